/*
 * Stand-in for the Adjust attribution SDK's entry point (com.adjust.sdk:adjust-android), which no
 * registry serves here. It has no Adjust backend: once started, it makes the install's Adjust id
 * itself (a random id kept for the install, as the backend hands one out per install); the
 * attribution comes from the Adjust servers, so it stays null as in an SDK that has not heard back
 * from them yet. The two advertising ids are read where the real SDK reads them. Started with a
 * config, tracked events are written to the device log (tag "Adjust") instead of being sent; before
 * the start they are dropped, as the real SDK drops them.
 */
package com.adjust.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import java.util.UUID;

public class Adjust {
    private static AdjustConfig config;

    public static void onCreate(AdjustConfig adjustConfig) {
        // A second call here replaces the config, while the Adjust SDK keeps its first start,
        // logging "Adjust already initialized", and also refuses a config that is not valid.
        config = adjustConfig;
    }

    public static void trackEvent(AdjustEvent event) {
        if (config == null) {
            Log.e("Adjust", "Adjust not initialized, event dropped: " + event);
            return;
        }
        Log.d("Adjust", "Event tracked (" + config.environment + "): " + event);
    }

    /** The install's Adjust id, null until Adjust is started. */
    public static String getAdid() {
        if (config == null) {
            return null;
        }
        SharedPreferences prefs = config.context.getSharedPreferences("adjust", Context.MODE_PRIVATE);
        if (!prefs.contains("adid")) {
            prefs.edit().putString("adid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        return prefs.getString("adid", null);
    }

    /** The attribution is given by the Adjust servers, which this stand-in never reaches. */
    public static AdjustAttribution getAttribution() {
        return null;
    }

    /** Fire OS keeps its advertising id in the secure settings; other devices have none. */
    public static String getAmazonAdId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "advertising_id");
    }

    /**
     * Reads the Google advertising id off the main thread through Play services, when they are
     * present, and reports it (null when it can't be read) on the main thread.
     */
    public static void getGoogleAdId(Context context, OnDeviceIdsRead onDeviceIdRead) {
        Context appContext = context.getApplicationContext();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            String googleAdId = null;
            try {
                Object info = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient")
                        .getMethod("getAdvertisingIdInfo", Context.class).invoke(null, appContext);
                googleAdId = (String) info.getClass().getMethod("getId").invoke(info);
            } catch (Exception e) {
                // Play services' advertising id client is missing or failed: no id.
            }
            String id = googleAdId;
            mainHandler.post(() -> onDeviceIdRead.onGoogleAdIdRead(id));
        }).start();
    }
}
