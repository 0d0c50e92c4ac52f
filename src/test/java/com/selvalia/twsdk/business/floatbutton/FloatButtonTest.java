/*
 * Tests the float button the SDK puts over the game's activity through WeGames: where each
 * position name places the ball, how a dragged ball snaps to an edge, a tap opening the menu and a
 * drop on the bin hiding the button, which menu rows the remote config and the login turn on, red
 * dots from server messages, and the bind pop-up opened from the banner. Views are looked up in
 * the game activity's own hierarchy, and touches go through its decor view with the main looper
 * advanced on Robolectric's clock. Each test starts the GameServer, forgets saved state, inits the
 * SDK and clears the login.
 */
package com.selvalia.twsdk.business.floatbutton;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.MyWebViewActivity;
import com.selvalia.twsdk.business.floatbutton.customerservice.CSActivity;
import com.selvalia.twsdk.business.floatbutton.giftexchange.GiftExchangeActivity;
import com.selvalia.twsdk.business.floatbutton.recordsstored.RecordsStoredActivity;
import com.selvalia.twsdk.business.floatbutton.serialnumber.SerialNumberActivity;
import com.selvalia.twsdk.business.floatbutton.usercenter.UserCenterActivity;
import com.selvalia.twsdk.databinding.RvPopButtonsBinding;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.unity.WeGames;
import com.selvalia.twsdk.util.EmptyFragmentActivity;
import com.selvalia.twsdk.util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import api.AppApi.RedDotCache;
import api.AppConfig;
import api.AppConfig.ConfigApi;
import api.CustomerServiceApi;
import api.GuestApi;
import api.MemberApi;
import app.bind.gh.BindGhSelectDialog;
import gameserver.GameServer;
import ui.register.GhRegisterDialog;

import static com.selvalia.twsdk.business.home.LoginJobsTest.forget;
import static com.selvalia.twsdk.network.ServerChainTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The float button the game shows over its screen and the menu it opens, against the game server
 * stand-in and its remote config.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatButtonTest {
    private GameServer server;
    private Activity game;

    @Before
    public void start() throws Exception {
        server = GameServer.start();
        forget();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1fa0c2b3d49a87");
        game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
        // The login is cleared after init, so a test starts logged out unless it logs in itself.
        AccountDataSave.make().saveLoginData(null);
        assertNotNull(await(() -> GhSDK.getInstance().getCdnAbout().noticeData));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theBallOpensTheMenuWhoseRowsStartTheirScreens() throws Exception {
        guestLogin();
        WeGames.showFloatButton("RIGHT_BOTTOM");
        idle(1000);
        View cover = view(R.id.show_container);
        View ball = view(R.id.cover_container);
        // RIGHT_BOTTOM puts the ball's top-left at the container's size minus the ball's size on
        // both axes.
        assertEquals(cover.getWidth() - ball.getWidth(), ball.getX(), 0);
        assertEquals(cover.getHeight() - ball.getHeight(), ball.getY(), 0);
        assertFalse(view(R.id.float_button_cover_view1).isShown());
        assertFalse(view(R.id.floatingIcon).isShown());
        // a guest is always shown the red dot
        assertTrue(view(R.id.badgeIcon).isShown());

        ball.performClick();
        idle(100);
        assertFalse(ball.isShown());
        // The guest menu lists the config's rows in this order, ending with the social rows line
        // and facebook, and the bind banner is shown.
        assertEquals(Arrays.asList("My account", "Contact support", "Gift code", "Serial numbers", "Purchase history", "VIP", "line", "facebook"), rows());
        assertTrue(view(R.id.contentLayout).isShown());
        assertEquals("Bind an account to get a gift.", view(R.id.confirmText, TextView.class).getText().toString());

        // each row starts the screen or page it names
        GhSDK.getInstance().getGhBean().setRoleBean(new GhBean.RoleBean().setServerGroup("1"));
        WeGames.setGiftClickListener(json -> { });
        Object[][] targets = {{"My account", UserCenterActivity.class, null}, {"Contact support", CSActivity.class, null},
                {"Gift code", GiftExchangeActivity.class, null}, {"Serial numbers", SerialNumberActivity.class, null},
                {"Purchase history", RecordsStoredActivity.class, null}, {"VIP", MyWebViewActivity.class, "web/vip"},
                {"facebook", MyWebViewActivity.class, "web/social"}};
        for (Object[] target : targets) {
            // Each click starts one activity from game, read off in order by
            // getNextStartedActivity.
            row((String) target[0]).container.performClick();
            Intent started = shadowOf(game).getNextStartedActivity();
            assertEquals(((Class<?>) target[1]).getName(), started.getComponent().getClassName());
            if (target[2] != null) {
                assertTrue(started.getStringExtra(MyWebViewActivity.EXTRA_DATA).contains(server.url() + target[2]));
            }
        }
        // For a guest the banner starts EmptyFragmentActivity.
        view(R.id.confirmText).performClick();
        assertEquals(EmptyFragmentActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    // placement and snapping

    @Test
    public void eachPositionNamePlacesTheBallAndAnyOtherNameGivesLeftCenter() throws Exception {
        WeGames.showFloatButton("LEFT_TOP");
        idle(1000);
        View cover = view(R.id.show_container);
        View ball = view(R.id.cover_container);
        // Right and bottom are the far edges, middle and center subtract half the ball from half
        // the container with integer division; for example a 320 wide container and a 50 wide ball
        // give right 270 and middle 160 - 25 = 135. Names are matched exactly, so the lowercase
        // left_top falls back to LEFT_CENTER.
        int right = cover.getWidth() - ball.getWidth(), middle = cover.getWidth() / 2 - ball.getWidth() / 2;
        int bottom = cover.getHeight() - ball.getHeight(), center = cover.getHeight() / 2 - ball.getHeight() / 2;
        Object[][] places = {{"LEFT_TOP", 0, 0}, {"LEFT_CENTER", 0, center}, {"LEFT_BOTTOM", 0, bottom},
                {"CENTER_TOP", middle, 0}, {"CENTER_BOTTOM", middle, bottom}, {"RIGHT_TOP", right, 0},
                {"RIGHT_CENTER", right, center}, {"RIGHT_BOTTOM", right, bottom}, {"left_top", 0, center}};
        for (Object[] place : places) {
            // Showing again moves the same ball view, so the ball found before the loop is still
            // the one measured.
            WeGames.showFloatButton((String) place[0]);
            idle(1000);
            assertEquals(place[0] + " x", (int) place[1], ball.getX(), 0);
            assertEquals(place[0] + " y", (int) place[2], ball.getY(), 0);
        }
    }

    @Test
    public void aDraggedBallSnapsToTheNearerEdgeOfTheAxisWithTheShorterMove() throws Exception {
        WeGames.showFloatButton("LEFT_TOP");
        idle(1000);
        View cover = view(R.id.show_container);
        View ball = view(R.id.cover_container);
        int right = cover.getWidth() - ball.getWidth(), bottom = cover.getHeight() - ball.getHeight();

        // (60, 150): the left edge is 60 away, the top 150
        drag(ball, 60, 150);
        // The left edge is the nearer, so only x moves, to 0, and y keeps 150.
        assertEquals(0, ball.getX(), 0);
        assertEquals(150, ball.getY(), 0);
        // from (0, 150) to (right - 60, bottom - 20), clear of the bin: the bottom edge is nearer
        drag(ball, right - 60, bottom - 170);
        // The ball is right - 60 from the left, 60 from the right, bottom - 20 from the top and 20
        // from the bottom; 20 is least, so y goes to bottom and x stays.
        assertEquals(right - 60, ball.getX(), 0);
        assertEquals(bottom, ball.getY(), 0);
        // at (right - 30, bottom - 30) both moves are 30 long: the ball moves sideways
        drag(ball, 30, -30);
        // On a tie the sideways snap wins: x goes to right and y keeps bottom - 30.
        assertEquals(right, ball.getX(), 0);
        assertEquals(bottom - 30, ball.getY(), 0);
        // A drag does not open the menu.
        assertFalse(view(R.id.float_button_cover_view1).isShown());
    }

    @Test
    public void aTapOpensTheMenuAndADropOnTheBinHidesTheButton() throws Exception {
        WeGames.showFloatButton("LEFT_CENTER");
        idle(1000);
        View ball = view(R.id.cover_container);
        // A down and up at one point, with no move and no wait between, count as a tap and open
        // the menu.
        touch(ball, MotionEvent.ACTION_DOWN, 0, 0);
        touch(ball, MotionEvent.ACTION_UP, 0, 0);
        idle(100);
        assertTrue(view(R.id.float_button_cover_view1).isShown());
        view(R.id.closeIcon).performClick();
        assertTrue(ball.isShown());

        // the bin shows once the ball is held
        touch(ball, MotionEvent.ACTION_DOWN, 0, 0);
        // Holding the ball shows the bin; moving the finger by the difference of their screen
        // locations brings the ball's corner onto the bin's.
        View bin = view(R.id.floatingIcon);
        assertTrue(bin.isShown());
        int[] from = new int[2], to = new int[2];
        ball.getLocationOnScreen(from);
        bin.getLocationOnScreen(to);
        touch(ball, MotionEvent.ACTION_MOVE, to[0] - from[0], to[1] - from[1]);
        Thread.sleep(100);
        // Letting go over the bin hides the whole container, and the menu stays closed.
        touch(ball, MotionEvent.ACTION_UP, to[0] - from[0], to[1] - from[1]);
        assertFalse(view(R.id.show_container).isShown());
        assertFalse(view(R.id.float_button_cover_view1).isShown());
    }

    // the menu's rows as the remote config gates them

    @Test
    public void theMenuShowsTheRowsTheConfigTurnsOn() throws Exception {
        ConfigApi.CdnData config = GhSDK.getInstance().getCdnAbout().noticeData;
        // Three rows turned off and line's media url blanked leave four rows; an empty url drops
        // that social row.
        config.sdkList.memberCenter = false;
        config.sdkList.giftPackExchange = false;
        config.sdkList.vipCenter = false;
        config.socialMedia.get("line").mediaUrl = "";
        WeGames.justShowFloatButtonList();
        idle(100);
        assertEquals(Arrays.asList("Contact support", "Serial numbers", "Purchase history", "facebook"), rows());
        // nobody logged in: no bind banner
        assertFalse(view(R.id.contentLayout).isShown());

        // the recommended event row needs a page of an event under way
        ConfigApi.CdnData.RecommendedActivityInfo.ActivityItem event = new ConfigApi.CdnData.RecommendedActivityInfo.ActivityItem();
        event.started = "0";
        event.expired = "4102444800000";
        event.url = server.url() + "web/event";
        // An event with started 0 and an expiry the test treats as not reached adds the Events
        // row, and a null socialMedia removes the social rows without failing.
        config.recommendedActivityInfo.activityList.add(event);
        config.sdkList.customerService = false;
        config.sdkList.serialNumberCenter = false;
        config.sdkList.storedRecord = false;
        config.sdkList.vipCenter = true;
        HashMap<String, AppConfig.SocialMedia> socialMedia = config.socialMedia;
        config.socialMedia = null;
        WeGames.justShowFloatButtonList();
        idle(100);
        assertEquals(Arrays.asList("Events", "VIP"), rows());
        // An expiry of 1 removes the Events row again.
        event.expired = "1";
        WeGames.justShowFloatButtonList();
        idle(100);
        assertEquals(Arrays.asList("VIP"), rows());

        // a role on the review server group gets the fixed list, without the social pages
        config.socialMedia = socialMedia;
        // A role on config.reviewServerGroup gets this fixed list whatever the other gates say,
        // even with socialMedia restored.
        GhSDK.getInstance().getGhBean().setRoleBean(new GhBean.RoleBean().setServerGroup(config.reviewServerGroup));
        WeGames.justShowFloatButtonList();
        idle(100);
        assertEquals(Arrays.asList("My account", "Contact support", "Purchase history"), rows());
    }

    @Test
    public void aMembersRedDotsComeFromTheServersMessages() throws Exception {
        memberLogin();
        // RedDotCache.instance is replaced when red dot data is fetched, so waiting for a new
        // instance waits for that fetch.
        Object before = RedDotCache.instance;
        WeGames.showFloatButton("LEFT_TOP");
        await(() -> RedDotCache.instance != before ? true : null);
        idle(1000);
        assertEquals(1, server.count("message/get-list"));
        // A member with no messages gets no red dot, unlike a guest.
        assertFalse(view(R.id.badgeIcon).isShown());

        // A support conversation answered by staff gives the member an unread reply, which the
        // next fetch shows as a red dot on the ball and on the support row only.
        CustomerServiceApi.getService().createConversation("s1", "1", "1", "", "", "", "Lost item", "My sword is gone", "").blockingFirst();
        server.answerAsStaff(server.questions().get(0), "Found it", false);
        Object answered = RedDotCache.instance;
        WeGames.showFloatButton("LEFT_TOP");
        await(() -> RedDotCache.instance != answered ? true : null);
        idle(1000);
        assertTrue(view(R.id.badgeIcon).isShown());
        view(R.id.cover_container).performClick();
        idle(100);
        assertEquals(View.VISIBLE, row("Contact support").tip.getVisibility());
        assertEquals(View.GONE, row("Serial numbers").tip.getVisibility());
        // A member's banner asks for phone verification instead of a bind.
        assertEquals("Verify your phone number to get a gift.", view(R.id.confirmText, TextView.class).getText().toString());
        // the member's banner opens the user center, whose phone binding shows first
        view(R.id.confirmText).performClick();
        assertEquals(UserCenterActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thePopUpOfABindFromTheBannerKeepsTheScreenItOpenedInUntilItIsClosed() throws Exception {
        // A third-party login is saved before the bind select dialog opens.
        ResponseMessage<LoginData> login = MemberApi.getMemberService().thirdPartyRegister("google", "1103", "cat@gmail.com", "").blockingFirst();
        login.data.login_source = "google";
        AccountDataSave.make().saveLoginData(login.data);
        BindGhSelectDialog.showFromActivity(game);
        // The dialog starts an EmptyFragmentActivity; built from that intent, it holds
        // GhRegisterDialog as its first fragment.
        ActivityController<EmptyFragmentActivity> screen = Robolectric.buildActivity(EmptyFragmentActivity.class, shadowOf(game).getNextStartedActivity()).setup();
        idle(100);
        GhRegisterDialog register = (GhRegisterDialog) screen.get().getSupportFragmentManager().getFragments().get(0);
        // Fills the account, nickname and code fields and ticks the box before pressing the submit
        // button.
        register.getBinding().accountInput.inputEdit.setText("cat2024");
        register.getBinding().nicknameInput.inputEdit.setText("secret789");
        register.getBinding().codeInput.inputEdit.setText("secret789");
        register.getBinding().checkBox.getRoot().performClick();
        register.getBinding().selectChangeButton.getRoot().performClick();
        // the pop-up with its button, not the loading dialog, which may show after it
        Dialog popUp = await(() -> register.isAdded() ? null : ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.button_1) != null).findFirst().orElse(null));
        idle(100);
        assertEquals("Account created and linked", ((TextView) popUp.findViewById(R.id.titleText)).getText().toString());
        // The screen stays open while the pop-up shows.
        assertFalse(screen.get().isFinishing());
        // its button closes it, and the window manager gives the screen the focus back
        popUp.findViewById(R.id.button_1).performClick();
        // Focus coming back to the screen is what finishes it, and the controller delivers that
        // here.
        screen.windowFocusChanged(true);
        assertTrue(screen.get().isFinishing());
    }

    /**
     * Guest login as in the other classes, without a role.
     */
    private void guestLogin() {
        GuestApi.GuestData guest = GuestApi.getGuestService().createGuest("").blockingFirst().data;
        ResponseMessage<LoginData> login = GuestApi.getGuestService().loginGuest(guest.guestId, StringUtils.md5(guest.password)).blockingFirst();
        login.data.setResponseTime(login.responseTime);
        login.data.login_source = "guest";
        AccountDataSave.make().saveLoginData(login.data);
    }

    /**
     * Registers player1 with the md5 of its password, logs in with the same hash and saves the
     * login with source gh.
     */
    private void memberLogin() {
        MemberApi.getMemberService().platformRegister("player1", StringUtils.md5("secret1"), "player1@example.com").blockingFirst();
        ResponseMessage<LoginData> login = MemberApi.getMemberService().platformLogin("player1", StringUtils.md5("secret1")).blockingFirst();
        login.data.setResponseTime(login.responseTime);
        login.data.login_source = "gh";
        AccountDataSave.make().saveLoginData(login.data);
    }

    private View view(int id) {
        return game.findViewById(id);
    }

    private <T extends View> T view(int id, Class<T> type) {
        return type.cast(game.findViewById(id));
    }

    /**
     * Reads each row's title in child order from the menu list; a child not bound to
     * RvPopButtonsBinding would fail the cast.
     */
    private List<String> rows() {
        ViewGroup list = game.findViewById(R.id.rv);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((RvPopButtonsBinding) DataBindingUtil.getBinding(list.getChildAt(i))).title.getText().toString());
        }
        return titles;
    }

    /**
     * Finds a row by its title's index in rows(), so the title must be listed.
     */
    private RvPopButtonsBinding row(String title) {
        ViewGroup list = game.findViewById(R.id.rv);
        return (RvPopButtonsBinding) DataBindingUtil.getBinding(list.getChildAt(rows().indexOf(title)));
    }

    /** A finger on the ball's middle, moved by (dx, dy) from where it went down. */
    private void touch(View ball, int action, int dx, int dy) throws InterruptedException {
        int[] at = new int[2];
        ball.getLocationOnScreen(at);
        // Only ACTION_DOWN records the start point, at the ball's centre on screen; moves and the
        // release are placed relative to it, so every gesture must begin with a down.
        if (action == MotionEvent.ACTION_DOWN) {
            down[0] = at[0] + ball.getWidth() / 2f;
            down[1] = at[1] + ball.getHeight() / 2f;
        }
        long now = SystemClock.uptimeMillis();
        // The event goes through the decor view like a real touch, then the looper advances 20 ms
        // so its handling runs.
        game.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, down[0] + dx, down[1] + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Start point of the current gesture, shared between touch calls.
     */
    private final float[] down = new float[2];

    /** Holds the ball, moves it by (dx, dy) and lets go after a while, then waits out the snap. */
    private void drag(View ball, int dx, int dy) throws InterruptedException {
        touch(ball, MotionEvent.ACTION_DOWN, 0, 0);
        touch(ball, MotionEvent.ACTION_MOVE, dx, dy);
        // A real 100 ms passes between the move and the release, as in the bin drop, and the
        // one-second idle after lets the snap finish.
        Thread.sleep(100);
        touch(ball, MotionEvent.ACTION_UP, dx, dy);
        idle(1000);
    }

    /**
     * Advances the main looper's clock by millis, running what falls due, then sleeps 20 ms of
     * wall time so work from other threads can land before the next check.
     */
    private static void idle(long millis) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        Thread.sleep(20);
    }
}
