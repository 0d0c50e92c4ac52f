package com.selvalia.twsdk.pay;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.ResponseMessage;
import com.vallera.oversea.business.payhub.gwallet.New.WrapperBillingResult;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GooglePayChannelTest {

    private final List<String> stages = new ArrayList<>();
    private final List<ResponseMessage> failures = new ArrayList<>();

    private final IPayChannel.CallBack callBack = new IPayChannel.CallBack() {
        @Override
        public void onPaySuccess(PurchaseData data) {
            stages.add("paid");
        }

        @Override
        public void onPayFail(ResponseMessage data) {
            failures.add(data);
            stages.add("fail");
        }

        @Override
        public void payEnd() {
            stages.add("end");
        }

        @Override
        public void onNotificationServerSuccess(PurchaseData data) {
            stages.add("server ok");
        }

        @Override
        public void onNotificationServerFail(PurchaseData data) {
            stages.add("server fail");
        }

        @Override
        public void onConsumeSuccess(PurchaseData data) {
            stages.add("consumed");
        }

        @Override
        public void onConsumeFail(PurchaseData data) {
            stages.add("consume fail");
        }
    };

    private HttpServer server;

    @After
    public void stop() {
        RxJavaPlugins.reset();
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void payWhenPlayBillingIsUnavailableFailsAndEnds() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        IPayChannel.PayBean payBean = new IPayChannel.PayBean();
        payBean.productId = "gem_100";

        new GooglePayChannel(game).pay(payBean, callBack);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("fail", "end"), stages);
        assertNotEquals(BillingClient.BillingResponseCode.OK, failures.get(0).code);
    }

    @Test
    public void aPendingPurchaseIsNotPaidYet() throws JSONException {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        Purchase pending = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"gem_100\",\"purchaseState\":4,"
                + "\"purchaseToken\":\"token\"}", "signature");
        WrapperBillingResult ok = new WrapperBillingResult(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build());

        new GooglePayChannel(game).onPurchaseResponse(new IPayChannel.PayBean(), callBack, ok, Collections.singletonList(pending));

        assertEquals(List.of("fail", "end"), stages);
    }

    @Test
    public void aPurchaseIsConsumedOnlyAfterTheGameServerAcceptedIt() throws IOException, JSONException {
        String[] reply = {"{\"status\":0,\"code\":500,\"message\":\"rejected\"}"};
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        List<String> asked = new ArrayList<>();
        server.createContext("/", exchange -> {
            asked.add(exchange.getRequestURI().getPath());
            byte[] body = reply[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        System.setProperty("gh.host", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret").setMultiRole(false)
                .setRoleBean(new GhBean.RoleBean().setCurrentServerCode("s1").setCurrentRoleId("r1").setCurrentRoleName("hero")));
        // A player pays when logged in.
        LoginData player = new LoginData();
        player.accessToken = "access";
        player.login_source = "gh";
        player.native_Time = (int) (System.currentTimeMillis() / 1000);
        player.accessTokenExpired = 3600;
        AccountDataSave.make().saveLoginData(player);
        Purchase paid = new Purchase("{\"orderId\":\"GPA.2\",\"productId\":\"gem_100\",\"purchaseState\":0,"
                + "\"purchaseToken\":\"token\"}", "signature");
        WrapperBillingResult ok = new WrapperBillingResult(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build());
        GooglePayChannel channel = new GooglePayChannel(game);

        channel.onPurchaseResponse(new IPayChannel.PayBean(), callBack, ok, Collections.singletonList(paid));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(asked.contains("/payment/google"));
        assertEquals(List.of("paid", "server fail", "end"), stages);

        stages.clear();
        reply[0] = "{\"status\":1,\"message\":\"ok\",\"data\":\"done\"}";
        channel.onPurchaseResponse(new IPayChannel.PayBean(), callBack, ok, Collections.singletonList(paid));
        shadowOf(Looper.getMainLooper()).idle();
        // Accepted, so it is consumed; without the Play Store the consume itself fails.
        assertEquals(List.of("paid", "server ok", "consume fail", "end"), stages);
    }
}
