/*
 * Stand-in for the Adjust SDK's callback for the Google advertising id
 * (com.adjust.sdk:adjust-android), which no registry serves here.
 */
package com.adjust.sdk;

public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
