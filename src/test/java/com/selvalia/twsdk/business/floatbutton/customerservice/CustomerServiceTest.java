package com.selvalia.twsdk.business.floatbutton.customerservice;

import static com.selvalia.twsdk.network.ServerChainTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.floatbutton.customerservice.sdkcs.ChooseImgFragment;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.StateCallBack;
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
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import api.ApiCaller;
import api.CustomerServiceApi;
import api.GuestApi;
import app.sdk.SdkNavigator;
import app.support.CsRequestBase;
import app.support.FirstCsRequest;
import callbacks.CsQuestionDialog;
import callbacks.UploadClickHandler;
import gameserver.GameServer;
import host.UnityHost;
import okhttp3.MultipartBody;

/**
 * The customer-service jobs from their starts, against the game server stand-in, then the rules
 * they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {
    private GameServer server;
    private FragmentActivity game;

    @Before
    public void start() throws Exception {
        server = GameServer.start();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device1");
        game = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret"));
        Robolectric.setupContentProvider(UnityHost.Gallery.class, MediaStore.AUTHORITY);
        UnityHost.Gallery.pictures.clear();
    }

    /** The screens' background work ends within the test that started it. */
    @After
    public void stop() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        server.stop();
    }

    private void playAsGuestWithRole() throws InterruptedException {
        GuestApi.GuestData guest = GuestApi.getGuestService().createGuest("").blockingFirst().data;
        ResponseMessage<LoginData> login = GuestApi.getGuestService().loginGuest(guest.guestId, StringUtils.md5(guest.password)).blockingFirst();
        login.data.setResponseTime(login.responseTime);
        login.data.login_source = "guest";
        AccountDataSave.make().saveLoginData(login.data);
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

    private static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) throws InterruptedException {
        return type.cast(await(() -> fm.findFragmentByTag(type.getSimpleName())));
    }

    private static void choose(InputViewHolder input, int index) throws InterruptedException {
        InputViewHolder.JustData data = (InputViewHolder.JustData) input.bindData;
        data.selectOne.onSuccess(await(() -> data.getSelectList() == null || data.getSelectList().isEmpty() ? null : data.getSelectList()).get(index));
    }

    /** The text of the alert on top, once shown; the alert is closed. */
    private static String alert() {
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView text = shown.get(i).isShowing() ? shown.get(i).findViewById(R.id.desc) : null;
            if (text != null) {
                shown.get(i).dismiss();
                return text.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void aQuestionAndItsPictureAreUploadedAndSentFromTheCustomerServiceScreen() throws Exception {
        playAsGuestWithRole();
        UnityHost.Gallery.pictures.add(new File("stubs/gameserver/web/banner.png").getAbsolutePath());

        SdkNavigator.instance.openCustomerService(game);
        CSActivity cs = Robolectric.buildActivity(CSActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        cs.binding.emailInput.inputEdit.setText("player@example.com");
        cs.binding.firstChangeButton.textView.performClick();

        CsQuestionDialog question = shown(cs.getSupportFragmentManager(), CsQuestionDialog.class);
        question.binding.descInput.inputEdit.setText("Lost my sword");
        choose(question.binding.detailInput.getHolder(), 0);
        choose(question.binding.contactInput.getHolder(), 1);
        question.binding.titleView.performClick();

        UploadClickHandler upload = shown(cs.getSupportFragmentManager(), UploadClickHandler.class);
        upload.binding.imgShowBottom.performClick();
        ChooseImgFragment chooser = shown(upload.getChildFragmentManager(), ChooseImgFragment.class);
        await(() -> chooser.binding.recyclerView.getChildCount() == 0 ? null : chooser.binding.recyclerView.getChildAt(0)).performClick();
        chooser.binding.confirmView.performClick();
        upload.binding.selectChangeButton.textView.performClick();

        assertEquals(cs.getString(R.string.wg_cs_ask_over_message), await(CustomerServiceTest::alert));
        String sid = server.questions().get(0);
        CustomerServiceApi.Conversation sent = CustomerServiceApi.getService().getConversation(sid).blockingFirst().data;
        assertEquals("Lost my sword", sent.title);
        assertEquals("My role name: \nLast login: ", sent.content);
        assertEquals("Account", sent.categoryTitle);
        assertEquals("Lost account", sent.typeTitle);
        assertEquals("player@example.com", sent.email);
        assertEquals(1, sent.getPathCount());
        assertEquals(1, server.count("platform/upload"));
    }

    /** The last question's time (saved in the background), as the sent question keeps it. */
    private static void asked(long seconds) throws InterruptedException {
        CsRequestBase.saveRequestTime(seconds);
        await(() -> AccountDataSave.make().getLong("WG_CS_REQUEST_TIME", -1L) == seconds ? true : null);
    }

    @Test
    public void aQuestionWaitsWhileTooManyAreOpenAndForTenMinutesAfterTheLastOne() throws Exception {
        playAsGuestWithRole();
        CSActivity cs = Robolectric.buildActivity(CSActivity.class).setup().get();
        AtomicInteger asked = new AtomicInteger();
        CustomerServiceApi.UnEndCountResponse open = new CustomerServiceApi.UnEndCountResponse();
        open.open = 1;
        CustomerServiceApi.UnEndCountResponse full = new CustomerServiceApi.UnEndCountResponse();
        long now = System.currentTimeMillis() / 1000;

        cs.checkCanAsk(full, asked::incrementAndGet);
        assertEquals(cs.getString(R.string.gh_ask_over3), alert());
        asked(now - 599);
        cs.checkCanAsk(open, asked::incrementAndGet);
        assertEquals(cs.getString(R.string.gh_ask_less_10min), alert());
        assertEquals(0, asked.get());

        asked(now - 601);
        cs.checkCanAsk(open, asked::incrementAndGet);
        cs.checkCanAsk(null, asked::incrementAndGet);
        assertEquals(2, asked.get());
        assertEquals(null, alert());
    }

    @Test
    public void theContactNeedsAValidEmailOrAPhoneWithItsZoneAndTheQuestionItsSubjectTextAndType() throws Exception {
        playAsGuestWithRole();
        CSActivity cs = Robolectric.buildActivity(CSActivity.class).setup().get();
        FirstCsRequest contact = cs.contact;
        contact.setRoleName("886").setServerName("912345678");
        assertTrue(cs.canSubmit());
        contact.setPlayerId("player@");
        cs.refreshState();
        assertEquals(false, cs.canSubmit());
        assertEquals(View.VISIBLE, cs.binding.emailInput.hintText.getVisibility());
        contact.setRoleName("").setPlayerId("player@example.com");
        assertTrue(cs.canSubmit());
        contact.setPlayerId("").setServerName("12345");
        cs.refreshState();
        assertEquals(false, cs.canSubmit());
        assertEquals(false, cs.binding.firstChangeButton.textView.isSelected());

        FirstCsRequest question = new FirstCsRequest().setQuestionDesc("Lost my sword").setContactPhone("It was in my bag");
        assertEquals(false, question.isInputValid());
        question.setProblem(new CustomerServiceApi.CategoryResponse.Category());
        assertTrue(question.isInputValid());
        assertEquals(false, question.setQuestionDesc("").isInputValid());
    }

    @Test
    public void oneImageGoesUpAsMediaAndSeveralAsMediaArray() {
        String png = new File("stubs/gameserver/web/banner.png").getAbsolutePath();
        ApiCaller caller = new ApiCaller(game, null);
        List<MultipartBody.Part> one = caller.buildImageParts(Arrays.asList(png));
        List<MultipartBody.Part> two = caller.buildImageParts(Arrays.asList(png, png));
        assertTrue(one.get(0).headers().get("Content-Disposition").startsWith("form-data; name=\"media\"; filename=\"compress_"));
        assertEquals(2, two.size());
        for (MultipartBody.Part part : two) {
            assertTrue(part.headers().get("Content-Disposition").startsWith("form-data; name=\"media[]\""));
        }
    }
}
