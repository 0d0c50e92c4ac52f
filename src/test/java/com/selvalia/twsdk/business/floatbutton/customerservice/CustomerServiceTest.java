/*
 * Drives the SDK's customer-service screens under Robolectric and then checks the rules behind
 * them. Each test starts a fresh GameServer and a host FragmentActivity, often logs in a guest
 * with a role, and then taps the bound views of each screen as it appears. It asserts on what the
 * server recorded or on the alert text that was shown. Network replies and fragment transactions
 * finish off the test thread, so the helpers hand await a supplier that returns null until the
 * awaited view, fragment or dialog exists. The later tests call the rule methods directly:
 * conversation rows, the red dot, ask limits, form validation and image parts.
 */
package com.selvalia.twsdk.business.floatbutton.customerservice;

import static com.selvalia.twsdk.business.home.LoginJobsTest.forget;
import static com.selvalia.twsdk.network.ServerChainTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.floatbutton.FloatButtonHolder;
import com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaConversationFragment;
import com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaOverViewHolder;
import com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaScoreViewHolder;
import com.selvalia.twsdk.business.floatbutton.customerservice.conversation.QaTimeOutViewHolder;
import com.selvalia.twsdk.business.floatbutton.customerservice.score.QaScoreDialogFragment;
import com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragment;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.ViewInputBinding;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.StateCallBack;
import com.selvalia.twsdk.util.DialogUtils;
import com.selvalia.twsdk.util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import api.ApiCaller;
import api.AppApi;
import api.ConversationRepository;
import api.CustomerServiceApi;
import api.GuestApi;
import app.sdk.SdkLauncher;
import app.sdk.SdkNavigator;
import app.support.CsRequestBase;
import app.support.FirstCsRequest;
import app.ui.contact.AskLimiter;
import app.ui.contact.ContactCsFragment;
import callbacks.CsQuestionDialog;
import callbacks.CsQuestionSecondDialog;
import callbacks.UploadClickHandler;
import gameserver.GameServer;
import gallery.Gallery;
import qa.QaInfoDialog;
import qa.QaListDialog;
import okhttp3.MultipartBody;
import storage.TimeRecord;

/**
 * The customer-service jobs from their starts, against the game server stand-in, then the rules
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    /**
     * Started in start and stopped in stop, so each test gets its own. Tests read its recorded
     * calls through count and questions, and post staff answers with answerAsStaff.
     */
    private GameServer server;
    /**
     * Activity that hosts the SDK: it is passed to GhSDK.init, and its fragment manager shows most
     * of the dialogs under test.
     */
    private FragmentActivity game;

    @Before
    public void start() throws Exception {
        // the SDK's one loading dialog, if an earlier test left it open on its own screen
        DialogUtils.hideProgressDialog();
        server = GameServer.start();
        forget();
        // A fixed ANDROID_ID, so the device id the SDK reads is the same in every test, including
        // the one that sends a question before login.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
        game = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Needs the activity built on the line above, because init takes it as its context.
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
        // Registers Gallery under the MediaStore authority, so the image chooser's queries reach
        // it. Its static picture list is emptied so that files added by one test do not show in
        // the next.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Gallery.pictures.clear();
        // tracker is static, so a fresh TimeRecord keeps asks recorded in one test from counting
        // against the limits checked in another.
        AskLimiter.tracker = new TimeRecord();
    }

    /**
     * The screens' background work ends within the test that started it, and their windows close,
     * so that none is left waiting for a layout pass the next test's looper never had.
     */
    @After
    @SuppressWarnings("unchecked")
    public void stop() throws Exception {
        // Thirty rounds of 10 ms on the paused main looper plus 10 ms of real sleep, about 300 ms
        // of each. This lets background threads post their results and lets the looper run them
        // before the windows go.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // WindowManagerGlobal is a hidden platform class, so it is reached by reflection. The
        // window list is copied before the loop because removeView changes the list being walked.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object windows = global.getMethod("getInstance").invoke(null);
        for (View window : new ArrayList<>((List<View>) global.getMethod("getWindowViews").invoke(windows))) {
            // The true argument asks for immediate removal, so no window waits on a later
            // traversal.
            global.getMethod("removeView", View.class, boolean.class).invoke(windows, window, true);
        }
        // Stopped only after the drain above, so work posted late still reaches a running server.
        server.stop();
    }

    /**
     * Creates a guest, logs in with the MD5 of its password, saves the login, then sets role
     * s1/Hero/r1 and waits for the reply. Call it before any flow that needs a logged-in player.
     */
    private void playAsGuestWithRole() throws InterruptedException {
        GuestApi.GuestData guest = GuestApi.getGuestService().createGuest("").blockingFirst().data;
        ResponseMessage<LoginData> login = GuestApi.getGuestService().loginGuest(guest.guestId, StringUtils.md5(guest.password)).blockingFirst();
        // The login's response time is copied onto the saved data before the save.
        login.data.setResponseTime(login.responseTime);
        // Marks the saved login as a guest; the red-dot test relies on this and overrides it.
        login.data.login_source = "guest";
        AccountDataSave.make().saveLoginData(login.data);
        // Holds either the success data or the error message. Either one ends the wait, so a
        // failed role call returns here without failing the test.
        AtomicReference<String> role = new AtomicReference<>();
        GhSDK.getInstance().setRole("s1", "Hero", "r1", "0", new StateCallBack<String>() {
            public void onSuccess(String data) {
                role.set(data);
            }

            public void onError(ResponseMessage<String> message) {
                role.set(message.message);
            }
        });
        await(role::get);
    }

    /**
     * Finds a fragment by its simple class name used as tag, so it depends on each screen being
     * added under that tag.
     */
    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) throws InterruptedException {
        return type.cast(await(() -> fm.findFragmentByTag(type.getSimpleName())));
    }

    /** Picks from a field's list, once it has one, as its chooser does. */
    private static void choose(ViewInputBinding field, int index) throws InterruptedException {
        // The choices arrive from the server after binding, so the wait lasts until the holder's
        // bound data has a non-empty list.
        InputViewHolder.JustData data = await(() -> {
            InputViewHolder.JustData bound = (InputViewHolder.JustData) field.getHolder().bindData;
            return bound.getSelectList() == null || bound.getSelectList().isEmpty() ? null : bound;
        });
        // Calls the field's selectOne callback with the item at index, without opening the picker.
        // The index must be within the loaded list.
        data.selectOne.onSuccess(data.getSelectList().get(index));
    }

    /** Taps a button of the alert on top, once shown. */
    private static void tapAlert(int button) throws InterruptedException {
        // Walks from the newest dialog down and clicks the first showing one whose button is
        // visible. A null return keeps the wait going.
        await(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                View view = shown.get(i).isShowing() ? shown.get(i).findViewById(button) : null;
                if (view != null && view.getVisibility() == View.VISIBLE) {
                    view.performClick();
                    return true;
                }
            }
            return null;
        });
    }

    /** The text of the alert on top, once shown; the alert is closed. */
    private static String alert() {
        // Idles the main looper first, so an alert posted by a just-finished callback is shown
        // before the search.
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Takes the newest showing dialog that has a desc view. It is dismissed so a later call
        // does not read it again. The null when none is found lets await keep polling, and ends
        // the drain loop in the ask-limit test.
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView text = shown.get(i).isShowing() ? shown.get(i).findViewById(R.id.desc) : null;
            if (text != null) {
                shown.get(i).dismiss();
                return text.getText().toString();
            }
        }
        return null;
    }

    /** A question the player asked earlier, as the server holds it. */
    private static String asked(String title) {
        // Creates the conversation straight through the API with fixed details and returns its
        // sid. Its text is what the detail dialog shows in the records test.
        return CustomerServiceApi.getService().createConversation("s1", "1", "11", "player@example.com", "886", "912345678",
                title, "It was in my bag", "").blockingFirst().data.sid;
    }

    /** The texts a view shows, one a line. */
    private static String shownTexts(View view) {
        // Skips views that are not visible and text views with empty text, and walks child views
        // depth first. Example: a group holding a TextView "A", an empty TextView and a gone
        // TextView "B" gives "A\n".
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().length() == 0 ? "" : ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    /**
     * Reads the conversation back from the server, so asserts see what was stored, not what the
     * screen holds.
     */
    private static CustomerServiceApi.Conversation onServer(String sid) {
        return CustomerServiceApi.getService().getConversation(sid).blockingFirst().data;
    }

    @Test
    public void aQuestionAndItsPictureAreUploadedAndSentFromTheCustomerServiceScreen() throws Exception {
        playAsGuestWithRole();
        // One file in Gallery gives the chooser a single row to pick.
        Gallery.pictures.add(new File("stubs/gameserver/web/banner.png").getAbsolutePath());

        SdkNavigator.instance.openCustomerService(game);
        // Builds CSActivity from the intent the navigator just started, as the system would.
        CSActivity cs = Robolectric.buildActivity(CSActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        cs.binding.emailInput.inputEdit.setText("player@example.com");
        cs.binding.firstChangeButton.textView.performClick();

        CsQuestionDialog question = shown(cs.getSupportFragmentManager(), CsQuestionDialog.class);
        question.binding.descInput.inputEdit.setText("Lost my sword");
        choose(question.binding.detailInput, 0);
        choose(question.binding.contactInput, 1);
        question.binding.titleView.performClick();

        UploadClickHandler upload = shown(cs.getSupportFragmentManager(), UploadClickHandler.class);
        upload.binding.imgShowBottom.performClick();
        ChooseImgFragment chooser = shown(upload.getChildFragmentManager(), ChooseImgFragment.class);
        // Waits for the chooser's grid to lay out its first row, then picks it.
        await(() -> chooser.binding.recyclerView.getChildCount() == 0 ? null : chooser.binding.recyclerView.getChildAt(0)).performClick();
        chooser.binding.confirmView.performClick();
        upload.binding.selectChangeButton.textView.performClick();

        // The success alert appears only after the upload and the question have both been sent.
        assertEquals(cs.getString(R.string.wg_cs_ask_over_message), await(CustomerServiceTest::alert));
        String sid = server.questions().get(0);
        CustomerServiceApi.Conversation sent = CustomerServiceApi.getService().getConversation(sid).blockingFirst().data;
        assertEquals("Lost my sword", sent.title);
        // The content is built from labelled lines whose values are empty in this flow.
        assertEquals("My role name: \nLast login: ", sent.content);
        assertEquals("Account", sent.categoryTitle);
        assertEquals("Lost account", sent.typeTitle);
        assertEquals("player@example.com", sent.email);
        // One stored path and one upload call show the picture went up once and was attached to
        // the question.
        assertEquals(1, sent.getPathCount());
        assertEquals(1, server.count("platform/upload"));
    }

    @Test
    public void theRecordsOpenTheConversationItsDetailAFollowUpAndTheScore() throws Exception {
        playAsGuestWithRole();
        String sid = asked("Lost my sword");
        // The third argument is false here and true at the later answer, and only after that call
        // does the rate button appear.
        server.answerAsStaff(sid, "Look in your bag", false);

        SdkLauncher.showSupportDialog(game.getSupportFragmentManager());
        QaListDialog records = shown(game.getSupportFragmentManager(), QaListDialog.class);
        await(() -> records.binding.list.getChildCount() == 0 ? null : records.binding.list.getChildAt(0)).performClick();
        QaConversationFragment conversation = shown(game.getSupportFragmentManager(), QaConversationFragment.class);
        await(() -> conversation.binding.messageList.getChildCount() == 0 ? null : true);
        // The first shown line of the message list is the staff answer.
        assertEquals("Look in your bag", shownTexts(conversation.binding.messageList).split("\n")[0]);

        // In this flow the back button leads to the question's detail dialog, which holds the
        // title and the text given at creation.
        conversation.binding.backButton.performClick();
        QaInfoDialog detail = shown(game.getSupportFragmentManager(), QaInfoDialog.class);
        assertEquals("Lost my sword", detail.binding.inputSlot6.inputEdit.getText().toString());
        assertEquals("It was in my bag", detail.binding.subtitleText.getText().toString());

        conversation.binding.selectChangeButton.textView.performClick();
        CsQuestionSecondDialog followUp = shown(game.getSupportFragmentManager(), CsQuestionSecondDialog.class);
        followUp.binding.inputEdit.setText("Not there");
        followUp.binding.sendButton.textView.performClick();
        assertEquals(game.getString(R.string.wg_cs_ask_over_message), await(CustomerServiceTest::alert));
        // Reply 0 is the staff answer and reply 1 is the follow-up just sent.
        assertEquals("Not there", onServer(sid).replies.get(1).content);

        server.answerAsStaff(sid, "Found it", true);
        // The new staff answer is not pushed to the screen, so the conversation is reloaded by
        // hand.
        conversation.loadConversation();
        await(() -> conversation.binding.submitButton.getVisibility() == View.VISIBLE ? true : null).booleanValue();
        conversation.binding.submitButton.performClick();
        QaScoreDialogFragment score = shown(game.getSupportFragmentManager(), QaScoreDialogFragment.class);
        // Four stars on the first item and five on the second are stored as caseSatisfaction 4 and
        // serviceSatisfaction 5.
        score.binding.firstItem.star4Image.performClick();
        score.binding.secondItem.star5Image.performClick();
        score.binding.submitButton.performClick();
        assertEquals(game.getString(R.string.gh_score_alert_des), await(CustomerServiceTest::alert));
        assertEquals(4, onServer(sid).caseSatisfaction);
        assertEquals(5, onServer(sid).serviceSatisfaction);
    }

    /** The rows after the replies, and whether the rate button and the ask line show. */
    private static String closingRows(int status, int satisfaction, int asksLeft) {
        // caseSatisfaction is fixed at 4, so any score row prints as "score 4".
        CustomerServiceApi.Conversation c = new CustomerServiceApi.Conversation();
        c.status = status;
        c.satisfactionStatus = satisfaction;
        c.continueCount = asksLeft;
        c.caseSatisfaction = 4;
        List<Object> rows = new ArrayList<>();
        // Each add method appends its row only when the state calls for it, and the chain keeps
        // the order overview, score, time-out.
        c.addOverView(rows).addScore(rows).addTimeOut(rows);
        TextView rate = new TextView(RuntimeEnvironment.getApplication());
        TextView ask = new TextView(RuntimeEnvironment.getApplication());
        c.bindSatisfaction(rate).bindStatus(ask);
        StringBuilder out = new StringBuilder();
        for (Object row : rows) {
            // A row that is neither overview nor time-out is cast to the score bean, so any other
            // row type would fail the cast.
            out.append(row instanceof QaOverViewHolder.Bean ? "over " : row instanceof QaTimeOutViewHolder.Bean ? "time-out "
                    : "score " + ((QaScoreViewHolder.Bean) row).one + " ");
        }
        out.append(rate.getVisibility() == View.VISIBLE ? "rate " : "");
        // trim drops the trailing space. Example: status 9 with satisfaction 2 gives "over score
        // 4".
        return out.append(ask.getVisibility() == View.VISIBLE ? ask.getText() : "").toString().trim();
    }

    @Test
    public void theConversationRowsFollowTheReplyTypesAndTheQuestionsState() {
        CustomerServiceApi.Conversation c = new CustomerServiceApi.Conversation();
        c.replies = new ArrayList<>();
        // Reply type 0 becomes a user row; types 1 and 2 both become staff rows.
        for (int type : new int[]{0, 1, 2}) {
            CustomerServiceApi.Conversation.ConversationReply reply = new CustomerServiceApi.Conversation.ConversationReply();
            reply.replyType = type;
            c.replies.add(reply);
        }
        List<Object> rows = c.buildItems();
        assertTrue(rows.get(0) instanceof CustomerServiceApi.Conversation.UserReplyItem);
        assertTrue(rows.get(1) instanceof CustomerServiceApi.Conversation.StaffReplyItem);
        assertTrue(rows.get(2) instanceof CustomerServiceApi.Conversation.StaffReplyItem);

        // While status is 1 only the ask line shows. Its text depends on continueCount: 2 gives a
        // count, 0 gives the closed message.
        assertEquals("You can ask 2 more times", closingRows(1, 0, 2));
        assertEquals("No more questions can be asked here", closingRows(1, 0, 0));
        // With status 9 the overview always comes first. Satisfaction 1 adds the rate button, 2
        // adds the score row and 3 adds the time-out row.
        assertEquals("over rate", closingRows(9, 1, 2));
        assertEquals("over score 4", closingRows(9, 2, 2));
        assertEquals("over time-out", closingRows(9, 3, 2));
    }

    @Test
    public void theFloatButtonAsksForNewsWhoseAnswerDotTheRecordsClear() throws Exception {
        playAsGuestWithRole();
        // a player logged in otherwise than as a guest: the dot shows only when there is news
        AccountDataSave.make().getLoginData().login_source = "facebook";
        // Clears the cached news, so the dot can only come from what the float button fetches.
        AppApi.RedDotCache.setInstance(null);
        String sid = asked("Lost my sword");

        GhSDK.getInstance().showFloatButton(FloatButtonHolder.IconGravity.START);
        await(() -> AppApi.RedDotCache.hasCsDot() ? true : null);
        // The server has answered the question by itself, which is the news that lights the dot.
        assertEquals("Answer to: Lost my sword", onServer(sid).replies.get(0).content);
        View dot = game.findViewById(R.id.badgeIcon);
        assertEquals(View.VISIBLE, dot.getVisibility());

        SdkLauncher.showSupportDialog(game.getSupportFragmentManager());
        // Opening the support dialog clears the answer news, and the badge then hides.
        await(() -> AppApi.RedDotCache.hasCsDot() ? null : true);
        assertEquals(View.GONE, dot.getVisibility());
    }

    /**
     * A news cache with the given activity serial and answer counts, set directly without the
     * server.
     */
    private static AppApi.RedDotCache news(int serials, int answers) {
        AppApi.RedDotCache news = new AppApi.RedDotCache();
        news.items = new AppApi.RedDotCache.RedDotItems();
        news.items.activitySn = serials;
        news.items.cs = answers;
        return news;
    }

    @Test
    public void theDotShowsAGuestAlwaysAndOthersTheirAnswersAndSerialNumbers() {
        // With no saved login the dot stays off even when there is news.
        AccountDataSave.make().saveLoginData(null);
        AppApi.RedDotCache.setInstance(news(1, 1));
        assertEquals(false, AppApi.RedDotCache.shouldShowRedDot());
        LoginData player = new LoginData();
        player.login_source = "guest";
        AccountDataSave.make().saveLoginData(player);
        AppApi.RedDotCache.setInstance(news(0, 0));
        // A guest sees the dot with zero news.
        assertTrue(AppApi.RedDotCache.shouldShowRedDot());

        // The login object is changed in place after the save, and the next check already sees the
        // new source.
        player.login_source = "facebook";
        assertEquals(false, AppApi.RedDotCache.shouldShowRedDot());
        AppApi.RedDotCache.setInstance(news(0, 1));
        assertTrue(AppApi.RedDotCache.shouldShowRedDot());
        AppApi.RedDotCache.clearCsDot();
        assertEquals(false, AppApi.RedDotCache.shouldShowRedDot());
        // With both kinds of news, clearing the answer dot leaves the serial number. The dot stays
        // on until clearActivityDot.
        AppApi.RedDotCache.setInstance(news(1, 1));
        AppApi.RedDotCache.clearCsDot();
        assertTrue(AppApi.RedDotCache.shouldShowRedDot());
        AppApi.RedDotCache.clearActivityDot();
        assertEquals(false, AppApi.RedDotCache.shouldShowRedDot());
    }

    @Test
    public void beforeLoginTheGameOpensTheContactFormWhoseQuestionGoesWithTheDeviceId() throws Exception {
        GhSDK.getInstance().launchCsBeforeLogin();
        ContactCsFragment contact = shown(game.getSupportFragmentManager(), ContactCsFragment.class);
        // The form opens with an alert, which is dismissed by its third button.
        tapAlert(R.id.button_3);
        choose(contact.binding.extraInput, 1);
        // The order field fills its list only after its select area is clicked, so the click comes
        // before choose.
        contact.binding.orderInput.getHolder().onClickSelect(contact.binding.orderInput.selectArea);
        choose(contact.binding.orderInput, 0);
        choose(contact.binding.submitInput, 0);
        choose(contact.binding.emailInput, 0);
        contact.binding.footerInput.inputEdit.setText("Hero");
        contact.binding.phoneInput.inputEdit.setText("player@example.com");
        contact.binding.nameInput.inputEdit.setText("912345678");
        contact.binding.sendButton.textView.performClick();

        assertEquals(game.getString(R.string.gh_contact_customer_alert_des), await(CustomerServiceTest::alert));
        assertEquals(1, server.count("service/non-login-user-create"));
        // The server picked with index 0 comes through as "s2".
        assertEquals("s2", contact.form.serverCode);
        assertEquals("My account: \nWhat happened: ", contact.form.content);
        // A sent question is recorded with AskLimiter, so the next open inside ten minutes would
        // be refused.
        assertTrue(AskLimiter.isRecentlyAsked());
    }

    @Test
    public void beforeLoginThreeAsksADayAreAllowedTenMinutesApart() throws Exception {
        long now = System.currentTimeMillis();
        // This local shadows the game field with the decor view, which is why the activity is
        // reached through this.game.
        View game = this.game.getWindow().getDecorView();
        // The asks 25 hours and 24 hours plus a second ago fall outside the day. The one 11
        // minutes ago is past the ten-minute gap, so neither limit holds.
        AskLimiter.recordAsk(now - 25 * 60 * 60 * 1000L);
        AskLimiter.recordAsk(now - 24 * 60 * 60 * 1000L - 1000);
        AskLimiter.recordAsk(now - 11 * 60 * 1000L);
        assertEquals(false, AskLimiter.isRecentlyAsked());
        assertEquals(false, AskLimiter.isAskLimitReached());
        ContactCsFragment.showContactDialog(this.game.getSupportFragmentManager(), game);
        assertTrue(shown(this.game.getSupportFragmentManager(), ContactCsFragment.class).isAdded());

        // An ask 9 minutes ago makes the last ask recent, so the form is refused with the
        // ten-minute alert.
        AskLimiter.recordAsk(now - 9 * 60 * 1000L);
        assertTrue(AskLimiter.isRecentlyAsked());
        ContactCsFragment.showContactDialog(this.game.getSupportFragmentManager(), game);
        assertEquals(this.game.getString(R.string.gh_ask_less_10min), alert());

        // With asks 9, 11 and 20 minutes ago, three fall in the day. The limit alert wins over the
        // ten-minute one, so the limit is checked first.
        AskLimiter.recordAsk(now - 20 * 60 * 1000L);
        assertTrue(AskLimiter.isAskLimitReached());
        ContactCsFragment.showContactDialog(this.game.getSupportFragmentManager(), game);
        assertEquals(this.game.getString(R.string.gh_ask_over3), alert());
    }

    @Test
    public void theFormBeforeLoginNeedsServerRoleZonePhoneAValidEmailAndTwentyCharacters() throws Exception {
        ContactCsFragment.showContactDialog(game.getSupportFragmentManager(), game.getWindow().getDecorView());
        ContactCsFragment contact = shown(game.getSupportFragmentManager(), ContactCsFragment.class);
        // The binding exists only once the fragment's view is created, and the checks below need
        // it.
        await(() -> contact.binding == null ? null : true);
        ConversationRepository.ConversationForm form = contact.form;
        form.serverCode = "s1";
        form.roleName = "Hero";
        form.zone = "886";
        form.cellphone = "912345678";
        form.email = "player@example.com";
        // Exactly 20 characters passes; the 19 characters below fail and show the title label.
        form.content = "12345678901234567890";
        assertTrue(contact.isFormValid());

        form.content = "1234567890123456789";
        contact.refreshSubmitState();
        assertEquals(false, contact.isFormValid());
        assertEquals(View.VISIBLE, contact.binding.titleLabel.getVisibility());
        form.content = "12345678901234567890";
        form.email = "player@";
        contact.refreshSubmitState();
        assertEquals(false, contact.binding.sendButton.textView.isSelected());
        assertEquals(View.VISIBLE, contact.binding.phoneInput.hintText.getVisibility());
        form.email = "player@example.com";
        for (String missing : new String[]{"serverCode", "roleName", "zone", "cellphone"}) {
            // Blanks one public field of the form at a time by reflection, then restores it with
            // "886". Any non-empty value satisfies that check.
            ConversationRepository.ConversationForm.class.getField(missing).set(form, "");
            assertEquals(missing, false, contact.isFormValid());
            ConversationRepository.ConversationForm.class.getField(missing).set(form, "886");
        }
        assertTrue(contact.isFormValid());
    }

    /** The last question's time (saved in the background), as the sent question keeps it. */
    private static void asked(long seconds) throws InterruptedException {
        // The time is saved in the background, so this polls the stored preference until it holds
        // the value.
        CsRequestBase.saveRequestTime(seconds);
        await(() -> AccountDataSave.make().getLong("WG_CS_REQUEST_TIME", -1L) == seconds ? true : null);
    }

    @Test
    public void aQuestionWaitsWhileTooManyAreOpenAndForTenMinutesAfterTheLastOne() throws Exception {
        playAsGuestWithRole();
        CSActivity cs = Robolectric.buildActivity(CSActivity.class).setup().get();
        // the screen's own check as it opens, and the alert it may show, come first
        await(() -> server.count("service/get-un-end-count") == 1 ? true : null);
        Thread.sleep(100);
        while (alert() != null) {
            Thread.sleep(10);
        }
        AtomicInteger asked = new AtomicInteger();
        CustomerServiceApi.UnEndCountResponse open = new CustomerServiceApi.UnEndCountResponse();
        open.open = 1;
        // A response left at its defaults counts as too many open questions and gives the limit
        // alert.
        CustomerServiceApi.UnEndCountResponse full = new CustomerServiceApi.UnEndCountResponse();
        long now = System.currentTimeMillis() / 1000;

        cs.checkCanAsk(full, asked::incrementAndGet);
        assertEquals(cs.getString(R.string.gh_ask_over3), alert());
        // 599 seconds is under the ten-minute gap of 600, so the ask is refused. At 601 it is
        // allowed.
        asked(now - 599);
        cs.checkCanAsk(open, asked::incrementAndGet);
        assertEquals(cs.getString(R.string.gh_ask_less_10min), alert());
        assertEquals(0, asked.get());

        asked(now - 601);
        cs.checkCanAsk(open, asked::incrementAndGet);
        // A null response is allowed too, which makes two asks and no alert.
        cs.checkCanAsk(null, asked::incrementAndGet);
        assertEquals(2, asked.get());
        assertEquals(null, alert());
    }

    @Test
    public void theContactNeedsAValidEmailOrAPhoneWithItsZoneAndTheQuestionItsSubjectTextAndType() throws Exception {
        playAsGuestWithRole();
        CSActivity cs = Robolectric.buildActivity(CSActivity.class).setup().get();
        FirstCsRequest contact = cs.contact;
        // With both setters filled and no email, the contact passes.
        contact.setRoleName("886").setServerName("912345678");
        assertTrue(cs.canSubmit());
        // An email without a domain fails even though the other two values are still set, and its
        // hint shows.
        contact.setPlayerId("player@");
        cs.refreshState();
        assertEquals(false, cs.canSubmit());
        assertEquals(View.VISIBLE, cs.binding.emailInput.hintText.getVisibility());
        contact.setRoleName("").setPlayerId("player@example.com");
        assertTrue(cs.canSubmit());
        // A short server-name value with no email fails, and the first button is not selected.
        contact.setPlayerId("").setServerName("12345");
        cs.refreshState();
        assertEquals(false, cs.canSubmit());
        assertEquals(false, cs.binding.firstChangeButton.textView.isSelected());

        FirstCsRequest question = new FirstCsRequest().setQuestionDesc("Lost my sword").setContactPhone("It was in my bag");
        assertEquals(false, question.isInputValid());
        // A question needs a chosen problem besides its text, and an empty description fails
        // again.
        question.setProblem(new CustomerServiceApi.CategoryResponse.Category());
        assertTrue(question.isInputValid());
        assertEquals(false, question.setQuestionDesc("").isInputValid());
    }

    @Test
    public void oneImageGoesUpAsMediaAndSeveralAsMediaArray() {
        // The same file is used twice below, so the part names alone decide the outcome.
        String png = new File("stubs/gameserver/web/banner.png").getAbsolutePath();
        ApiCaller caller = new ApiCaller(game, null);
        List<MultipartBody.Part> one = caller.buildImageParts(Arrays.asList(png));
        List<MultipartBody.Part> two = caller.buildImageParts(Arrays.asList(png, png));
        // A single image goes as a part named "media", with a filename prefixed "compress_".
        assertTrue(one.get(0).headers().get("Content-Disposition").startsWith("form-data; name=\"media\"; filename=\"compress_"));
        assertEquals(2, two.size());
        for (MultipartBody.Part part : two) {
            assertTrue(part.headers().get("Content-Disposition").startsWith("form-data; name=\"media[]\""));
        }
    }
}
