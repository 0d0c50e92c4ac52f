/*
 * Drives the SDK's login entry point: with no saved login, login starts LoginActivity, and the
 * callback is answered once a login success is posted on the bus. The test writes the saved login
 * data itself, as the comment below describes, so the result depends on the bus event rather than
 * on any reply from the gh.host address.
 */
package com.selvalia.twsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.home.LoginActivity;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.network.StateCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GhSDKTest {

    @Test
    public void loginOpensTheLoginScreenAndItsResultLogsTheGameIn() {
        System.setProperty("gh.host", "http://127.0.0.1:9/");
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
        assertTrue(GhSDK.isInit());
        // Saving null clears any login left behind, so isLogined is false before the call.
        AccountDataSave.make().saveLoginData(null);
        assertFalse(GhSDK.isLogined());

        List<Object> results = new ArrayList<>();
        GhSDK.getInstance().login(new StateCallBack<LoginData>() {
            @Override
            public void onSuccess(LoginData data) {
                results.add(data);
            }

            @Override
            public void onError(ResponseMessage<String> message) {
                results.add(message);
            }
        });
        Intent screen = shadowOf(game).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), screen.getComponent().getClassName());
        // The extra is read with a default of true, so this only passes when the intent carries
        // false explicitly.
        assertFalse(screen.getBooleanExtra(LoginActivity.IGNORE_AUTO_LOGIN, true));

        // What every login path of the login screen does once the server accepts the player.
        LoginData loginData = new LoginData();
        AccountDataSave.make().saveLoginData(loginData);
        RxBus.post("LOGIN_SUCCESS");
        // Posting twice checks the callback fires once: the results list ends with exactly one
        // entry, the saved login data.
        RxBus.post("LOGIN_SUCCESS");
        // The posted events are only handled once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals(loginData, results.get(0));
        assertTrue(GhSDK.isLogined());
    }
}
