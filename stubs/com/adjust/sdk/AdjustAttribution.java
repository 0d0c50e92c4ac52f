/*
 * Stand-in for the Adjust SDK's attribution data (com.adjust.sdk:adjust-android), which no
 * registry serves here. It keeps Adjust's public field names, since the object is sent to the
 * server as JSON.
 */
package com.adjust.sdk;

/**
 * Lacks the field-by-field equals and hashCode of Adjust's class.
 */
public class AdjustAttribution {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String clickLabel;
    public String adid;
    public String costType;
    public Double costAmount;
    public String costCurrency;
}
