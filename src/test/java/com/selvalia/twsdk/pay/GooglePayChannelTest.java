/*
 * Drives the pay and store-listing jobs through WeGames and GooglePayChannel, and checks which
 * callback methods fire, in what order and with what arguments. Each test starts a GameServer and
 * logs a fresh guest in, so pay requests carry a saved session. recorder builds proxies of the
 * callback interfaces: each method name goes into stages and its first argument into answers.
 * awaitEnd waits for a closing stage and then drains the main looper, so callbacks posted there
 * are counted too. orders reads the server's payments for server s1, which is how a test sees
 * whether a purchase was recorded.
 */
package com.selvalia.twsdk.pay;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.unity.UnityPayCallBack;
import com.selvalia.twsdk.unity.UnityStateCallBack;
import com.selvalia.twsdk.unity.WeGames;
import com.selvalia.twsdk.util.StringUtils;
import com.vallera.oversea.business.payhub.gwallet.New.WrapperBillingResult;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.GooglePayApi;
import api.GuestApi;
import api.PaymentService;
import app.network.serial.CacheManager;
import gameserver.GameServer;

import static com.selvalia.twsdk.business.home.LoginJobsTest.forget;
import static com.selvalia.twsdk.network.ServerChainTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pay jobs from the game's calls, against the Play billing stand-in (a buyer who does not pay
 * unless the test pays) and the game server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GooglePayChannelTest {
    /**
     * The pay request the game sends: the product to buy and the game's own text. A successful pay
     * echoes both back in its success answer.
     */
    private static final String GEMS = "{\"productId\":\"gem_60\",\"gameInfo\":\"chest-1\"}";

    /** The callbacks' method names in order, and what each was given. */
    private final List<String> stages = new ArrayList<>();
    /**
     * Runs parallel to stages. Index i holds the first argument of the i-th callback, or null for
     * a call with no arguments such as payEnd.
     */
    private final List<Object> answers = new ArrayList<>();
    private GameServer server;
    private Activity game;

    /**
     * The order matters. forget and forgetPurchases run before the SDK is built, so state kept
     * across tests starts empty. GhSDK.init must run before GuestApi is used. The saved login is
     * the session that WeGames.pay later sends.
     */
    @Before
    public void start() throws Exception {
        server = GameServer.start();
        forget();
        BillingClient.forgetPurchases();
        game = Robolectric.buildActivity(Activity.class).setup().get();
        GhSDK.init(game, new GhBean().setGameCode("game").setGameSecret("secret")
                .setRoleBean(new GhBean.RoleBean().setCurrentServerCode("s1").setCurrentRoleId("r1").setCurrentRoleName("Hero")));
        GuestApi.GuestData guest = GuestApi.getGuestService().createGuest("").blockingFirst().data;
        // The guest password is sent as its md5. The login is then stamped with its response time
        // and marked as a guest login before it is saved.
        ResponseMessage<LoginData> login = GuestApi.getGuestService().loginGuest(guest.guestId, StringUtils.md5(guest.password)).blockingFirst();
        login.data.setResponseTime(login.responseTime);
        login.data.login_source = "guest";
        AccountDataSave.make().saveLoginData(login.data);
    }

    @After
    public void stop() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Every call is recorded and answers null. This only suits interfaces whose methods return
        // void or an object.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            stages.add(method.getName());
            answers.add(args == null ? null : args[0]);
            return null;
        });
    }

    private List<String> awaitEnd(String last) throws InterruptedException {
        // await returns once the supplier gives a non-null value, here once the closing stage is
        // recorded. Idling the main looper afterwards runs callbacks still queued there, so an
        // extra stage would show in the assert.
        await(() -> stages.contains(last) ? stages : null);
        shadowOf(Looper.getMainLooper()).idle();
        return stages;
    }

    private PaymentService.PaymentList orders() throws InterruptedException {
        // A one-slot array lets the lambda hand back the list; await returns it once the result
        // callback has filled it.
        PaymentService.PaymentList[] list = {null};
        new GooglePayApi(game, null).getPaymentList("s1", data -> list[0] = data, null, null, null, null);
        return await(() -> list[0]);
    }

    @Test
    public void payEndsUnpaidWhenTheBuyerDoesNotPay() throws InterruptedException {
        // payNextPurchaseFlow is not called, so the flow ends with USER_CANCELED. Only the fail
        // path runs, and the server never sees a payment/google request.
        WeGames.pay(GEMS, recorder(UnityPayCallBack.class));

        assertEquals(List.of("onPayFail", "payEnd"), awaitEnd("payEnd"));
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED,
                JsonParser.parseString((String) answers.get(0)).getAsJsonObject().get("code").getAsInt());
        assertEquals(0, server.count("payment/google"));
    }

    @Test
    public void aPaidPurchaseIsTakenByTheServerThenConsumed() throws InterruptedException {
        // Makes the next purchase flow pay. The expected stages show that the server is notified
        // before the purchase is consumed.
        BillingClient.payNextPurchaseFlow();

        WeGames.pay(GEMS, recorder(UnityPayCallBack.class));

        assertEquals(List.of("onPaySuccess", "onNotificationServerSuccess", "onConsumeSuccess", "payEnd"), awaitEnd("payEnd"));
        // answers index 0 is the onPaySuccess argument: the purchase JSON with productId and
        // gameInfo from GEMS, plus the store orderId. That orderId must match the server's
        // orderPayId, and roleName comes from the RoleBean given in start.
        JsonObject paid = JsonParser.parseString((String) answers.get(0)).getAsJsonObject();
        assertEquals("gem_60", paid.get("productId").getAsString());
        assertEquals("chest-1", paid.get("gameInfo").getAsString());
        PaymentService.PaymentList orders = orders();
        assertEquals(1, orders.count);
        assertEquals(paid.get("orderId").getAsString(), orders.items.get(0).orderPayId);
        assertEquals("Hero", orders.items.get(0).roleName);
    }

    @Test
    public void productInfoAndCurrencyComeFromTheStoreListing() throws InterruptedException {
        // not_sold is missing from the listing, yet the call still ends in onSuccess.
        WeGames.getProductInfo(new String[]{"gem_60", "gem_330", "not_sold"}, "USD", recorder(UnityStateCallBack.class));
        assertEquals(List.of("onSuccess"), awaitEnd("onSuccess"));

        stages.clear();
        WeGames.getPriceCurrencyCode("gem_330", recorder(UnityStateCallBack.class));
        assertEquals(List.of("onSuccess"), awaitEnd("onSuccess"));
        // stages was cleared but answers was not, so index 1 is the currency call's onSuccess
        // argument. The listing's TWD wins over the USD passed to the first call.
        assertEquals("TWD", answers.get(1));
    }

    @Test
    public void aProductTheStoreDoesNotSellFailsNamingIt() throws InterruptedException {
        // The pay and the currency lookup both fail with ITEM_UNAVAILABLE and the same message.
        // stages is not cleared between them, so answers index 0 is the onPayFail argument, 1 is
        // payEnd's null, and 2 is the onError argument.
        WeGames.pay("{\"productId\":\"not_sold\"}", recorder(UnityPayCallBack.class));
        assertEquals(List.of("onPayFail", "payEnd"), awaitEnd("payEnd"));
        WeGames.getPriceCurrencyCode("not_sold", recorder(UnityStateCallBack.class));
        assertEquals(List.of("onPayFail", "payEnd", "onError"), awaitEnd("onError"));
        for (Object failure : List.of(answers.get(0), answers.get(2))) {
            JsonObject error = JsonParser.parseString((String) failure).getAsJsonObject();
            assertEquals(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, error.get("code").getAsInt());
            assertEquals("product not sold: not_sold", error.get("message").getAsString());
        }
    }

    @Test
    public void oneStoreAnswerEndsOnceAfterItsPendingAndRefusedPurchases() throws JSONException, InterruptedException {
        // Both purchases go straight to onPurchaseResponse with an OK result, without any purchase
        // flow.
        Purchase pending = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"gem_60\",\"purchaseState\":4,\"purchaseToken\":\"t1\"}", "");
        // The game server sells no gem_100: it refuses the purchase.
        Purchase unknown = new Purchase("{\"orderId\":\"GPA.2\",\"productId\":\"gem_100\",\"purchaseState\":0,\"purchaseToken\":\"t2\"}", "");
        WrapperBillingResult ok = new WrapperBillingResult(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build());

        new GooglePayChannel(game).onPurchaseResponse(new IPayChannel.PayBean(), recorder(IPayChannel.CallBack.class), ok,
                Arrays.asList(pending, unknown));

        // pending gives onPayFail without a server call. unknown is sent once and refused, so it
        // is not consumed and no order is listed. payEnd fires once, after both.
        assertEquals(List.of("onPayFail", "onPaySuccess", "onNotificationServerFail", "payEnd"), awaitEnd("payEnd"));
        assertEquals(1, server.count("payment/google"));
        assertEquals(0, orders().count);
    }

    @Test
    public void aPaymentTheServerDidNotConfirmIsSentAgainAndItsPurchaseReportedByTheNextPay() throws InterruptedException {
        BillingClient.payNextPurchaseFlow();
        // While the server is offline the payment is not confirmed. The request is kept in
        // CacheManager as one entry rather than dropped.
        server.offline(true);
        WeGames.pay(GEMS, recorder(UnityPayCallBack.class));
        assertEquals(List.of("onPaySuccess", "onNotificationServerFail", "payEnd"), awaitEnd("payEnd"));
        assertEquals(1, CacheManager.getInstance().requests.size());

        // Back online, the next request sends the kept one again; the server takes it.
        server.offline(false);
        // Any later request, here the payment list, sends the kept one first. The awaits then wait
        // for the server to count it and for the cache to empty.
        orders();
        assertEquals(Integer.valueOf(1), await(() -> server.count("payment/google") == 1 ? 1 : null));
        assertEquals(Boolean.TRUE, await(() -> CacheManager.getInstance().requests.isEmpty() ? true : null));
        assertEquals(1, orders().count);

        // The purchase is still owned: the next pay for the product reports it (the server counts it
        // once) and consumes it, without a second payment.
        stages.clear();
        WeGames.pay(GEMS, recorder(UnityPayCallBack.class));
        assertEquals(List.of("onPaySuccess", "onNotificationServerSuccess", "onConsumeSuccess", "payEnd"), awaitEnd("payEnd"));
        assertEquals(1, orders().count);

        stages.clear();
        WeGames.pay(GEMS, recorder(UnityPayCallBack.class));
        // The earlier pay consumed the purchase and payNextPurchaseFlow was not called, so this
        // pay fails as in the first test.
        assertEquals(List.of("onPayFail", "payEnd"), awaitEnd("payEnd"));
    }
}
