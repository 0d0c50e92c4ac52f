/*
 * Sells the game's products through Google Play billing and reports each stage to the pay
 * callback. pay first looks up the product, then checks owned purchases; a paid one for the same
 * product is reported again instead of launching a new purchase flow. onPurchaseResponse hands
 * each paid purchase to notifyServer, which submits it to the game server and calls consume only
 * once the server accepts it. A shared counter makes payEnd fire once, after every purchase has
 * finished. getProductInfo and getPriceCurrencyCode share querySku, which sets up the billing
 * client first.
 */
package com.selvalia.twsdk.pay;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.selvalia.twsdk.GhBean;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.StateCallBack;
import com.vallera.oversea.business.payhub.gwallet.New.BillingHelper;
import com.vallera.oversea.business.payhub.gwallet.New.WrapperBillingResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import api.GooglePayApi;

/**
 * Google Play billing. A paid purchase is reported to the game server (payment/google) and
 * consumed only after the server accepted it, so a purchase the server did not take stays
 * unconsumed, and the next pay call for its product reports it again instead of buying it twice.
 */
public class GooglePayChannel implements IPayChannel {
    public final Activity activity;
    /**
     * A shared helper from BillingHelper.getInstance; every store call in this class goes through
     * it.
     */
    public final BillingHelper billingHelper;

    public GooglePayChannel(Activity activity) {
        this.activity = activity;
        this.billingHelper = BillingHelper.getInstance(activity);
    }

    @Override
    public void pay(PayBean payBean, CallBack callBack) {
        // A single-item list, so only the first SKU detail is ever used to launch the flow.
        querySku(Collections.singletonList(payBean.productId), (result, skuList) -> {
            // A store failure and an empty list both end the call here with onPayFail then payEnd,
            // and no purchase flow starts. skuError tells the two cases apart.
            if (!result.isSuccess() || skuList == null || skuList.isEmpty()) {
                callBack.onPayFail(skuError(result, payBean.productId));
                callBack.payEnd();
                return;
            }
            // A paid purchase of this product still owned was not taken by the server: report it again.
            billingHelper.queryPurchasesAsync((owned, ownedPurchases) -> {
                List<Purchase> unreported = new ArrayList<>();
                // A null list of owned purchases counts as none, so the flow goes on to a new
                // purchase.
                for (Purchase purchase : ownedPurchases == null ? Collections.<Purchase>emptyList() : ownedPurchases) {
                    // Pending purchases of the product are not counted, so they do not block a new
                    // purchase flow.
                    if (purchase.getSkus().contains(payBean.productId) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                        unreported.add(purchase);
                    }
                }
                if (!unreported.isEmpty()) {
                    // owned is the result of the owned-purchases query, so these purchases follow
                    // the same path as a fresh purchase answer.
                    onPurchaseResponse(payBean, callBack, owned, unreported);
                    return;
                }
                // skuList.get(0) is the detail for payBean.productId, the only SKU asked for.
                BillingFlowParams params = BillingFlowParams.newBuilder().setSkuDetails(skuList.get(0)).build();
                billingHelper.launchPurchaseFlow(activity, params,
                        (purchaseResult, purchases) -> onPurchaseResponse(payBean, callBack, purchaseResult, purchases));
            });
        });
    }

    /** Play prices are in the buyer's store currency, so currencyCode does not change the answer. */
    @Override
    public void getProductInfo(List<String> productIds, String currencyCode, StateCallBack<List<ProductInfo>> callBack) {
        querySku(productIds, (result, skuList) -> {
            // Unlike pay, an empty list counts as success here and gives an empty product list.
            if (!result.isSuccess() || skuList == null) {
                callBack.onError(ResponseMessage.Companion.create(result.getResponseCode(), result.getDebugMessage()));
                return;
            }
            List<ProductInfo> products = new ArrayList<>();
            for (SkuDetails sku : skuList) {
                products.add(toProductInfo(sku));
            }
            callBack.onSuccess(products);
        });
    }

    @Override
    public void getPriceCurrencyCode(String sku, StateCallBack<String> callBack) {
        querySku(Collections.singletonList(sku), (result, skuList) -> {
            if (!result.isSuccess() || skuList == null || skuList.isEmpty()) {
                callBack.onError(skuError(result, sku));
                return;
            }
            // The currency code of the price as the store lists it.
            callBack.onSuccess(skuList.get(0).getPriceCurrencyCode());
        });
    }

    /** The store's failure; an answer that is OK but lists nothing means the store does not sell the product. */
    public static ResponseMessage<String> skuError(WrapperBillingResult result, String sku) {
        // For example, an OK answer for "gem_100" with no details gives code ITEM_UNAVAILABLE and
        // the message "product not sold: gem_100".
        return result.isSuccess() ? ResponseMessage.Companion.create(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "product not sold: " + sku)
                : ResponseMessage.Companion.create(result.getResponseCode(), result.getDebugMessage());
    }

    /** Sets up the billing client, then queries the in-app products; a failed setup answers with its own result. */
    public final void querySku(List<String> skus, BillingHelper.OnIabQuerySkuDetailsListener listener) {
        billingHelper.startSetup(setup -> {
            // The failed setup result is passed on as the query result with a null list, so
            // callers handle one kind of failure.
            if (!setup.isSuccess()) {
                listener.onSkuDetailsResponse(setup, null);
                return;
            }
            // The helper takes the products it has cached out of this list, so it must be mutable.
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(new ArrayList<>(skus))
                    .setType(BillingClient.SkuType.INAPP).build();
            billingHelper.querySkuDetailsAsync(params, listener);
        });
    }

    /**
     * Only a purchase in the PURCHASED state is paid; a pending one fails this pay call. payEnd comes
     * once, after the last purchase of the answer has ended.
     */
    public final void onPurchaseResponse(PayBean payBean, CallBack callBack, WrapperBillingResult result, List<Purchase> purchases) {
        // A cancelled or failed flow and an empty purchase list all end here with a single
        // onPayFail and payEnd.
        if (!result.isSuccess() || purchases == null || purchases.isEmpty()) {
            payFail(callBack, result.getResponseCode(), result.getDebugMessage());
            return;
        }
        // A one-element array lets the lambda change the count. It starts at the number of
        // purchases, say 2, and payEnd fires when the second purchase's path calls end.
        int[] left = {purchases.size()};
        Runnable end = () -> {
            if (--left[0] == 0) {
                callBack.payEnd();
            }
        };
        // Each purchase calls end once on every path: at once when pending, or when its server or
        // consume step finishes.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                callBack.onPayFail(ResponseMessage.Companion.create(-1, "purchase pending"));
                end.run();
                continue;
            }
            PurchaseData data = toPurchaseData(purchase, payBean.gameInfo);
            // onPaySuccess comes before the server is told, so the game hears of the payment even
            // if the server later refuses it.
            callBack.onPaySuccess(data);
            notifyServer(callBack, data, end);
        }
    }

    public final void notifyServer(CallBack callBack, PurchaseData data, Runnable end) {
        GhBean.RoleBean role = GhSDK.getInstance().getGhBean().getRoleBean();
        // Sends the current server code, role id and role name from GhSDK, together with the
        // store's JSON, its signature and the game's gameInfo.
        new GooglePayApi(activity, null).submitGooglePurchase(role.getCurrentServerCode(), role.getCurrentRoleId(),
                role.getCurrentRoleName(), data.originalJson, data.productId, data.signature, data.gameInfo,
                ok -> {
                    // Consuming only after the server accepts the purchase keeps a refused one
                    // owned, so that a later pay call finds it and reports it again.
                    callBack.onNotificationServerSuccess(data);
                    consume(callBack, data, end);
                },
                error -> {
                    // A server refusal and a network failure are handled the same way: the
                    // purchase stays unconsumed and this purchase's path ends.
                    callBack.onNotificationServerFail(data);
                    end.run();
                },
                throwable -> {
                    callBack.onNotificationServerFail(data);
                    end.run();
                }, null, null);
    }

    public final void consume(CallBack callBack, PurchaseData data, Runnable end) {
        // Consuming by purchase token lets the same product be bought again. end runs whether the
        // consume succeeded or not.
        billingHelper.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(data.purchaseToken).build(), (result, token) -> {
            if (result.isSuccess()) {
                callBack.onConsumeSuccess(data);
            } else {
                callBack.onConsumeFail(data);
            }
            end.run();
        });
    }

    /**
     * Fails the whole pay call: onPayFail, then payEnd.
     */
    public static void payFail(CallBack callBack, int code, String message) {
        callBack.onPayFail(ResponseMessage.Companion.create(code, message));
        callBack.payEnd();
    }

    public static PurchaseData toPurchaseData(Purchase purchase, String gameInfo) {
        PurchaseData data = new PurchaseData();
        data.orderId = purchase.getOrderId();
        // Only the first product of the purchase is kept; a purchase with none gives a null
        // productId.
        data.productId = purchase.getSkus().isEmpty() ? null : purchase.getSkus().get(0);
        data.purchaseToken = purchase.getPurchaseToken();
        data.purchaseTime = purchase.getPurchaseTime();
        data.originalJson = purchase.getOriginalJson();
        data.signature = purchase.getSignature();
        data.gameInfo = gameInfo;
        return data;
    }

    public static ProductInfo toProductInfo(SkuDetails sku) {
        ProductInfo info = new ProductInfo();
        info.productId = sku.getSku();
        info.title = sku.getTitle();
        info.description = sku.getDescription();
        info.price = sku.getPrice();
        // priceAmountMicros is the price times 1,000,000, so a price of 0.99 gives 990000.
        info.priceAmountMicros = sku.getPriceAmountMicros();
        info.priceCurrencyCode = sku.getPriceCurrencyCode();
        return info;
    }
}
