/*
 * Runs the gift exchange flow against a local GameServer. The flow needs a guest login, a role,
 * and a gift listener registered through WeGames. Then the typed code is confirmed in a dialog
 * that names the server and role, and the code and role are handed to the game's listener. The
 * game's later answer closes the exchange screen and is shown as a dialog over the game's own
 * activity. The second test checks each precondition in turn: without a login, a role or a
 * listener, no screen is started.
 */
package com.selvalia.twsdk.business.floatbutton.giftexchange;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import api.GuestApi;
import gameserver.GameServer;

import static com.selvalia.twsdk.business.home.LoginJobsTest.forget;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gift exchange: the player types a code, the game redeems it and answers. */
@RunWith(RobolectricTestRunner.class)
public class GiftExchangeTest {
    private GameServer server;
    private Activity game;

    /**
     * Every test starts from the same shared state: a fresh server, forgotten login jobs, no
     * leftover progress dialog, no saved login and no gift listener. Singletons such as GhSDK and
     * WeGames would otherwise carry values over from earlier tests.
     */
    @Before
    public void start() throws Exception {
        server = GameServer.start();
        forget();
        DialogUtils.hideProgressDialog();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        // WeGames calls are checked against activities started from game, so the Unity current
        // activity is pointed at it.
        UnityPlayer.currentActivity = game;
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
        AccountDataSave.make().saveLoginData(null);
        GhSDK.getInstance().setGiftClickListener(null);
    }

    @After
    public void stop() {
        // The saved login is cleared before the server stops, so the next test class does not find
        // this test's guest still logged in.
        AccountDataSave.make().saveLoginData(null);
        server.stop();
    }

    @Test
    public void theTypedCodeGoesToTheGameWhoseAnswerShowsOverItsScreen() {
        // Logs in before setting the role; the second test shows that launching without a login
        // starts nothing.
        guestLogin();
        GhSDK.getInstance().getGhBean().setRoleBean(new GhBean.RoleBean().setServerName("s1").setCurrentRoleId("r1").setCurrentRoleName("Hero"));
        List<String> clicks = new ArrayList<>();
        // The listener gets whatever string WeGames passes it on confirmation; here it only
        // records that string.
        WeGames.setGiftClickListener(clicks::add);
        WeGames.launchGiftExchange();
        // The intent that launchGiftExchange fired from game is used to build the real screen, so
        // the screen receives the same extras.
        GiftExchangeActivity screen = Robolectric.buildActivity(GiftExchangeActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();

        screen.binding.codeInput.setText("GIFT2024");
        screen.binding.changeButton.performClick();
        // Idling the main looper lets the posted work run that shows the confirm dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm text is built from the role's server name and role name, not from its id.
        assertEquals(game.getString(R.string.gh_exchange_confirm, "s1", "Hero"), ((TextView) confirm.findViewById(R.id.desc)).getText().toString());
        // button_1 confirms. After that the listener has fired once, and WeGames holds the code
        // and a weak reference to the gift whose role id is r1.
        confirm.findViewById(R.id.button_1).performClick();
        assertEquals(List.of(""), clicks);
        assertEquals("GIFT2024", WeGames.getGiftCode());
        assertEquals("r1", WeGames.weakReferenceGift.get().getRoleId());

        // showSucceed is the game's answer; it finishes the exchange screen and shows the message
        // through the main looper.
        WeGames.showSucceed("100 gems sent");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        Dialog answer = ShadowDialog.getLatestDialog();
        assertEquals("100 gems sent", ((TextView) answer.findViewById(R.id.desc)).getText().toString());
        // over the game's screen, as this one closes
        assertSame(game.getWindow().getAttributes().token, answer.getWindow().getAttributes().token);
    }

    @Test
    public void theScreenNeedsALoginARoleAndTheGamesListener() {
        // With no saved login the launch starts no activity.
        WeGames.launchGiftExchange();
        assertNull(shadowOf(game).getNextStartedActivity());
        guestLogin();
        WeGames.launchGiftExchange();
        // After the login the missing role is reported with a toast that is posted to the main
        // looper, hence the idle before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(game.getString(R.string.gh_set_role_first), ShadowToast.getTextOfLatestToast());
        GhSDK.getInstance().getGhBean().setRoleBean(new GhBean.RoleBean().setServerName("s1").setCurrentRoleName("Hero"));
        WeGames.launchGiftExchange();
        // A role alone is not enough: with no gift listener set, the launch still starts nothing.
        assertNull(shadowOf(game).getNextStartedActivity());
        WeGames.setGiftClickListener(json -> { });
        WeGames.launchGiftExchange();
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(GiftExchangeActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Creates a guest on the test server and logs in with the MD5 of its password. The result is
     * stored the way the app stores a login, with its response time and the "guest" source.
     */
    private void guestLogin() {
        GuestApi.GuestData guest = GuestApi.getGuestService().createGuest("").blockingFirst().data;
        ResponseMessage<LoginData> login = GuestApi.getGuestService().loginGuest(guest.guestId, StringUtils.md5(guest.password)).blockingFirst();
        login.data.setResponseTime(login.responseTime);
        login.data.login_source = "guest";
        AccountDataSave.make().saveLoginData(login.data);
    }
}
