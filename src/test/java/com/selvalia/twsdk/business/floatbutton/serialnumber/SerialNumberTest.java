/*
 * Checks the serial number screen and the birthday gift popup against a local GameServer. For a
 * guest, the serial screen is empty until a questionnaire is answered on the server. Then it lists
 * a four-row entry whose serial is hidden behind a Show button. Revealing the serial copies it,
 * and records a flag under the serial so later visits show it at once. For a member with a role,
 * logging in through the SDK pops BirthdayGiftActivity. Its checkbox mutes the popup, which is
 * stored under a key built from the current month. The last test drives that check synchronously,
 * using a trampoline IO scheduler.
 */
package com.selvalia.twsdk.business.floatbutton.serialnumber;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.gift.BirthdayGiftActivity;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.network.StateCallBack;
import com.selvalia.twsdk.util.DialogUtils;
import com.selvalia.twsdk.util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import api.GuestApi;
import api.MemberApi;
import gameserver.GameServer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import order.cache.OrderItemPrefs;

import static com.selvalia.twsdk.business.home.LoginJobsTest.forget;
import static com.selvalia.twsdk.network.ServerChainTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The player's serial numbers, and the birthday gift bag whose serial pops up after a login. */
@RunWith(RobolectricTestRunner.class)
public class SerialNumberTest {
    private GameServer server;
    private Activity game;

    @Before
    public void start() throws Exception {
        server = GameServer.start();
        forget();
        DialogUtils.hideProgressDialog();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
        // Clears any saved login so each test decides who is logged in.
        AccountDataSave.make().saveLoginData(null);
    }

    @After
    public void stop() {
        AccountDataSave.make().saveLoginData(null);
        // Undoes the IO scheduler override that the month test installs, so later tests run IO
        // work off the calling thread again.
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    public void theSerialsAreListedEachRevealedOnceAndCopied() throws Exception {
        // Java evaluates the arguments left to right, so guest() runs and sets guestPassword
        // before md5 reads it.
        login(GuestApi.getGuestService().loginGuest(guest().guestId, StringUtils.md5(guestPassword)).blockingFirst(), "guest");
        SerialNumberActivity.launch(game);
        SerialNumberActivity empty = Robolectric.buildActivity(SerialNumberActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        // The empty state shows the title with a "no serials" text; the wait ends once the load
        // has made it visible.
        await(() -> empty.binding.title.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(game.getString(R.string.gh_serial_empty), empty.binding.title.getText().toString());

        // a questionnaire answered on the server gives the player a serial
        List<String> answers = new ArrayList<>();
        // setRole reports through the callback on either success or error, so the wait ends in
        // both cases.
        GhSDK.getInstance().setRole("s1", "Hero", "r1", "0", callBack(answers));
        await(() -> answers.isEmpty() ? null : true);
        MemberApi.MemberService service = MemberApi.getMemberService();
        // Creating and then answering questionnaire 1 for role r1 on s1 gives the player one
        // serial, which the screen shows in the next visit.
        String log = service.createQuestionnaire("s1", "r1", "1").blockingFirst().data.questionnaireLogId;
        service.answerQuestionnaire("s1", "r1", "", log, "[]").blockingFirst();
        SerialNumberActivity.launch(game);
        SerialNumberActivity screen = Robolectric.buildActivity(SerialNumberActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        // One serial gives four rows: gift, serial, content and time.
        await(() -> screen.headerAndFooterAdapter.getItems().size() == 4 ? true : null);
        List<String> rows = new ArrayList<>();
        for (Object item : screen.headerAndFooterAdapter.getItems()) {
            TableItemViewHolder.Data row = (TableItemViewHolder.Data) item;
            // hasButton marks the row that hides its value behind Show; it is appended so the
            // assertion checks which row has it.
            rows.add(row.title + ": " + row.content + (row.hasButton ? " [Show]" : ""));
        }
        // The serial is read from the data of row 1, since the server generates it.
        String sn = ((TableItemViewHolder.Data) screen.headerAndFooterAdapter.getItems().get(1)).content.toString();
        assertEquals(List.of("Gift: Questionnaire 1", "Serial number: " + sn + " [Show]", "Content: Thank you for answering"), rows.subList(0, 3));
        // This screen formats the time with slashes and no seconds, unlike the records screen.
        assertTrue(rows.get(3), rows.get(3).matches("Time: \\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d"));

        // the serial row hides its number behind "Show", which reveals and copies it
        screen.binding.serialList.measure(0, 0);
        screen.binding.serialList.layout(0, 0, 320, 2000);
        // Idling runs binding work that the layout posted, so the row views are in their final
        // state before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View serialRow = screen.binding.serialList.getChildAt(1);
        // Before the reveal the copy area is hidden.
        assertEquals(View.GONE, serialRow.findViewById(R.id.copyLayout).getVisibility());
        serialRow.findViewById(R.id.showView).performClick();
        assertEquals(View.VISIBLE, serialRow.findViewById(R.id.copyLayout).getVisibility());
        assertEquals(sn, ((TextView) serialRow.findViewById(R.id.contentView)).getText().toString());
        assertEquals(sn, clipboard());
        // The reveal is stored under the serial itself, which is what lets a later visit skip the
        // Show step.
        assertTrue(OrderItemPrefs.getInstance().getFlag(sn));
        // only the number copies
        serialRow = screen.binding.serialList.getChildAt(0);
        // Clicking the copy area of the gift row leaves the clipboard holding the serial, not the
        // gift name.
        serialRow.findViewById(R.id.copyLayout).performClick();
        assertEquals(sn, clipboard());

        // revealed once: the next visit shows it at once
        SerialNumberActivity.launch(game);
        SerialNumberActivity again = Robolectric.buildActivity(SerialNumberActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        await(() -> again.headerAndFooterAdapter.getItems().size() == 4 ? true : null);
        again.binding.serialList.measure(0, 0);
        again.binding.serialList.layout(0, 0, 320, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        // The stored flag makes the new screen bind the serial row already revealed, with Show
        // hidden.
        assertEquals(View.VISIBLE, again.binding.serialList.getChildAt(1).findViewById(R.id.copyLayout).getVisibility());
        assertEquals(View.GONE, again.binding.serialList.getChildAt(1).findViewById(R.id.showView).getVisibility());
    }

    @Test
    public void aMembersBirthdayGiftPopsUpAfterTheLoginUntilMutedForTheMonth() throws Exception {
        // A member account (source "gh") is used because the birthday gift is tested for a
        // registered platform account, not a guest.
        MemberApi.getMemberService().platformRegister("player1", StringUtils.md5("secret1"), "player1@example.com").blockingFirst();
        login(MemberApi.getMemberService().platformLogin("player1", StringUtils.md5("secret1")).blockingFirst(), "gh");
        List<String> answers = new ArrayList<>();
        GhSDK.getInstance().setRole("s1", "Hero", "r1", "0", callBack(answers));
        await(() -> answers.isEmpty() ? null : true);

        // the next login: the server holds the gift bag for the player
        assertTrue(logInThroughTheSdk().isShowBirthdayPop());
        Intent popped = shadowOf(game).getNextStartedActivity();
        assertEquals(BirthdayGiftActivity.class.getName(), popped.getComponent().getClassName());
        BirthdayGiftActivity gift = Robolectric.buildActivity(BirthdayGiftActivity.class, popped).setup().get();
        // getData is null until the gift bag has loaded; the wait ends when it returns a value.
        await(() -> gift.getData());
        shadowOf(Looper.getMainLooper()).idle();
        View page = gift.getFragmentV().getView();
        String sn = gift.getData().sn;
        // The serial follows a "No." label and a line break.
        assertEquals("No.\n" + sn, ((TextView) page.findViewById(R.id.orderNo)).getText().toString());
        // The status text begins with the player's platform uid, followed by the greeting.
        assertEquals(gift.getPlatformUid() + "Happy birthday!A birthday gift for you", ((TextView) page.findViewById(R.id.statusText)).getText().toString());
        // the description, cut to 21 characters
        assertEquals("Happy birthday! Use t", ((TextView) page.findViewById(R.id.descText)).getText().toString());
        // the copy button
        ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0).performClick();
        assertEquals(sn, clipboard());

        // "don't show again this month"
        page.findViewById(R.id.checkBox).performClick();
        // Ticking the box stores the mute asynchronously, so the test waits until shouldPopUp
        // turns false.
        await(() -> BirthdayGiftActivity.shouldPopUp() ? null : true);
        // A later login both reports no popup and starts no activity.
        assertFalse(logInThroughTheSdk().isShowBirthdayPop());
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    // the mute's month

    @Test
    public void theBirthdayGiftIsMutedForTheMonthItWasTickedIn() {
        // With the trampoline scheduler, IO work runs at once on the calling thread, so
        // shouldPopUp can be asserted directly with no wait.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        login(GuestApi.getGuestService().loginGuest(guest().guestId, StringUtils.md5(guestPassword)).blockingFirst(), "guest");
        assertTrue(BirthdayGiftActivity.shouldPopUp());
        // A mute stored under a suffix other than the current getMonthDate value has no effect.
        AccountDataSave.make().save("BIRTHDAY_GIFT_POPDIFFERENTIATE_ID200001", false);
        assertTrue(BirthdayGiftActivity.shouldPopUp());
        // This stores the mute under the current month's key, just before another guest logs in.
        AccountDataSave.make().save("BIRTHDAY_GIFT_POPDIFFERENTIATE_ID" + StringUtils.getMonthDate(), false);
        // another player on this device has not muted it
        login(GuestApi.getGuestService().loginGuest(guest().guestId, StringUtils.md5(guestPassword)).blockingFirst(), "guest");
        // The newly logged-in guest still gets the popup.
        assertTrue(BirthdayGiftActivity.shouldPopUp());
    }

    /**
     * Set by guest() and read right after it in the same call, so it always belongs to the most
     * recently created guest.
     */
    private String guestPassword;

    private GuestApi.GuestData guest() {
        GuestApi.GuestData guest = GuestApi.getGuestService().createGuest("").blockingFirst().data;
        guestPassword = guest.password;
        return guest;
    }

    /**
     * Stores a login the way the app does: it stamps the server's response time and the login
     * source, then saves it, so SDK code sees a logged-in account.
     */
    private static LoginData login(ResponseMessage<LoginData> login, String source) {
        login.data.setResponseTime(login.responseTime);
        login.data.login_source = source;
        AccountDataSave.make().saveLoginData(login.data);
        return login.data;
    }

    /** As the login screen does: the account logs in, then LOGIN_SUCCESS. */
    private LoginData logInThroughTheSdk() throws InterruptedException {
        // Calls GhSDK.login and then logs in directly as player1, the member registered in the
        // birthday test. Posting LOGIN_SUCCESS on RxBus plays the part of the login screen, and
        // the test waits for the SDK callback.
        List<String> done = new ArrayList<>();
        GhSDK.getInstance().login(new StateCallBack<LoginData>() {
            @Override
            public void onSuccess(LoginData data) {
                done.add("");
            }

            @Override
            public void onError(ResponseMessage<String> error) {
            }
        });
        // Discards the login screen that GhSDK.login started, so the next started activity the
        // test reads is the birthday popup.
        shadowOf(game).getNextStartedActivity();
        LoginData data = login(MemberApi.getMemberService().platformLogin("player1", StringUtils.md5("secret1")).blockingFirst(), "gh");
        RxBus.post("LOGIN_SUCCESS");
        await(() -> done.isEmpty() ? null : true);
        return data;
    }

    /**
     * Records the success value or the error message, so a wait on the list ends whichever way the
     * call goes.
     */
    private static StateCallBack<String> callBack(List<String> answers) {
        return new StateCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                answers.add(data);
            }

            @Override
            public void onError(ResponseMessage<String> error) {
                answers.add(error.message);
            }
        };
    }

    /**
     * Returns the text of the first item of the primary clip, which is where the copy actions put
     * the serial.
     */
    private String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }
}
