/*
 * End-to-end Robolectric tests of the SDK's login and account jobs. Each test calls GhSDK as a
 * game would, taps the views and dialogs of the screens it opens, and checks both what the
 * GameServer started for that test received and what the game's callbacks heard. toGame and the
 * role callbacks append one string per answer to answers, which answer(i) waits on, so the indices
 * count every answer in a test. The helpers poll with await, whose lambdas return null for "not
 * yet". start and stop clear the stored login around each test.
 */
package com.selvalia.twsdk.business.home;

import static com.selvalia.twsdk.network.ServerChainTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.ApiClient;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.network.StateCallBack;
import com.selvalia.twsdk.unity.WeGames;

import io.reactivex.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import agreement.GuestChoiceDialog;
import agreement.PolicyStore;
import agreement2.AgreementPopDialog;
import app.holder.GhLoginDialogFragment;
import app.holder.GuestLoginDialogFragment;
import api.MemberApi;
import com.selvalia.twsdk.util.StringUtils;
import gameserver.GameServer;
import app.bind.gh.BindGhAccountDialog;
import app.bind.gh.BindGhSelectDialog;
import app.bindings.password.ChangePasswordDialog;
import app.bindings.password.VerifyCodeDialog;
import com.selvalia.twsdk.business.MyWebViewActivity;
import com.selvalia.twsdk.business.floatbutton.usercenter.UserCenterActivity;
import com.selvalia.twsdk.databinding.FragmentFloatUserCenterBottomEmailBinding;
import ui.password.ForgotPasswordDialog;
import ui.register.GhRegisterDialog;

/**
 * The login and account jobs, from the game's call through the SDK's screens and the game server
 * stand-in to what the game gets back.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * job2 restarts this on a copy of its files, so tests always use the field's current instance.
     */
    private GameServer server;
    private Activity game;
    /**
     * Shared by toGame and roleAnswer in call order: a guest login followed by a setRole puts
     * "guest 9100001" at 0 and "role s1-2" at 1.
     */
    private final List<String> answers = new ArrayList<>();
    private final StateCallBack<LoginData> toGame = new StateCallBack<LoginData>() {
        @Override
        public void onSuccess(LoginData data) {
            // login_source, then the ID, e.g. "guest 9100001" for the first new guest.
            answers.add(data.login_source + " " + data.getID());
        }

        @Override
        public void onError(ResponseMessage<String> message) {
            // Only the code is kept; a login screen closed with back gives "error -1".
            answers.add("error " + message.code);
        }
    };

    @Before
    public void start() throws Exception {
        // The server is up before init, whose CDN load is awaited below.
        server = GameServer.start();
        forget();
        // A fixed Android id gives getUdid the same device key in every test, and the same key
        // before and after job7's fresh install.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1fa0c2b3d49a87");
        // as the Facebook library's provider does when the process starts
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.selvalia.twsdk.FacebookInitProvider");
        game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("demo").setGameSecret("s3cret").setWebClientId("web"));
        // init only starts the CDN load, so screens are opened only once the notice data is there.
        await(() -> GhSDK.getInstance().getCdnAbout().noticeData);
    }

    @After
    public void stop() throws InterruptedException {
        // the SDK's requests end with the test: an answer after forget() would make the stored login again, on this test's activity, for the next test
        await(() -> ApiClient.Companion.getClient().dispatcher().runningCallsCount() == 0 ? true : null);
        server.stop();
        forget();
    }

    /** The SDK keeps the stored login in memory too: each test starts, and leaves, a fresh install. */
    public static void forget() {
        AccountDataSave.loginData = null;
        AccountDataSave.loginType = null;
        AccountDataSave.sInstance = null;
        PolicyStore.instance = null;
    }

    /** The screen the other one has started, up and running. */
    @SuppressWarnings("unchecked")
    private static <A extends Activity> A next(Activity from) throws Exception {
        // getNextStartedActivity takes the oldest started intent off the list, so each call moves
        // on to the next one; await covers a start that is still posted to the main looper.
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        // Robolectric does not launch a started activity by itself, so it is built from the
        // intent's component class with that intent and set up here, which runs its lifecycle.
        return (A) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    private static <F extends Fragment> F shown(FragmentActivity screen, Class<F> type) throws InterruptedException {
        return await(() -> {
            for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
                // A fragment counts only once its view exists, so one that is added but not yet
                // created is waited on; the first match in the manager's list wins.
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    return type.cast(fragment);
                }
            }
            return null;
        });
    }

    /**
     * A player's tap: the SDK ignores a second tap on the same button within half a second, while
     * the screen goes on taking the answers that arrive.
     */
    private static void tap(View view) throws InterruptedException {
        // Idles the main looper for 510 ms, just past the SDK's half-second guard, so a tap is
        // never swallowed as a double tap of the previous one and answers that arrive meanwhile
        // are handled first. Every tap therefore costs about half a second.
        for (long end = System.currentTimeMillis() + 510; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        view.performClick();
    }

    private static View withText(View view, String text) {
        // Depth-first: the view itself, then each child in order; contentEquals compares the shown
        // CharSequence with the string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The loop ends at once for a view that is not a ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view with the text in a dialog on screen (the latest first), once one shows it. */
    private static View dialogText(String text) throws InterruptedException {
        return await(() -> {
            List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
            // Reversed so that the newest dialog wins when an older one still shows the same text.
            Collections.reverse(dialogs);
            for (Dialog dialog : dialogs) {
                // Dismissed dialogs stay in the shown list, so isShowing filters them out.
                View found = dialog.isShowing() ? withText(dialog.getWindow().getDecorView(), text) : null;
                if (found != null) {
                    return found;
                }
            }
            return null;
        });
    }

    private String answer(int index) throws InterruptedException {
        // Waits until entry index exists; answer(1), for example, returns the test's second answer
        // as soon as it has arrived.
        return await(() -> answers.size() > index ? answers.get(index) : null);
    }

    /** The game's login up to the first-login screen, past the notice. */
    private LoginActivity firstScreen() throws Exception {
        GhSDK.getInstance().login(toGame);
        // login opens LoginActivity from the game. That screen in turn starts the notice screen,
        // which is closed so that the first-login fragment can be used.
        LoginActivity screen = next(game);
        next(screen).finish();
        shown(screen, FirstLoginFragment.class);
        return screen;
    }

    /** A new guest, logged in from the first-login screen through its credentials card. */
    private LoginActivity guestLogin() throws Exception {
        LoginActivity screen = firstScreen();
        // The check-in count before this login, the baseline the wait below compares with.
        int checkIns = server.checkIns().size();
        // guestCreateButton makes the guest and shows its credentials card, AskScreenShotFragment.
        tap(shown(screen, FirstLoginFragment.class).getBinding().guestCreateButton);
        tap(shown(screen, AskScreenShotFragment.class).getBinding().button1);
        // Waits for the login's own answer, the next entry after those already there.
        answer(answers.size());
        // the new guest's device check-in follows the login: the test goes on once it is in
        assertEquals(Integer.valueOf(checkIns + 1), await(() -> server.checkIns().size() > checkIns ? server.checkIns().size() : null));
        return screen;
    }

    @Test
    public void job1LoginShowsTheFirstScreenThenLogsTheCachedGuestInByItselfAndBackAnswersTheError() throws Exception {
        LoginActivity first = guestLogin();
        // A successful login answers the game and finishes its screen.
        assertEquals("guest 9100001", answers.get(0));
        assertTrue(first.isFinishing());

        // A second plain login finds the cached guest and answers with it without a tap; the
        // screen's container stays invisible meanwhile.
        GhSDK.getInstance().login(toGame);
        LoginActivity auto = next(game);
        assertEquals("guest 9100001", answer(1));
        assertEquals(View.INVISIBLE, auto.binding.container.getVisibility());

        // The role is set so the back-out below can show that it survives. In startLogin only a
        // switch's LOGIN_SUCCESS clears ghBean's role, and LOGIN_ERROR leaves it.
        GhSDK.getInstance().getGhBean().setRoleBean(new GhBean.RoleBean().setCurrentRoleId("r1"));
        GhSDK.getInstance().changeLogin(toGame);
        LoginActivity change = next(game);
        // changeLogin ignores auto-login and lists the cached guest by its id instead of logging
        // it in.
        assertEquals("9100001", shown(change, CacheLoginFragment.class).getBinding().cacheTitleText.getText().toString());
        // The game hears error -1 through onError, which startLogin calls only on LOGIN_ERROR, so
        // backing out of the switch ends the login with that event.
        change.onBackPressed();
        assertEquals("error -1", answer(2));
        // a switch given up keeps the role played
        assertEquals("r1", WeGames.getRoleId());
    }

    @Test
    public void job2TheAgreementGatesTheButtonsIsLoggedAfterLoginAndAskedAgainWhenItChanges() throws Exception {
        // a copy of the stand-in's files, whose agreement can change
        Path files = Files.createTempDirectory("gameserver");
        // Files.walk visits each directory before its contents, so every parent exists by the time
        // its files are copied. The root itself relativizes to the empty path and maps onto files,
        // which REPLACE_EXISTING allows.
        try (Stream<Path> paths = Files.walk(new File("stubs/gameserver").toPath())) {
            for (Path path : (Iterable<Path>) paths::iterator) {
                Files.copy(path, files.resolve(new File("stubs/gameserver").toPath().relativize(path).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The server restarts on the copy. The property is cleared straight after start so that it
        // does not carry over to later tests.
        server.stop();
        System.setProperty("gameserver.dir", files.toString());
        server = GameServer.start();
        System.clearProperty("gameserver.dir");

        LoginActivity screen = firstScreen();
        FirstLoginFragment first = shown(screen, FirstLoginFragment.class);
        // The box starts checked. This first tap unchecks it, so the create tap is refused with a
        // toast before any guest/create request is sent.
        tap(first.getBinding().agreementCheckBox.getRoot());
        tap(first.getBinding().guestCreateButton);
        assertEquals("Please accept the terms first", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.count("guest/create"));
        // Once the box is checked again, the same taps create the guest.
        tap(first.getBinding().agreementCheckBox.getRoot());
        tap(first.getBinding().guestCreateButton);
        tap(shown(screen, AskScreenShotFragment.class).getBinding().button1);
        assertEquals("guest 9100001", answer(0));
        // After the login, LOGIN_SUCCESS runs logAgreement, which sends agreement/log only while
        // PolicyStore still needs it, so exactly one request is expected.
        assertEquals(Integer.valueOf(1), await(() -> server.count("agreement/log") == 1 ? 1 : null));

        File agreement = files.resolve("cdn/agreement.json").toFile();
        // A modification time one minute later makes the copied agreement newer. The switch's
        // screen is then expected to ask for it again before it lists the cached guest.
        assertTrue(agreement.setLastModified(agreement.lastModified() + 60_000));
        GhSDK.getInstance().changeLogin(toGame);
        LoginActivity change = next(game);
        // Details opens the agreement pop-up, and its box and confirm button accept the new
        // version.
        tap(dialogText("Details"));
        AgreementPopDialog pop = shown(change, AgreementPopDialog.class);
        tap(pop.getBinding().checkBox.getRoot());
        tap(pop.getBinding().selectChangeButton.getRoot());
        // The acceptance may be saved after the tap returns, so the test waits for
        // isCurrentPolicyAgreed.
        assertNotNull(await(() -> PolicyStore.getInstance().isCurrentPolicyAgreed() ? true : null));
        assertEquals("9100001", shown(change, CacheLoginFragment.class).getBinding().cacheTitleText.getText().toString());
    }

    @Test
    public void job3AGuestSavesItsCardLogsInAndTheGuestDialogRefusesAWrongPassword() throws Exception {
        LoginActivity screen = firstScreen();
        tap(shown(screen, FirstLoginFragment.class).getBinding().guestCreateButton);
        AskScreenShotFragment card = shown(screen, AskScreenShotFragment.class);
        // The card names the new guest's account before the player chooses.
        assertEquals("Account 9100001", card.getBinding().hintText.getText().toString());
        // button2 saves the card as an image: the "Saved" toast and a content-resolver insert into
        // the external images store show it, and the login still answers the game.
        tap(card.getBinding().button2);
        assertEquals("guest 9100001", answer(0));
        assertEquals("Saved", await(() -> ShadowToast.shownToastCount() > 0 ? ShadowToast.getTextOfLatestToast() : null));
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().get(0).getUri());

        GhSDK.getInstance().changeLogin(toGame);
        LoginActivity change = next(game);
        // gameList child 3 opens GuestChoiceDialog. Calling onChoice(2) does what tapping its
        // third item does, which is to go to listener.onOther.
        tap(shown(change, CacheLoginFragment.class).getBinding().gameList.getChildAt(3));
        choice(change).onChoice(2);
        GuestLoginDialogFragment dialog = shown(change, GuestLoginDialogFragment.class);
        // The guest dialog comes filled with the cached guest's id, so only the password is typed.
        assertEquals("9100001", dialog.getBinding().emailInput.inputEdit.getText().toString());
        dialog.getBinding().passwordInput.inputEdit.setText("wrongpass123");
        tap(dialog.getBinding().loginButton.getRoot());
        assertNotNull(dialogText("wrong guest account or password"));
        // A refused login answers the game nothing: the only entry is still the first guest login.
        assertEquals(1, answers.size());
    }

    @Test
    public void job5AnAccountRegistersLogsInWithItsMd5PasswordIsSavedAndForgotPasswordIsLimited() throws Exception {
        LoginActivity screen = firstScreen();
        // itemList child 0 opens the account login dialog, whose loginButton leads on to
        // registration.
        tap(shown(screen, FirstLoginFragment.class).getBinding().itemList.getChildAt(0));
        GhLoginDialogFragment login = shown(screen, GhLoginDialogFragment.class);
        tap(login.getBinding().loginButton);
        GhRegisterDialog register = shown(screen, GhRegisterDialog.class);
        register.getBinding().accountInput.inputEdit.setText("hero01");
        register.getBinding().nicknameInput.inputEdit.setText("secret123");
        register.getBinding().codeInput.inputEdit.setText("secret123");
        register.getBinding().passwordInput.inputEdit.setText("hero@example.com");
        tap(register.getBinding().checkBox.getRoot());
        tap(register.getBinding().selectChangeButton.getRoot());
        // The success dialog's Start game button logs the new member in, and the account name is
        // stored for the next login form.
        tap(withText(dialogText("Registered").getRootView(), "Start game"));
        assertEquals("gh 100001", answer(0));
        assertEquals("hero01", AccountDataSave.make().getSaveGhAccount());

        // After loginOut a plain login shows the first-login screen again, with the saved account
        // filled in.
        GhSDK.getInstance().loginOut();
        GhSDK.getInstance().login(toGame);
        LoginActivity again = next(game);
        tap(shown(again, FirstLoginFragment.class).getBinding().itemList.getChildAt(0));
        login = shown(again, GhLoginDialogFragment.class);
        assertEquals("hero01", login.getBinding().emailInput.inputEdit.getText().toString());
        login.getBinding().passwordInput.inputEdit.setText("wrongpass1");
        // selectChangeButton submits the login form. A wrong password is refused in a dialog and
        // answers nothing, so the right one gives answers entry 1.
        tap(login.getBinding().selectChangeButton.getRoot());
        assertNotNull(dialogText("wrong account or password"));
        login.getBinding().passwordInput.inputEdit.setText("secret123");
        tap(login.getBinding().selectChangeButton.getRoot());
        assertEquals("gh 100001", answer(1));

        GhSDK.getInstance().loginOut();
        GhSDK.getInstance().login(toGame);
        LoginActivity forgot = next(game);
        tap(shown(forgot, FirstLoginFragment.class).getBinding().itemList.getChildAt(0));
        // The same reset request is made twice in a row: the first succeeds, and the second is
        // refused with a ten-minute wait.
        for (String toast : new String[]{"Succeeded", "Please wait 10 minutes before trying again."}) {
            tap(shown(forgot, GhLoginDialogFragment.class).getBinding().guestButton);
            ForgotPasswordDialog form = shown(forgot, ForgotPasswordDialog.class);
            form.getBinding().inputFirst.inputEdit.setText("hero01");
            form.getBinding().inputSecond.inputEdit.setText("hero@example.com");
            tap(form.getBinding().selectChangeButton.getRoot());
            assertEquals(toast, await(() -> toast.equals(ShadowToast.getTextOfLatestToast()) ? toast : null));
            // The form is dismissed so that the next round's guestButton opens a fresh one.
            form.dismiss();
        }
        // Only one request reached the server, so the second refusal came from the SDK without a
        // call.
        assertEquals(1, server.count("member/forgot-password"));
    }

    @Test
    public void job7AGuestIsRestoredFromItsBackupOnAFreshInstallAndDeletingItAnswersTheGame() throws Exception {
        guestLogin();
        // Waits for the guest's backup, data-store/save, which the server keeps through the fresh
        // install below.
        await(() -> server.count("data-store/save") > 0 ? true : null);

        // a fresh install on the same device: the stored login is gone, the server's backup is not
        forget();
        // The app's stored prefs are cleared as well, so nothing of the login is left on the
        // device.
        RuntimeEnvironment.getApplication().getSharedPreferences("wg_user_prefs", 0).edit().clear().commit();
        List<Object> backups = new ArrayList<>();
        // Collects SAVE_OUT_OVER from the restored login's backup, so that the delete below starts
        // only after it.
        Disposable backup = RxBus.register("SAVE_OUT_OVER", backups::add);
        GhSDK.getInstance().login(toGame);
        LoginActivity screen = next(game);
        // the restored guest accepts the agreement again, reads the notice, and is logged in
        tap(dialogText("Accept"));
        next(screen).finish();
        // The restored guest has the first login's id; answer 0 was that first login.
        assertEquals("guest 9100001", answer(1));

        List<String> deleted = new ArrayList<>();
        StateCallBack<String> toGameDeleted = new StateCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                deleted.add("deleted");
            }

            @Override
            public void onError(ResponseMessage<String> message) {
                deleted.add("error " + message.code);
            }
        };
        // the login's own backup is done; then the server can't be reached
        await(() -> backups.isEmpty() ? null : true);
        // delAccountWithGame takes the first SAVE_OUT_OVER it hears, whatever sent it, so a late
        // one from the login's backup would answer the game "deleted" for a delete that failed.
        // The listener is dropped, and the pause and idle let such work finish first.
        backup.dispose();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // With the server stopped, the backup can't be cleared. SAVE_OUT_OVER then carries a
        // ResponseMessage, which delAccountWithGame turns into onError, here with code -1.
        server.stop();
        GhSDK.getInstance().delAccountWithGame(toGameDeleted);
        assertEquals("error -1", await(() -> deleted.isEmpty() ? null : deleted.get(0)));
        // The local login is dropped even though the server's backup stayed.
        assertEquals(null, GhSDK.getInstance().getLoginData());
    }

    /** The role calls' answers, as the game hears them. */
    private StateCallBack<String> roleAnswer() {
        // Role answers go into the same answers list, prefixed with "role".
        return new StateCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                answers.add("role " + data);
            }

            @Override
            public void onError(ResponseMessage<String> message) {
                answers.add("role error " + message.code);
            }
        };
    }

    @Test
    public void job8AnExpiredTokenIsRefreshedAndALostLoginIsToldToTheGame() throws Exception {
        List<String> lost = new ArrayList<>();
        // init passes each LOGIN_LOSE event to this callback as the event's text.
        GhSDK.getInstance().setOnLoginLoseCallBacK(lost::add);
        guestLogin();
        server.expireAccessTokens();
        // An expired access token is refreshed once, through platform/refresh-token, and setRole
        // still succeeds.
        GhSDK.getInstance().setRole("s1", "Hero", "r1", "0", roleAnswer());
        assertEquals("role s1-2", answer(1));
        assertEquals(1, server.count("platform/refresh-token"));

        server.expireRefreshTokens();
        // With the refresh token expired too, setRole fails with the server's expired-token code,
        // and the game's callback hears LOGIN_LOSE once.
        GhSDK.getInstance().setRole("s1", "Hero", "r1", "0", roleAnswer());
        assertEquals("role error " + GameServer.CODE_TOKEN_EXPIRED, answer(2));
        assertEquals(List.of("LOGIN_LOSE"), lost);
        // the lost login is logged out, its role with it
        assertNull(GhSDK.getInstance().getLoginData());
        assertEquals("", WeGames.getRoleId());
    }

    @Test
    public void job9RolesAreKeptWithTheServersCodeLoggedAndDeleted() throws Exception {
        guestLogin();
        // No role is played right after a login.
        assertEquals("", WeGames.getRoleId());
        // An accepted setRole keeps the role in ghBean and writes one play log; createTime is not
        // sent.
        GhSDK.getInstance().setRole("s1", "Hero", "r1", "1700000000", roleAnswer());
        assertEquals("role s1-2", answer(1));
        assertEquals("r1", GhSDK.getInstance().getGhBean().getRoleBean().getCurrentRoleId());
        // a role the server refuses leaves the one played
        GhSDK.getInstance().setRole("", "Mage", "r2", "0", roleAnswer());
        // An empty server code is refused, so both the kept role and the play-log count stay as
        // the first setRole left them.
        assertTrue(answer(2).startsWith("role error"));
        assertEquals("r1", WeGames.getRoleId());
        // Only the accepted setRole wrote a play log, so the count settles at one.
        assertEquals(Integer.valueOf(1), await(() -> server.count("log/write-play-game-log") == 1 ? 1 : null));
        // modifyRoleName runs setRole again, so the kept name changes and the answer is the same.
        GhSDK.getInstance().modifyRoleName("s1", "Hero II", "r1", "1700000000", roleAnswer());
        assertEquals("role s1-2", answer(3));
        assertEquals("Hero II", GhSDK.getInstance().getGhBean().getRoleBean().getCurrentRoleName());
        GhSDK.getInstance().deleteRole("r1", "s1", roleAnswer());
        assertEquals("role s1-2", answer(4));
        // Deleting the same role a second time is refused with the server's general error code.
        GhSDK.getInstance().deleteRole("r1", "s1", roleAnswer());
        assertEquals("role error " + GameServer.CODE_ERROR, answer(5));
    }

    private static GuestChoiceDialog choice(FragmentActivity screen) throws InterruptedException {
        // Companion.show adds the dialog under the tag GuestChoiceDialog; await covers a fragment
        // transaction that has not run yet.
        return await(() -> (GuestChoiceDialog) screen.getSupportFragmentManager().findFragmentByTag("GuestChoiceDialog"));
    }

    /** Google's sign-in screen, which the screen opened, answers with the account the player picks. */
    private static void googleSignIn(Activity screen, String account) throws Exception {
        ShadowActivity.IntentForResult signIn = await(() -> {
            ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
            // The screen may have started activities without asking for a result, which have
            // request code -1. getNextStartedActivityForResult takes them off the list, and this
            // filter skips them until a started-for-result intent comes.
            return started == null || started.requestCode >= 0 ? started : null;
        });
        Intent data = new Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", GoogleSignInAccount.zab(
                new JSONObject(account).put("expirationTime", "4102444800").put("grantedScopes", new JSONArray()).put("obfuscatedIdentifier", "x").toString()));
        // Delivers the result to the screen as the answer to that intent.
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void job4AnOldGoogleGuestUpgradesAndGoogleGuestAndGoogleLoginsRegisterOnTheServer() throws Exception {
        // a Google guest stored by an old version (type 1) is asked to upgrade at its next login
        AccountDataSave.make().sharedPreferences.edit().putString("USER_LOGIN_TYPE_KEY", "1").commit();
        GhSDK.getInstance().login(toGame);
        LoginActivity screen = next(game);
        tap(dialogText("Accept"));
        next(screen).finish();
        // button_3 of the upgrade prompt starts Google's sign-in, which is answered below with an
        // account that carries a server auth code.
        tap(dialogText("Sign in with Google again to upgrade your guest account.").getRootView().findViewById(R.id.button_3));
        googleSignIn(screen, "{\"id\":\"1101\",\"email\":\"ann@gmail.com\",\"serverAuthCode\":\"4/code\"}");
        assertEquals("guest 9100001", answer(0));
        // The upgraded guest is cached with a 12-character password.
        assertEquals(12, AccountDataSave.make().getGuestCountData().password.length());

        // a new Google guest from the first screen's guest item
        GhSDK.getInstance().loginOut();
        // With the cached guest cleared, the next login shows the first-login screen instead of
        // logging in by itself.
        AccountDataSave.make().saveLeadCountData(null);
        GhSDK.getInstance().login(toGame);
        LoginActivity first = next(game);
        tap(shown(first, FirstLoginFragment.class).getBinding().itemList.getChildAt(3));
        // onChoice(0) is the Google guest choice: it goes to listener.onGoogleGuest, and a new
        // guest, 9100002, follows.
        choice(first).onChoice(0);
        googleSignIn(first, "{\"id\":\"1102\",\"email\":\"bob@gmail.com\",\"serverAuthCode\":\"4/code\"}");
        assertEquals("guest 9100002", answer(1));

        // Google login: the third-party register
        GhSDK.getInstance().changeLogin(toGame);
        LoginActivity change = next(game);
        tap(shown(change, CacheLoginFragment.class).getBinding().gameList.getChildAt(2));
        // A Google login from the switch screen's gameList child 2 registers on the server as a
        // third party, once.
        googleSignIn(change, "{\"id\":\"1103\",\"email\":\"cat@gmail.com\"}");
        assertEquals("google 100003", answer(2));
        assertEquals(1, server.count("third-party/register"));
        // the switch's screen, still on top, takes a plain login's start: auto-login is no longer ignored
        change.onNewIntent(new Intent(game, LoginActivity.class).putExtra(LoginActivity.IGNORE_AUTO_LOGIN, false));
        assertFalse(change.getIgnoreAutoLogin());
    }

    /** An own account registered and logged in from the first-login screen. */
    private LoginActivity ownAccount(String email) throws Exception {
        // The same registration as job5, for tests that need a member logged in; answer waits for
        // that login's answer.
        LoginActivity screen = firstScreen();
        tap(shown(screen, FirstLoginFragment.class).getBinding().itemList.getChildAt(0));
        tap(shown(screen, GhLoginDialogFragment.class).getBinding().loginButton);
        GhRegisterDialog register = shown(screen, GhRegisterDialog.class);
        register.getBinding().accountInput.inputEdit.setText("hero01");
        register.getBinding().nicknameInput.inputEdit.setText("secret123");
        register.getBinding().codeInput.inputEdit.setText("secret123");
        register.getBinding().passwordInput.inputEdit.setText(email);
        tap(register.getBinding().checkBox.getRoot());
        tap(register.getBinding().selectChangeButton.getRoot());
        tap(withText(dialogText("Registered").getRootView(), "Start game"));
        answer(answers.size());
        return screen;
    }

    @Test
    public void job6AGuestBindsToAnAccountOnceTheGameHasMovedItsDataAndIsFrozen() throws Exception {
        // Registers the member hero01 straight through the API, with the password's md5, before
        // the guest exists.
        MemberApi.getMemberService().platformRegister("hero01", StringUtils.md5("secret123"), "").blockingFirst();
        guestLogin();
        List<String> moved = new ArrayList<>();
        // the game can't move the data at first; "Retry" asks it again
        GhSDK.getInstance().setOnGuestBindGhCallBacK((gid, uid, token, result) -> {
            // The first call answers false and the retry answers true: moved.size() > 1 is false
            // only for the first entry. setOnGuestBindGhCallBacK keeps the latest result until the
            // game answers.
            moved.add(gid + " -> " + uid);
            result.theGameSyncResult(moved.size() > 1);
        });

        UserCenterActivity.start(game);
        UserCenterActivity center = next(game);
        // The name in the user center opens the bind choice, and its primaryText leads to the
        // account bind form.
        tap(center.binding.nameText);
        tap(shown(center, BindGhSelectDialog.class).getBinding().primaryText);
        BindGhAccountDialog bind = shown(center, BindGhAccountDialog.class);
        bind.getBinding().firstInput.inputEdit.setText("hero01");
        bind.getBinding().secondInput.inputEdit.setText("secret123");
        tap(bind.getBinding().selectChangeButton.getRoot());
        // The failed sync shows Linking failed. Retry calls the game again, which now answers
        // true, and the bind completes.
        tap(withText(dialogText("Linking failed").getRootView(), "Retry"));
        assertNotNull(dialogText("Your account has been linked."));
        // Both calls carry the same guest id and member id.
        assertEquals(List.of("9100002 -> 100001", "9100002 -> 100001"), moved);
        // After the bind, the login is the member's.
        assertEquals("gh", GhSDK.getInstance().getLoginData().login_source);
        // the user center reloads as the member's: no "Save a screenshot" of the guest's card
        assertNotNull(await(() -> center.binding.footerText.getVisibility() == View.GONE ? true : null));

        // the guest is frozen: logging in with it again offers the frozen guest's pop-up
        GhSDK.getInstance().loginOut();
        GhSDK.getInstance().login(toGame);
        next(game);
        // Logging in with the frozen guest shows the frozen guest's pop-up.
        assertNotNull(dialogText("This guest account has been frozen. Please log in another way."));
    }

    @Test
    public void job10TheUserCenterBindsAnEmailAndChangesThePasswordWithCodesFromTheServer() throws Exception {
        // A member registered without an email, so an email can be bound.
        ownAccount("");
        UserCenterActivity.start(game);
        UserCenterActivity center = next(game);
        // a member has no guest card to save
        assertEquals(View.GONE, center.binding.footerText.getVisibility());
        FragmentFloatUserCenterBottomEmailBinding email = center.binding.bottomBar.emailLayout;
        tap(center.binding.bottomBar.emailButton);
        email.emailInput.inputEdit.setText("hero@example.com");
        // sendCodeButton asks for a code. The Confirmed dialog is tapped away, and the code is
        // read from the server.
        tap(email.sendCodeButton.getRoot());
        tap(dialogText("Confirmed"));
        String code = await(() -> server.lastCode("hero@example.com"));
        email.codeInput.inputEdit.setText(code);
        tap(email.verifyButton.getRoot());
        // The linked email is shown masked.
        assertNotNull(dialogText("Your email he****@example.com has been linked."));

        tap(center.binding.valueText);
        VerifyCodeDialog verify = shown(center, VerifyCodeDialog.class);
        tap(verify.getBinding().sendButton.getRoot());
        // Waits for the change-password code, taken as the first code that differs from the email
        // one.
        String changeCode = await(() -> code.equals(server.lastCode("hero@example.com")) ? null : server.lastCode("hero@example.com"));
        // Enters a code that is sure to be wrong: 000000, or 111111 when the real code is 000000.
        verify.getBinding().input.inputEdit.setText("000000".equals(changeCode) ? "111111" : "000000");
        tap(verify.getBinding().nextButton.getRoot());
        assertNotNull(dialogText("The verification code is wrong"));
        verify.getBinding().input.inputEdit.setText(changeCode);
        tap(verify.getBinding().nextButton.getRoot());
        ChangePasswordDialog change = shown(center, ChangePasswordDialog.class);
        change.getBinding().inputConfirm.inputEdit.setText("secret123");
        change.getBinding().inputOld.inputEdit.setText("newpass456");
        change.getBinding().inputNew.inputEdit.setText("newpass456");
        tap(change.getBinding().submitButton.getRoot());
        assertNotNull(dialogText("Your password has been changed."));
        // The saved gh credentials hold the new password afterwards.
        assertEquals("newpass456", AccountDataSave.make().getThirdAuthData("gh").password);
    }

    @Test
    public void job10TheAuthenticationPagesLinkVerifiesTheMemberAndClosingThePageShowsIt() throws Exception {
        ownAccount("");
        UserCenterActivity.start(game);
        UserCenterActivity center = next(game);
        // Waits until the user center has loaded userInfo before tapping.
        await(() -> center.userInfo);
        tap(center.binding.switchButton.getRoot());
        MyWebViewActivity page = next(center);
        WebView web = page.findViewById(R.id.webView);
        // Hands the web view client the autologin link as if the page had followed it; the client
        // then loads a page with extra headers.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://autologin/?url=authenticated");
        // the device's web view asks for the page with the headers the SDK gave it
        HttpURLConnection request = (HttpURLConnection) new URL(web.getUrl()).openConnection();
        // Sends the same headers to the loaded URL; 200 means the server answered the request made
        // with them.
        shadowOf(web).getLastAdditionalHttpHeaders().forEach(request::setRequestProperty);
        assertEquals(200, request.getResponseCode());
        // Closing the page is expected to make the user center show Verified on the switch button.
        tap(page.findViewById(R.id.closeButton));
        TextView verify = center.binding.switchButton.textView;
        assertEquals("Verified", await(() -> "Verified".contentEquals(verify.getText()) ? "Verified" : null));
        // Verified is shown with the button not selected.
        assertEquals(false, verify.isSelected());
    }
}
