/*
 * Covers MyWebViewActivity as the game opens it through WeGames: the headers pages load with,
 * in-page links and history, links in other schemes, auto-login links and the gift page for a
 * logged-in player, plus NoticeManager's rules for when the bulletin shows. Each test starts the
 * GameServer, forgets saved state, fixes the Android ID, initialises GhSDK on a plain activity and
 * waits until the remote config's notice data has loaded. Pages are built from the intent the game
 * activity started.
 */
package com.selvalia.twsdk.business;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.unity.WeGames;
import com.selvalia.twsdk.util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

import api.AppConfig.ConfigApi;
import api.GuestApi;
import app.notice.NoticeManager;
import app.sdk.SdkNavigator;
import gameserver.GameServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static com.selvalia.twsdk.business.home.LoginJobsTest.forget;
import static com.selvalia.twsdk.network.ServerChainTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The SDK's web view, and the notice it shows by the remote config's bulletin rules.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    private GameServer server;
    private Activity game;

    @Before
    public void start() throws Exception {
        server = GameServer.start();
        forget();
        // Fixes the device's Android ID so every run presents the same id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1fa0c2b3d49a87");
        game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
        assertNotNull(await(() -> GhSDK.getInstance().getCdnAbout().noticeData));
    }

    @After
    public void stop() {
        // Clears the saved login, undoes the scheduler hook the bulletin test installs and stops
        // the server, so the next test starts from nothing.
        AccountDataSave.make().saveLoginData(null);
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void theGamesPageFollowsLinksGoesBackAndForwardAndTellsOnClose() {
        WeGames.launchWebView("https://game.example/news", true);
        MyWebViewActivity page = open(shadowOf(game).getNextStartedActivity());
        WebView web = page.findViewById(R.id.webView);
        ShadowWebView shadow = shadowOf(web);
        assertEquals("https://game.example/news", web.getUrl());
        // With nobody logged in the auth header is present but empty, not missing.
        assertEquals("1", shadow.getLastAdditionalHttpHeaders().get("X-GAME-HOURS-WEBVIEW"));
        assertEquals("", shadow.getLastAdditionalHttpHeaders().get("X-GAME-HOURS-AUTH"));

        // a link to another page loads it here; back and forward walk the pages seen
        shadow.pushEntryToHistory(web.getUrl());
        // ShadowWebView builds back and forward history only from pushEntryToHistory, so the
        // current url is pushed before and after following the link; returning true means the
        // client loaded the link into this same web view.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "https://game.example/news/2"));
        shadow.pushEntryToHistory(web.getUrl());
        page.findViewById(R.id.leftButton).performClick();
        assertEquals("https://game.example/news", web.getUrl());
        page.findViewById(R.id.rightButton).performClick();
        assertEquals("https://game.example/news/2", web.getUrl());

        // a link in another scheme goes to the app that opens it
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, "fb://composer?text=hi"));
        // A link in another scheme is handed to an ACTION_VIEW intent carrying the link unchanged.
        Intent app = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("fb://composer?text=hi", app.getDataString());

        // the close button ends the page and posts its event
        List<Object> events = new ArrayList<>();
        // The event name comes from the page's bean, set here after the page opened; the close
        // click finishes the page and posts that name once, delivered after the looper idles.
        RxBus.register("PAGE_OVER", events::add);
        page.getBean().overAction = "PAGE_OVER";
        page.findViewById(R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        assertEquals(1, events.size());
    }

    @Test
    public void otherSchemesStayWithThePageWhenTheGameSaysSo() {
        // With false as the second argument the client returns false for a scheme it does not load
        // and starts no other app, so the link stays with the page.
        WeGames.launchWebView("https://game.example/news", false);
        MyWebViewActivity page = open(shadowOf(game).getNextStartedActivity());
        WebView web = page.findViewById(R.id.webView);
        assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "WGSDK://registerCallback?account=demo_user"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aLoggedInPlayersAutoLoginLinksAndTheGiftPageCarryTheTokenAndRole() {
        LoginData login = guestLogin();
        GhSDK.getInstance().getGhBean().setRoleBean(new GhBean.RoleBean().setCurrentServerCode("s1").setCurrentRoleId("r1"));
        WeGames.launchWebView("https://game.example/news", true);
        MyWebViewActivity page = open(shadowOf(game).getNextStartedActivity());
        WebView web = page.findViewById(R.id.webView);
        // An AUTO_LOGIN_URL_PREFIX link is rewritten to the server's web/auto-login with the game
        // code, the role's server code and role id, and the target encoded as wg_redirect_url; the
        // page loads with the player's access token as the auth header.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, MyWebViewActivity.AUTO_LOGIN_URL_PREFIX + "https://game.example/mall");
        String autoLogin = server.url() + "web/auto-login?wg_game_code=game&wg_server_code=s1&wg_role_id=r1&wg_redirect_url=";
        assertEquals(autoLogin + Uri.encode("https://game.example/mall"), web.getUrl());
        assertEquals(login.accessToken, shadowOf(web).getLastAdditionalHttpHeaders().get("X-GAME-HOURS-AUTH"));

        // the config's gift-exchange page
        GhSDK.getInstance().getCdnAbout().noticeData.giftPackExchangeWebView.webViewEnabled = true;
        // With the config's gift-exchange web view on, openGiftExchange opens the server's
        // web/gift-exchange page through the same auto-login address and token.
        SdkNavigator.instance.openGiftExchange(game);
        MyWebViewActivity gift = open(shadowOf(game).getNextStartedActivity());
        WebView giftWeb = gift.findViewById(R.id.webView);
        assertEquals(autoLogin + Uri.encode(server.url() + "web/gift-exchange"), giftWeb.getUrl());
        assertEquals(login.accessToken, shadowOf(giftWeb).getLastAdditionalHttpHeaders().get("X-GAME-HOURS-AUTH"));
    }

    // the notice's rules

    @Test
    public void theNoticeShowsOncePerVersionOrOnceADayOrEveryTimeAsTheConfigSays() {
        // the player's settings are saved at once
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        NoticeManager notices = GhSDK.getInstance().getCdnAbout();
        ConfigApi.CdnData.Bulletin bulletin = notices.noticeData.bulletin;
        // The bulletin shows, and keeps showing, until agreement with its version is saved; here
        // the NOTICES_OVER handler saves it when the looper idles.
        assertTrue(notices.shouldShowBulletin());
        // still shown until the player has closed it
        assertTrue(notices.shouldShowBulletin());
        RxBus.register("NOTICES_OVER", it -> AccountDataSave.make().saveCurrentBulletinVersionIsAgree(true));
        RxBus.post("NOTICES_OVER");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(notices.shouldShowBulletin());
        // a new version is shown again
        bulletin.version = "2";
        // Agreement is kept per version, so version 2 shows again until it is agreed to.
        assertTrue(notices.shouldShowBulletin());
        AccountDataSave.make().saveCurrentBulletinVersionIsAgree(true);
        assertFalse(notices.shouldShowBulletin());

        // once a day: version 3 is shown today, and not again until tomorrow
        bulletin.showEveryDay = true;
        // With showEveryDay on, a new version still shows once and stops after agreement.
        bulletin.version = "3";
        assertTrue(notices.shouldShowBulletin());
        AccountDataSave.make().saveCurrentBulletinVersionIsAgree(true);
        assertFalse(notices.shouldShowBulletin());
        // Writing a past date into the saved day key makes today a new day: the bulletin shows
        // once, and that check itself records today, so the next check is false with no new
        // agreement.
        AccountDataSave.make().save("WG_CURRENT_DAYBulletinVersion", "2000-01-01");
        assertTrue(notices.shouldShowBulletin());
        assertFalse(notices.shouldShowBulletin());

        // showEveryTime overrides the day and version rules, and show false hides the bulletin
        // even then.
        bulletin.showEveryTime = true;
        assertTrue(notices.shouldShowBulletin());
        assertTrue(notices.shouldShowBulletin());
        bulletin.show = false;
        assertFalse(notices.shouldShowBulletin());
    }

    /**
     * Asserts the intent targets MyWebViewActivity and builds that activity from it through setup.
     */
    private MyWebViewActivity open(Intent intent) {
        assertEquals(MyWebViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
    }

    /**
     * Creates a guest on the server, logs in with the md5 of its password, stamps the response
     * time, marks the source as guest and saves the login, returning it so callers can compare the
     * access token.
     */
    public static LoginData guestLogin() {
        GuestApi.GuestData guest = GuestApi.getGuestService().createGuest("").blockingFirst().data;
        ResponseMessage<LoginData> login = GuestApi.getGuestService().loginGuest(guest.guestId, StringUtils.md5(guest.password)).blockingFirst();
        login.data.setResponseTime(login.responseTime);
        login.data.login_source = "guest";
        AccountDataSave.make().saveLoginData(login.data);
        return login.data;
    }
}
