/*
 * A Gson-mapped record of one tracking event: token, revenue, currency, order and callback ids,
 * plus two string maps of extra parameters. Every setter and add method returns this, so calls can
 * be chained. The add methods create their map on first use, while the set methods replace the
 * whole map. toString renders all fields for logging.
 */
package com.selvalia.twsdk.unity;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class LogData {
    @SerializedName("callbackId")
    public String callbackId;
    @SerializedName("callbackParameters")
    public Map<String, String> callbackParameters;
    @SerializedName("currency")
    public String currency;
    @SerializedName("eventToken")
    public String eventToken;
    @SerializedName("orderId")
    public String orderId;
    @SerializedName("partnerParameters")
    public Map<String, String> partnerParameters;
    /**
     * A primitive double, so an unset revenue is 0.0 and is written out, unlike the null strings
     * and maps, which Gson leaves out by default.
     */
    @SerializedName("revenue")
    public double revenue;

    /**
     * <pre>
     * {
     * 	"partnerParameters": {
     * 		"purchase": "1",
     * 		"role_id_map": 0
     *    }
     * }
     * </pre>
     */
    public static final String T = "{\n" +
            "\t\"partnerParameters\": {\n" +
            "\t\t\"purchase\": \"1\",\n" +
            "\t\t\"role_id_map\": 0\n" +
            "\t}\n" +
            "}";

    /**
     * Creates the map on the first call, so callers need not set one first; a repeated key
     * overwrites the earlier value, e.g. adding "a"->"1" then "a"->"2" leaves only "2".
     */
    public LogData addCallbackParameters(String key, String value) {
        if (this.callbackParameters == null) {
            this.callbackParameters = new HashMap();
        }
        this.callbackParameters.put(key, value);
        return this;
    }

    public LogData addPartnerParameters(String key, String value) {
        if (this.partnerParameters == null) {
            this.partnerParameters = new HashMap();
        }
        this.partnerParameters.put(key, value);
        return this;
    }

    public LogData setCallbackId(String callbackId) {
        this.callbackId = callbackId;
        return this;
    }

    /**
     * Replaces the map outright, dropping any entries added earlier; after passing null, the next
     * add call starts a fresh map.
     */
    public LogData setCallbackParameters(Map<String, String> callbackParameters) {
        this.callbackParameters = callbackParameters;
        return this;
    }

    public LogData setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public LogData setEventToken(String eventToken) {
        this.eventToken = eventToken;
        return this;
    }

    public LogData setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public LogData setPartnerParameters(Map<String, String> partnerParameters) {
        this.partnerParameters = partnerParameters;
        return this;
    }

    public LogData setRevenue(double revenue) {
        this.revenue = revenue;
        return this;
    }

    /**
     * Null fields print as the text null, inside quotes for the string fields.
     */
    public String toString() {
        return "LogData{eventToken='" + this.eventToken + '\'' + ", revenue=" + this.revenue + ", currency='" + this.currency + '\'' + ", callbackParameters=" + this.callbackParameters + ", partnerParameters=" + this.partnerParameters + ", orderId='" + this.orderId + '\'' + ", callbackId='" + this.callbackId + '\'' + '}';
    }
}
