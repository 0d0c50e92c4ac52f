/*
 * Declares the store interface the SDK buys through, plus the JSON shapes it exchanges with the
 * game. PayBean comes in, ProductInfo and PurchaseData go out, and CallBack receives each stage of
 * a pay call.
 */
package com.selvalia.twsdk.pay;

import com.google.gson.annotations.SerializedName;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.StateCallBack;

import java.util.List;

/**
 * A store the game's products are bought in. One pay call reports its stages to the CallBack in
 * order: paid (or failed), server notified, purchase consumed, and always payEnd last.
 */
public interface IPayChannel {

    /**
     * Results arrive only through callBack; a caller should wait for payEnd before treating the
     * purchase as finished.
     */
    void pay(PayBean payBean, CallBack callBack);

    void getProductInfo(List<String> productIds, String currencyCode, StateCallBack<List<ProductInfo>> callBack);

    void getPriceCurrencyCode(String sku, StateCallBack<String> callBack);

    /** What the game asks to buy (JSON from the game). */
    class PayBean {
        /**
         * Must name a product the store sells. In the Google Play channel an unknown product fails
         * before any purchase flow starts.
         */
        @SerializedName("productId")
        public String productId;
        /** Passed through to the game server with the purchase. */
        @SerializedName("gameInfo")
        public String gameInfo;
    }

    /** A product as the store lists it. */
    class ProductInfo {
        @SerializedName("productId")
        public String productId;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("price")
        public String price;
        @SerializedName("priceAmountMicros")
        public long priceAmountMicros;
        @SerializedName("priceCurrencyCode")
        public String priceCurrencyCode;
    }

    interface CallBack {
        void onPaySuccess(PurchaseData data);

        /**
         * Can be called once per pending purchase in one answer, so a single pay call may see it
         * more than once while payEnd still comes only once.
         */
        void onPayFail(ResponseMessage data);

        void payEnd();

        void onNotificationServerSuccess(PurchaseData data);

        void onNotificationServerFail(PurchaseData data);

        void onConsumeSuccess(PurchaseData data);

        void onConsumeFail(PurchaseData data);
    }
}
