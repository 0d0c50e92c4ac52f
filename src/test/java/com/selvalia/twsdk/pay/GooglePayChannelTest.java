package com.selvalia.twsdk.pay;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.selvalia.twsdk.network.ResponseMessage;
import com.vallera.oversea.business.payhub.gwallet.New.WrapperBillingResult;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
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
}
