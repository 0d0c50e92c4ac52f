/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry serves
 * here. There is no Firebase backend to send to: each event is written to the device log under the
 * tag "FA", with its name and parameters, where Firebase's own debug logging shows them.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Logged as given; Firebase checks the name's length and reserved prefixes and drops invalid
     * events.
     */
    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder("Logging event: name=").append(name).append(", params={");
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(key).append('=').append(params.get(key)).append(';');
            }
        }
        Log.i("FA", text.append('}').toString());
    }
}
