/*
 * Stand-in for the Adjust SDK's event (com.adjust.sdk:adjust-android), which no registry serves
 * here: the event token with its revenue, order id, callback id and parameters.
 */
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    final String eventToken;
    Double revenue;
    String currency;
    String orderId;
    String callbackId;
    final Map<String, String> callbackParameters = new LinkedHashMap<>();
    final Map<String, String> partnerParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    /**
     * Both parameter methods take any key and value; Adjust's event refuses a missing or empty key
     * or value and warns when a key is overwritten.
     */
    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }

    public void addPartnerParameter(String key, String value) {
        partnerParameters.put(key, value);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    @Override
    public String toString() {
        return "token=" + eventToken + ", revenue=" + revenue + " " + currency + ", orderId=" + orderId
                + ", callbackId=" + callbackId + ", callbackParameters=" + callbackParameters
                + ", partnerParameters=" + partnerParameters;
    }
}
