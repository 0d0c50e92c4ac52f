/*
 * Stand-in for the Adjust SDK's start-up settings (com.adjust.sdk:adjust-android), which no
 * registry serves here: the app token and the environment the events are meant for, with Adjust's
 * environment names.
 */
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    final Context context;
    final String appToken;
    final String environment;

    /**
     * Checks nothing; Adjust's constructor rejects a malformed app token or environment.
     */
    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }
}
