/*
 * Tests the recommended events and questionnaires the game reaches through WeGames: the looping
 * banner pager, a questionnaire answered one dialog per question and sent to the server, and the
 * choice between a configured web page and the SDK's own screen by each item's started and expired
 * values. Setup starts the GameServer, forgets saved state, hides the progress dialog, fixes the
 * Android ID, makes the game activity the Unity player's current activity and waits for the remote
 * config. Logins call the guest API directly and add a role.
 */
package com.selvalia.twsdk.business.floatbutton;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.MyWebViewActivity;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.floatbutton.questionnaire.QuestionnaireActivity;
import com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEvent;
import com.selvalia.twsdk.business.floatbutton.questionnaire.event.QuestionnaireEventDialog;
import com.selvalia.twsdk.business.floatbutton.recommend.RecommendEventActivity;
import com.selvalia.twsdk.business.floatbutton.serialnumber.SerialNumberActivity;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.unity.WeGames;
import com.selvalia.twsdk.util.DialogUtils;
import com.selvalia.twsdk.util.StringUtils;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import api.AppApi;
import api.AppConfig;
import api.AppConfig.ConfigApi;
import api.GuestApi;
import gameserver.GameServer;

import static com.selvalia.twsdk.business.home.LoginJobsTest.forget;
import static com.selvalia.twsdk.network.ServerChainTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The recommended events (the banner pager or the config's event page) and the questionnaires. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    private GameServer server;
    private Activity game;

    @Before
    public void start() throws Exception {
        server = GameServer.start();
        forget();
        DialogUtils.hideProgressDialog();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1fa0c2b3d49a87");
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // WeGames starts its screens from this activity, which is why the tests read started
        // intents off game.
        UnityPlayer.currentActivity = game;
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
        assertNotNull(await(() -> GhSDK.getInstance().getCdnAbout().noticeData));
    }

    @After
    public void stop() {
        AccountDataSave.make().saveLoginData(null);
        server.stop();
    }

    @Test
    public void theBannersLoopAndATapOpensTheBannersPage() throws Exception {
        WeGames.launchRecommendedActivity();
        Intent intent = shadowOf(game).getNextStartedActivity();
        RecommendEventActivity events = Robolectric.buildActivity(RecommendEventActivity.class, intent).setup().get();
        // Waits until the adapter holds four pages: the two banners plus a copy at each end for
        // looping.
        await(() -> events.adapter.getCount() == 4 ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
        // [copy of banner 2, banner 1, banner 2, copy of banner 1], starting on banner 1
        assertEquals(server.url() + "web/event?id=2", ((AppConfig.Banners.Banner) events.adapter.mDatas.get(0)).url);
        assertEquals(1, events.binding.eventPager.getCurrentItem());
        assertEquals(2, events.indexItems.size());

        // left of the first banner comes the last, right of the last the first
        events.binding.eventPager.setCurrentItem(0, false);
        // Landing on the leading copy at 0 jumps to index 2, the real banner 2, and selects the
        // second indicator; landing on the trailing copy at 3 jumps to index 1, the real banner 1.
        assertEquals(2, events.binding.eventPager.getCurrentItem());
        assertTrue(events.indexItems.get(1).select);
        events.binding.eventPager.setCurrentItem(3, false);
        assertEquals(1, events.binding.eventPager.getCurrentItem());
        assertTrue(events.indexItems.get(0).select);

        // Idles so the jump settles before the tap on the shown banner's image, which opens its
        // page in MyWebViewActivity.
        shadowOf(Looper.getMainLooper()).idle();
        events.findViewById(R.id.imageView).performClick();
        Intent page = shadowOf(events).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(bean(page).url.startsWith(server.url() + "web/event?id="));
    }

    @Test
    public void theQuestionnaireOfTheTriggerCodeIsAnsweredOneQuestionAtATime() throws Exception {
        guestLogin();
        WeGames.launchQuestionnaire("survey");
        QuestionnaireActivity screen = Robolectric.buildActivity(QuestionnaireActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        // created on the server once the questionnaire is found
        await(() -> screen.binding.selectChangeButton.textView.isSelected() ? true : null);
        // The send button's text view turns selected once the questionnaire is found, and by then
        // the create call has reached the server exactly once.
        assertEquals(1, server.count("questionnaire/create"));
        assertEquals("Tell us what you think of the game.", screen.binding.titleText.getText().toString());

        screen.binding.selectChangeButton.textView.performClick();
        QuestionnaireEventDialog first = question(screen);
        assertEquals("Question 1 of 3", first.binding.sectionTitle.getText().toString());
        first.binding.selectChangeButton.textView.performClick();
        // nothing picked: no next question yet
        assertEquals(first, question(screen));
        // Options are picked by list position: position 1 comes out as selection 2, and positions
        // 0 and 2 as list [1,3] in the json checked below.
        first.onOptionClick(first.questionnaire.getCurrentQuestion().options.get(1));
        first.binding.selectChangeButton.textView.performClick();
        QuestionnaireEventDialog second = question(screen);
        assertEquals("What do you play most?", second.binding.orderInfo.getText().toString());
        second.onOptionClick(second.questionnaire.getCurrentQuestion().options.get(0));
        second.onOptionClick(second.questionnaire.getCurrentQuestion().options.get(2));
        second.binding.selectChangeButton.textView.performClick();
        QuestionnaireEventDialog third = question(screen);
        // On the last question the button reads the send string, and the typed answer text is what
        // gets sent.
        assertEquals(game.getString(R.string.gh_send_question), third.binding.selectChangeButton.textView.getText().toString());
        third.binding.answerEdit.setText("More guild events");
        third.binding.selectChangeButton.textView.performClick();
        await(() -> server.count("questionnaire/answer") == 1 ? true : null);
        // The regex drops any field left empty, such as "selection":0, a null or [], with the
        // comma after it, then closes a ",}" left behind, so each answer shows only the field it
        // used.
        assertEquals("[{\"id\":1,\"selection\":2},{\"id\":2,\"list\":[1,3]},{\"id\":3,\"text\":\"More guild events\"}]",
                third.questionnaire.toJson().replaceAll("\"(selection|list|text)\":(0|null|\\[\\]),?", "").replace(",}", "}"));

        // the thanks (the alert with the button, not the loading dialog), then the serial numbers, where the answers' serial waits
        Dialog thanks = await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.button_1) != null).findFirst().orElse(null));
        thanks.findViewById(R.id.button_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The thanks button finishes the questionnaire screen and starts SerialNumberActivity, and
        // the server's serial list then has the questionnaire's serial first.
        assertTrue(screen.isFinishing());
        assertEquals(SerialNumberActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        List<AppApi.SnRecord> serials = AppApi.getApi().getSnList().blockingFirst().data;
        assertEquals("Questionnaire 1", serials.get(0).getTitle());
    }

    // which page or screen the game's calls open

    @Test
    public void aQuestionnaireCodeOpensTheConfigsWebPageInItsTimeElseTheSdksScreen() throws Exception {
        guestLogin();
        ConfigApi.CdnData config = GhSDK.getInstance().getCdnAbout().noticeData;
        WeGames.launchQuestionnaire("web1");
        Intent web = shadowOf(game).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), web.getComponent().getClassName());
        // For a code the config maps to a web page within its time window, the launch opens
        // MyWebViewActivity on that url with the role name, role id and the player's uid as query
        // parameters.
        assertEquals(server.url() + "web/questionnaire?role_name=Hero&role_id=r1&uid=" + GhSDK.getInstance().getLoginData().getID(), bean(web).url);

        // out of its time: the SDK's screen, which finds no questionnaire of that trigger code
        config.questionnaireWebView.get(0).expired = String.valueOf(System.currentTimeMillis() - 1000);
        // An expiry a second in the past makes getQuestionnaireUrl give an empty string.
        assertEquals("", GhSDK.getInstance().getCdnAbout().getQuestionnaireUrl("web1"));
        // A later expiry but a start a minute ahead leaves the item not yet open, so the launch
        // falls back to QuestionnaireActivity.
        config.questionnaireWebView.get(0).expired = "4102444800000";
        config.questionnaireWebView.get(0).started = String.valueOf(System.currentTimeMillis() + 60000);
        WeGames.launchQuestionnaire("web1");
        Intent own = shadowOf(game).getNextStartedActivity();
        assertEquals(QuestionnaireActivity.class.getName(), own.getComponent().getClassName());
        QuestionnaireActivity screen = Robolectric.buildActivity(QuestionnaireActivity.class, own).setup().get();
        // Waits until the screen either selects an item or has asked the server for
        // questionnaires; it must end with none selected and no create call.
        await(() -> screen.selectedItem != null || server.count("cdn/questionnaire") > 0 ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.selectedItem);
        assertEquals(0, server.count("questionnaire/create"));

        // an unknown code has no web page either
        assertEquals("", GhSDK.getInstance().getCdnAbout().getQuestionnaireUrl("other"));
    }

    @Test
    public void theEventsCallOpensTheEventUnderWayElseTheBanners() {
        ConfigApi.CdnData.RecommendedActivityInfo info = GhSDK.getInstance().getCdnAbout().noticeData.recommendedActivityInfo;
        ConfigApi.CdnData.RecommendedActivityInfo.ActivityItem ended = new ConfigApi.CdnData.RecommendedActivityInfo.ActivityItem();
        // One item with started 0 and expired 1, which the test treats as ended, and one whose
        // expiry the test treats as not reached; only the second is opened, with autologin on.
        ended.started = "0";
        ended.expired = "1";
        ended.url = server.url() + "web/event?id=old";
        ConfigApi.CdnData.RecommendedActivityInfo.ActivityItem running = new ConfigApi.CdnData.RecommendedActivityInfo.ActivityItem();
        running.started = "0";
        running.expired = "4102444800000";
        running.url = server.url() + "web/event?id=now";
        info.activityList.add(ended);
        info.activityList.add(running);
        WeGames.launchRecommendedActivity();
        Intent page = shadowOf(game).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), page.getComponent().getClassName());
        MyWebViewActivity.WebViewBean bean = bean(page);
        assertEquals(server.url() + "web/event?id=now", bean.url);
        assertTrue(bean.autologin);

        // the events as a whole are over
        info.expired = "1";
        // With the info's own expiry at 1 its items are ignored and the banner screen opens.
        WeGames.launchRecommendedActivity();
        assertEquals(RecommendEventActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Parses the page's EXTRA_DATA JSON back into a WebViewBean to read the url and flags it was
     * opened with.
     */
    private static MyWebViewActivity.WebViewBean bean(Intent page) {
        return new Gson().fromJson(page.getStringExtra(MyWebViewActivity.EXTRA_DATA), MyWebViewActivity.WebViewBean.class);
    }

    /**
     * Idles so pending fragment transactions run, then returns the last added
     * QuestionnaireEventDialog in the fragment manager's order, or null when there is none; tests
     * compare it by identity to see whether the screen moved on.
     */
    private static QuestionnaireEventDialog question(QuestionnaireActivity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        QuestionnaireEventDialog last = null;
        for (Fragment fragment : fragments) {
            if (fragment instanceof QuestionnaireEventDialog && fragment.isAdded()) {
                last = (QuestionnaireEventDialog) fragment;
            }
        }
        return last;
    }

    /**
     * The guest login used in WebViewTest, plus a role with server s1, role r1 and name Hero,
     * which the questionnaire web url carries.
     */
    private void guestLogin() {
        GuestApi.GuestData guest = GuestApi.getGuestService().createGuest("").blockingFirst().data;
        ResponseMessage<LoginData> login = GuestApi.getGuestService().loginGuest(guest.guestId, StringUtils.md5(guest.password)).blockingFirst();
        login.data.setResponseTime(login.responseTime);
        login.data.login_source = "guest";
        AccountDataSave.make().saveLoginData(login.data);
        GhSDK.getInstance().getGhBean().setRoleBean(new GhBean.RoleBean().setCurrentServerCode("s1").setServerGroup("s1")
                .setCurrentRoleId("r1").setCurrentRoleName("Hero"));
    }
}
