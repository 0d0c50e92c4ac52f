/*
 * For multi-role games, replaces the value of the parameter named by the "server_code" header with
 * a code looked up from the server for that value and the request's role_id, in both the query and
 * the form body, before sending. fetchServerCode blocks the calling thread: it starts a guest or
 * member API call and waits on a fresh holder instance until the subscriber stores a code or an
 * error and wakes it, then returns or throws. The subscriber runs on the main thread, so callers
 * must be off it. Found codes go into a static cache keyed by the code and role_id, which
 * resolveServerCode reads without making calls.
 */
package app.interceptor;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.core.util.Pair;

import api.GuestApi;
import api.MemberApi;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.util.CommonUtils;

import io.reactivex.Observer;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 混服接口 ==>根据请求的参数和值  设置真实的混服参数值    然后用真实的的参数值重新发起网络请求
 */

public class ServerCodeInterceptor implements Interceptor {
    /**
     * Holds the result of the lookup this instance stands for. The subscriber writes it, and
     * fetchServerCode reads it after being woken.
     */
    public String serverCode;
    /**
     * Thrown when the wait ends with no code and nothing replaced this error, as after an
     * interrupt.
     */
    public IOException serverCodeError = new IOException("getRealServerCode error");
    /**
     * Set once notifyWaiters has run, so a wake-up sent before the wait is not lost.
     */
    private boolean serverCodeReady;
    /**
     * Static and shared by every instance; entries are only ever added here, on successful
     * lookups.
     */
    public static HashMap<Pair<String, String>, String> serverCodeCache = new HashMap<>();

    @SuppressLint("CheckResult")
    public String fetchServerCode(String serverCode, String roleId) throws IOException {
        // Both elements take part in equality and role_id may be null, so ("s1", null) and ("s1",
        // "r9") are separate entries.
        final Pair<String, String> key = new Pair<>(serverCode, roleId);
        String cached = serverCodeCache.get(key);
        if (cached != null) {
            return cached;
        }
        // Each lookup keeps its result and its wake-up in its own holder.
        final ServerCodeInterceptor lookup = new ServerCodeInterceptor();

        // Guest logins use the guest service, all others the member service.
        Boolean isVisitor = AccountDataSave.make().getLoginData().isGuestLogin();
        (isVisitor ? GuestApi.getGuestService().getGuestServerCode(serverCode, roleId)
                : MemberApi.getMemberService().getMemberServerCode(serverCode, roleId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseMessage<MemberApi.ServerCodeData>>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseMessage<MemberApi.ServerCodeData> message) {
                        // Success needs both non-null data and isSuccess(). A null serverCode
                        // inside the data still wakes the caller, which then throws the default
                        // error.
                        if (message.data != null && message.isSuccess()) {
                            lookup.serverCode = message.data.serverCode;
                            serverCodeCache.put(key, lookup.serverCode);
                            CommonUtils.log("severCode", key, "ralSeverCode", lookup.serverCode);
                            lookup.notifyWaiters();
                        } else {
                            // Without a code, the woken caller throws.
                            lookup.serverCode = null;
                            // The server's message text becomes the error the caller throws.
                            lookup.serverCodeError = new IOException(message.message);
                            lookup.notifyWaiters();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        CommonUtils.log(e.getMessage());
                        if (e instanceof IOException) {
                            lookup.serverCodeError = (IOException) e;
                        } else {
                            lookup.serverCodeError = new IOException(e.getMessage());
                        }
                        // lookup.serverCode is still null, so the woken caller throws this error.
                        notifyWaitersOf(lookup);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        // Returns once a subscriber path has called notifyWaiters on this holder, or on interrupt.
        lookup.awaitServerCode();
        if (lookup.serverCode != null) {
            return lookup.serverCode;
        }
        throw lookup.serverCodeError;
    }

    public static void notifyWaitersOf(ServerCodeInterceptor interceptor) {
        interceptor.notifyWaiters();
    }

    /**
     * 通知所有的网络请求
     */
    public final void notifyWaiters() {
        synchronized (this) {
            // Set under the same lock the waiter checks, so a wake-up that comes before the wait
            // still ends it.
            serverCodeReady = true;
            notifyAll();
        }
    }

    public final void awaitServerCode() {
        synchronized (this) {
            try {
                // The wait ends once notifyWaiters has run on this instance, even if it ran
                // first. An interrupt also ends it and is only logged.
                while (!serverCodeReady) {
                    wait();
                }
            } catch (InterruptedException e) {
                CommonUtils.log(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * A null or empty code gives "". A single-role game gives the code unchanged. Multi-role gives
     * the cached value, or null if it has not been fetched yet.
     */
    public static String resolveServerCode(String serverCode, String roleId) {
        if (TextUtils.isEmpty(serverCode)) {
            return "";
        }
        if (!GhSDK.getInstance().getGhBean().isMultiRole()) {
            return serverCode;
        }
        return serverCodeCache.get(new Pair<>(serverCode, roleId));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String serverCodeKey = request.header("server_code");
        // Passes through unchanged when the header is absent or the game is not multi-role.
        if (serverCodeKey == null || !GhSDK.getInstance().getGhBean().isMultiRole()) {
            return chain.proceed(request);
        }
        RequestBody newFormBody = request.body();
        HttpUrl.Builder newUrlBuilder = request.url().newBuilder();
        String oldServerCode = null;
        String roleId = null;
        // Every query parameter except the server code is removed and set again, which collapses
        // repeated names to the last value. The server code value is kept aside, and role_id is
        // remembered for the lookup.
        for (int i = 0; i < request.url().querySize(); i++) {
            String key = request.url().queryParameterName(i);
            String value = request.url().queryParameterValue(i);
            if (key.equals(serverCodeKey)) {
                oldServerCode = value;
                continue;
            }
            if (key.equals("role_id")) {
                roleId = value;
            }
            newUrlBuilder.removeAllQueryParameters(key);
            newUrlBuilder.setQueryParameter(key, value);
        }
        if (oldServerCode != null) {
            // Only when the query held the server code parameter; the lookup can block here.
            String realServerCode = fetchServerCode(oldServerCode, roleId);
            newUrlBuilder.removeAllQueryParameters(serverCodeKey);
            //重新设置真实的混服参数值
            newUrlBuilder.setQueryParameter(serverCodeKey, realServerCode);
        }

        //post
        if (request.body() instanceof FormBody) {
            FormBody.Builder newFormBuilder = new FormBody.Builder();
            FormBody oldFormBody = (FormBody) request.body();
            for (int i = 0; i < oldFormBody.size(); i++) {
                String key = oldFormBody.name(i);
                String value = oldFormBody.value(i);
                // A server code or role_id found in the body overrides the one from the query.
                if (key.equals(serverCodeKey)) {
                    oldServerCode = value;
                    continue;
                }

                if (key.equals("role_id")) {
                    roleId = value;
                }
                newFormBuilder.add(key, value);
            }
            // Runs for every form body, using the body's server code or else the one found in the
            // query, and the real code is added as the last field.
            String realServerCode = fetchServerCode(oldServerCode, roleId);
            newFormBuilder.add(serverCodeKey, realServerCode);
            //真实的的参数值
            newFormBody = newFormBuilder.build();
        }

        Request.Builder requestBuilder = request.newBuilder()
                .url(newUrlBuilder.build())
                .headers(chain.request().headers());
        //非 GET 请求需要设置 body
        if (!request.method().equalsIgnoreCase("GET")) {
            // GET keeps no body; other methods get the rebuilt form or the original body.
            requestBuilder.method(request.method(), newFormBody);
        }

        return chain.proceed(requestBuilder.build());
    }
}
