/*
 * Passes a Play Billing result's code and debug message through unchanged. isSuccess is true only
 * for BillingResponseCode.OK, so a user cancel or an already-owned item also counts as failure.
 */
package com.vallera.oversea.business.payhub.gwallet.New;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

/** A billing result as BillingHelper hands it to its listeners. */
public class WrapperBillingResult {
    public final BillingResult billingResult;

    public WrapperBillingResult(BillingResult billingResult) {
        this.billingResult = billingResult;
    }

    public int getResponseCode() {
        return billingResult.getResponseCode();
    }

    public String getDebugMessage() {
        return billingResult.getDebugMessage();
    }

    public boolean isSuccess() {
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }
}
