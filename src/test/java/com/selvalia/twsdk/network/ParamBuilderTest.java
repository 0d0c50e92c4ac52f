/*
 * Drives ParamBuilder's getData and getDataIgnoreDataNull with canned replies and records every
 * callback, in order, in one list. The io and main schedulers are swapped for trampoline, so each
 * call finishes before getData returns and the list can be compared at once. Replies are parsed
 * from JSON with Gson, so status, code, message, responseTime and data are read as they would be
 * from a server.
 */
package com.selvalia.twsdk.network;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class ParamBuilderTest {
    private final List<String> calls = new ArrayList<>();
    /**
     * Both constructor arguments are null, since none of these tests needs them.
     */
    private final ParamBuilder builder = new ParamBuilder(null, null);

    @Before
    public void runInPlace() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        // reset restores the real schedulers so the trampoline does not carry over into other test
        // classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static Observable<ResponseMessage<LoginTime>> reply(String json) {
        // The TypeToken keeps the generic type, so data is parsed as LoginTime.
        return Observable.just(new Gson().fromJson(json, new TypeToken<ResponseMessage<LoginTime>>() { }.getType()));
    }

    private void getData(Observable<ResponseMessage<LoginTime>> reply, boolean ignoreDataNull) {
        // Each callback appends a labelled entry, and the order of the entries is what the tests
        // check.
        DataCallBack<LoginTime> success = data -> calls.add("data " + (data == null ? null : data.name + "@" + data.time));
        DataCallBack<ResponseMessage<String>> serverError = message -> calls.add("server " + message.code + " " + message.message);
        if (ignoreDataNull) {
            builder.getDataIgnoreDataNull(reply, success, serverError, e -> calls.add("network " + e.getMessage()),
                    d -> calls.add("loading"), () -> calls.add("finally"));
        } else {
            builder.getData(reply, success, serverError, e -> calls.add("network " + e.getMessage()),
                    d -> calls.add("loading"), () -> calls.add("finally"));
        }
    }

    @Test
    public void successHandsDataWithReplyTime() {
        getData(reply("{\"status\":1,\"responseTime\":1627272319,\"data\":{\"name\":\"a\"}}"), false);
        // The reply's responseTime of 1627272319 reaches the data through setResponseTime before
        // success is called.
        assertEquals("[loading, data a@1627272319, finally]", calls.toString());
    }

    @Test
    public void serverErrorKeepsCodeAndMessage() {
        getData(reply("{\"status\":0,\"code\":1007,\"message\":\"frozen\"}"), false);
        assertEquals("[loading, server 1007 frozen, finally]", calls.toString());
    }

    @Test
    public void successWithoutDataIsServerErrorUnlessIgnored() {
        getData(reply("{\"status\":1,\"code\":0,\"message\":\"ok\"}"), false);
        getData(reply("{\"status\":1,\"code\":0,\"message\":\"ok\"}"), true);
        // A status of 1 without data goes to the server-error callback with code 0 and "ok", while
        // the ignoring variant calls success with null.
        assertEquals("[loading, server 0 ok, finally, loading, data null, finally]", calls.toString());
    }

    @Test
    public void networkErrorGoesToItsCallback() {
        getData(Observable.error(new IOException("timeout")), false);
        // The exception's message reaches the network callback, and loading and finally still run
        // around it.
        assertEquals("[loading, network timeout, finally]", calls.toString());
    }

    /** Data that takes the time of its reply, as LoginData does. */
    public static class LoginTime implements ResponseMessage.ResponseTimeSetter {
        public String name;
        public int time;

        @Override
        public void setResponseTime(int responseTime) {
            time = responseTime;
        }
    }
}
