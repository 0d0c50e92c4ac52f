/*
 * Stand-in for the GCloud SDK's native plugin loader, which no registry serves. The GCloud native
 * libraries are not here, so a library that can't be loaded is logged and skipped.
 */
package com.gcore.gcloud.plugin;

import android.util.Log;

public class PluginUtils {
    public static void loadLibrary(String libName) {
        try {
            System.loadLibrary(libName);
        } catch (UnsatisfiedLinkError e) {
            Log.w("PluginUtils", "no native library " + libName);
        }
    }
}
