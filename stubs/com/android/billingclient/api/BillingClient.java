/*
 * Stand-in for the BillingClient of Google Play Billing (com.android.billingclient:billing 4.0.0),
 * whose client talks to the Play Store app's billing service, which isn't here. The library's other
 * classes (BillingResult, SkuDetails, Purchase, the params and listeners) are used as served; this
 * class takes the place of the library's BillingClient (build/prepare.sh leaves the AAR's copy out)
 * with the members the SDK calls. It answers as the Play Store would for a buyer who does not pay:
 * the client connects, the store lists the game's products (PRODUCTS) and every purchase flow ends
 * USER_CANCELED. Only a test's own call, payNextPurchaseFlow(), makes the next flow end paid; that
 * purchase is then owned until it is consumed. Listeners are answered on the main thread.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_UNAVAILABLE = 4;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionState {
        int DISCONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }

    /** The game's in-app products as the store lists them: id, title, price, micros, in TWD. */
    static final String[][] PRODUCTS = {
            {"gem_60", "60 Gems", "NT$30.00", "30000000"},
            {"gem_330", "330 Gems", "NT$150.00", "150000000"},
    };

    /** The buyer's purchases not yet consumed, by token, and every purchase made. */
    static final Map<String, Purchase> owned = new LinkedHashMap<>();
    static final List<Purchase> history = new ArrayList<>();
    static int paidFlows;

    /** For a test only: the next purchase flow ends paid instead of cancelled. */
    public static synchronized void payNextPurchaseFlow() {
        paidFlows++;
    }

    /** For a test only: the buyer owns nothing and no paid flow is waiting. */
    public static synchronized void forgetPurchases() {
        owned.clear();
        history.clear();
        paidFlows = 0;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without any check; the Play Billing library's build() throws
         * IllegalArgumentException when no listener was set or enablePendingPurchases() was not
         * called.
         */
        public BillingClient build() {
            return new BillingClient(context.getPackageName(), listener);
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String packageName;
    private final PurchasesUpdatedListener listener;
    private volatile int state = ConnectionState.DISCONNECTED;

    private BillingClient(String packageName, PurchasesUpdatedListener listener) {
        this.packageName = packageName;
        this.listener = listener;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    /** Null when connected, else the answer a call gets before the client is connected. */
    private BillingResult notConnected() {
        return state == ConnectionState.CONNECTED ? null : result(BillingResponseCode.SERVICE_DISCONNECTED, "Service disconnected.");
    }

    public int getConnectionState() {
        return state;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        state = ConnectionState.CONNECTING;
        main.post(() -> {
            state = ConnectionState.CONNECTED;
            stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        });
    }

    /** The store sells no subscriptions and has no other features. */
    public BillingResult isFeatureSupported(String feature) {
        BillingResult notConnected = notConnected();
        return notConnected != null ? notConnected : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Not supported: " + feature);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener skuListener) {
        BillingResult notConnected = notConnected();
        List<SkuDetails> details = new ArrayList<>();
        for (String[] product : PRODUCTS) {
            if (notConnected == null && SkuType.INAPP.equals(params.getSkuType()) && params.getSkusList().contains(product[0])) {
                details.add(skuDetails(product));
            }
        }
        main.post(() -> skuListener.onSkuDetailsResponse(notConnected != null ? notConnected : result(BillingResponseCode.OK, ""), details));
    }

    private SkuDetails skuDetails(String[] product) {
        try {
            return new SkuDetails(new JSONObject().put("productId", product[0]).put("type", SkuType.INAPP)
                    .put("title", product[1] + " (Game)").put("description", product[1]).put("price", product[2])
                    .put("price_amount_micros", Long.parseLong(product[3])).put("price_currency_code", "TWD").toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens the purchase flow of the params' product (the library's unnamed getter zzj() holds it):
     * cancelled, unless a test asked for a paid flow. Its end reaches the purchases listener, as does
     * a flow that can't open; the return value tells only whether it opened.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult answer = notConnected();
        List<Purchase> purchases = null;
        synchronized (BillingClient.class) {
            String sku = params.zzj().get(0).getSku();
            for (Purchase purchase : owned.values()) {
                if (answer == null && purchase.getSkus().contains(sku)) {
                    answer = result(BillingResponseCode.ITEM_ALREADY_OWNED, "Item is already owned.");
                }
            }
            if (answer == null && paidFlows > 0) {
                paidFlows--;
                Purchase paid = purchase(sku);
                owned.put(paid.getPurchaseToken(), paid);
                history.add(paid);
                purchases = new ArrayList<>();
                purchases.add(paid);
            }
        }
        BillingResult end = answer != null ? answer : purchases != null ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.USER_CANCELED, "The buyer did not pay.");
        List<Purchase> paid = purchases;
        main.post(() -> listener.onPurchasesUpdated(end, paid));
        return answer != null ? answer : result(BillingResponseCode.OK, "");
    }

    /** A purchase as the store reports it; nothing signs it here. */
    private Purchase purchase(String sku) {
        try {
            String token = UUID.randomUUID().toString();
            return new Purchase(new JSONObject().put("orderId", "GPA." + token.substring(0, 8)).put("packageName", packageName)
                    .put("productId", sku).put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
                    .put("purchaseToken", token).put("quantity", 1).put("acknowledged", false).toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
        BillingResult notConnected = notConnected();
        List<Purchase> purchases = new ArrayList<>();
        synchronized (BillingClient.class) {
            if (notConnected == null && SkuType.INAPP.equals(skuType)) {
                purchases.addAll(owned.values());
            }
        }
        main.post(() -> purchasesListener.onQueryPurchasesResponse(notConnected != null ? notConnected : result(BillingResponseCode.OK, ""), purchases));
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        BillingResult notConnected = notConnected();
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        try {
            synchronized (BillingClient.class) {
                // Lists every purchase ever made, in buying order, several per product after
                // repeat buys; the Play Billing library returns only the most recent purchase of
                // each product.
                for (Purchase purchase : history) {
                    if (notConnected == null && SkuType.INAPP.equals(skuType)) {
                        records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
                    }
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> historyListener.onPurchaseHistoryResponse(notConnected != null ? notConnected : result(BillingResponseCode.OK, ""), records));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        BillingResult answer = notConnected();
        synchronized (BillingClient.class) {
            if (answer == null) {
                answer = owned.remove(params.getPurchaseToken()) != null ? result(BillingResponseCode.OK, "")
                        : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
            }
        }
        BillingResult consumed = answer;
        main.post(() -> consumeListener.onConsumeResponse(consumed, params.getPurchaseToken()));
    }

    /** The store keeps no acknowledged flag apart from the purchase: an owned one answers OK. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        BillingResult answer = notConnected();
        synchronized (BillingClient.class) {
            if (answer == null) {
                // Nothing is recorded, so queryPurchasesAsync keeps reporting the purchase as not
                // acknowledged; after a successful acknowledgement Google Play reports it
                // acknowledged.
                answer = owned.containsKey(params.getPurchaseToken()) ? result(BillingResponseCode.OK, "")
                        : result(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user.");
            }
        }
        BillingResult acknowledged = answer;
        main.post(() -> ackListener.onAcknowledgePurchaseResponse(acknowledged));
    }
}
