/*
 * Checks five Build properties against emulator patterns and records each match as "name=value".
 * It passes the joined list to an optional callback and returns whether anything matched.
 */
package lib.sdk.device.emulator;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells an emulator from a device by the build properties that emulators carry.
 */
public class EmulatorDetector {
    /**
     * Each of the five checks adds at most one trait, so info holds zero to five entries; e.g.
     * HARDWARE "ranchu" with PRODUCT "sdk_gphone" gives "hardware=ranchu,product=sdk_gphone" and
     * true.
     */
    public static boolean isEmulator(Context context, EmulatorCallback callback) {
        List<String> traits = new ArrayList<>();
        if (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")) {
            traits.add("fingerprint=" + Build.FINGERPRINT);
        }
        if (Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")) {
            traits.add("model=" + Build.MODEL);
        }
        if (Build.MANUFACTURER.contains("Genymotion")) {
            traits.add("manufacturer=" + Build.MANUFACTURER);
        }
        // Matching is case-sensitive: HARDWARE must equal goldfish or ranchu exactly, but only
        // contain vbox.
        if (Build.HARDWARE.equals("goldfish") || Build.HARDWARE.equals("ranchu") || Build.HARDWARE.contains("vbox")) {
            traits.add("hardware=" + Build.HARDWARE);
        }
        if (Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator")) {
            traits.add("product=" + Build.PRODUCT);
        }
        String info = String.join(",", traits);
        if (callback != null) {
            callback.onEmulatorInfo(info);
        }
        return !traits.isEmpty();
    }
}
