/*
 * Runs SDK calls end to end against a GameServer that is started for each test, covering config
 * loading, token refresh and the server's refusals. start clears stored login state with
 * LoginJobsTest.forget before GhSDK.init, and stop shuts the server down. Replies come on
 * background threads while callbacks are posted to the main thread, so await polls a supplier and
 * advances the main looper's clock on each round.
 */
package com.selvalia.twsdk.network;

import static com.selvalia.twsdk.business.home.LoginJobsTest.forget;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.MyWebViewActivity;
import com.selvalia.twsdk.business.WebViewTest;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.home.LoginActivity;
import com.selvalia.twsdk.util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import api.AppApi;
import api.GuestApi;
import api.MemberApi;
import app.interceptor.TokenRefreshInterceptor;
import gameserver.GameServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The SDK's requests against the game server stand-in: the remote config, the token refresh and
 * the server's refusals.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerChainTest {
    private GameServer server;
    private Activity game;

    @Before
    public void start() throws Exception {
        // The server is started before init because init already sends its config request.
        server = GameServer.start();
        forget();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Returns the first non-null value, or null after 1000 rounds of 10 ms of looper time plus 10
     * ms of sleep.
     */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        T got = value.get();
        for (int i = 0; i < 1000 && got == null; i++) {
            // idleFor moves the looper's clock forward, so delayed posts run as well as those
            // already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
            got = value.get();
        }
        return got;
    }

    @Test
    public void initLoadsTheRemoteConfigThatTheLoginScreenFollows() throws InterruptedException {
        assertNotNull(await(() -> GhSDK.getInstance().getCdnAbout().noticeData));
        assertTrue(GhSDK.getInstance().getCdnAbout().noticeData.bulletin.show);

        // The config's bulletin is new to this player: the login screen shows the notice first.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent notice = await(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(MyWebViewActivity.class.getName(), notice.getComponent().getClassName());
        // The notice URL is built from the server's own address.
        assertTrue(notice.getStringExtra(MyWebViewActivity.EXTRA_DATA).contains(server.url() + "web/notice"));
    }

    @Test
    public void anExpiredTokenIsRefreshedOnceAndTheRequestRepeated() throws InterruptedException {
        // A real guest is created and logged in so that a valid token exists to expire.
        GuestApi.GuestData guest = GuestApi.getGuestService().createGuest("").blockingFirst().data;
        ResponseMessage<LoginData> login = GuestApi.getGuestService().loginGuest(guest.guestId, StringUtils.md5(guest.password)).blockingFirst();
        // The reply time is copied into the data, as ParamBuilder does on success, so the token
        // lifetimes are counted from it.
        login.data.setResponseTime(login.responseTime);
        login.data.login_source = "guest";
        AccountDataSave.make().saveLoginData(login.data);
        String expired = login.data.accessToken;
        // From this point the server rejects the saved access token.
        server.expireAccessTokens();

        AtomicReference<ResponseMessage<AppApi.RedDotCache>> reply = new AtomicReference<>();
        // The request runs on io so the interceptor's refresh and its wait stay off the test
        // thread.
        AppApi.getApi().getMessageList().subscribeOn(Schedulers.io()).subscribe(reply::set);

        assertEquals(1, await(reply::get).status);
        // One refresh, and message/get-list is counted twice: once for the rejected call and once
        // for its repeat with the new token.
        assertEquals(1, server.count("platform/refresh-token"));
        assertEquals(2, server.count("message/get-list"));
        assertNotEquals(expired, AccountDataSave.make().getToken());
    }

    @Test
    public void aRefreshThatEndsBeforeItsRequestWaitsLetsTheRequestGoOn() throws InterruptedException {
        String first = WebViewTest.guestLogin().accessToken;
        // the refresh's answer comes on the requesting thread, before it waits for it
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The interceptor runs on its own thread, so if the refresh never signals back, join gives
        // up after five seconds and isAlive reports the hang.
        Thread request = new Thread(() -> new TokenRefreshInterceptor().refreshToken(true));
        request.setDaemon(true);
        request.start();
        request.join(5000);
        // The schedulers are reset before the asserts so a failure cannot leave trampoline
        // schedulers behind for later tests.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        assertFalse(request.isAlive());
        // A new token has been saved, so the refresh did run.
        assertNotEquals(first, AccountDataSave.make().getToken());
    }

    @Test
    public void aRefusalReachesTheCallersErrorPath() throws InterruptedException {
        AtomicReference<ResponseMessage<String>> refused = new AtomicReference<>();
        // The loading and finally callbacks are null; every other path stores into refused, so
        // await sees whichever path fires.
        new ParamBuilder(game, null).getData(MemberApi.getMemberService().platformLogin("nobody1", StringUtils.md5("x")),
                data -> refused.set(ResponseMessage.error("logged in")), refused::set, e -> refused.set(ResponseMessage.error(e.toString())), null, null);

        // The refusal arrives through the server-error callback with the server's code and message
        // unchanged.
        assertEquals(GameServer.CODE_ERROR, await(refused::get).code);
        assertEquals("wrong account or password", refused.get().message);
    }
}
