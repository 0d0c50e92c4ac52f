/*
 * Fetches the application info with its meta-data on every call, so each lookup goes to the
 * package manager again.
 */
package com.vallera.oversea.comm;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** Reads the pay library's settings from the application's manifest meta-data. */
public class ConfigUtils {
    /** The value as a string, or null when the key is absent or the package cannot be read. */
    public static String getConfig(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(key);
            // Manifest values can be parsed as numbers or booleans; String.valueOf makes them text
            // again, so an integer 10 returns "10".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
