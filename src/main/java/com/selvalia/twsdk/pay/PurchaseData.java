/*
 * Carries one purchase from the store to the game as JSON, with the field names fixed by the
 * SerializedName annotations.
 */
package com.selvalia.twsdk.pay;

import com.google.gson.annotations.SerializedName;

/** A completed store purchase as the game receives it. */
public class PurchaseData {
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("productId")
    public String productId;
    /**
     * The token used to consume the purchase after the game server has accepted it.
     */
    @SerializedName("purchaseToken")
    public String purchaseToken;
    @SerializedName("purchaseTime")
    public long purchaseTime;
    /** The store's signed purchase JSON and its signature, as sent to the game server. */
    @SerializedName("originalJson")
    public String originalJson;
    @SerializedName("signature")
    public String signature;
    @SerializedName("gameInfo")
    public String gameInfo;
}
