/*
 * Static helpers that keep no fields: each call reads the platform afresh through the package
 * manager, Build, system services or storage folders. Most turn a missing service, package or
 * folder into "", 0 or null instead of throwing. getUUID is the only one that stores anything.
 * updateApp and launchAppDetail share openView, which starts an ACTION_VIEW intent and logs when
 * nothing handles it, and both file readers share readAll.
 */
package hk.com.selvalia.lan.sdk.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.webkit.WebSettings;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Device, app and file queries the Unity game makes through NGameActivity.
 */
public class Util {
    private static final String TAG = "NSDK.Util";

    /** Network types, as Unity's NetworkReachability numbers them. */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_MOBILE = 1;
    /**
     * getNetworkType reports any connected network that is not mobile, Ethernet included, as WIFI.
     */
    public static final int NETWORK_WIFI = 2;

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A null bundle means the manifest declares no meta-data; a typed value such as the
            // integer 10 comes back as "10".
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Null when the package manager can't find this package; getAppVersion and getAppBuild turn
     * that into "" and 0.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getAppBuild(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getDeviceName() {
        return Build.MODEL;
    }

    public static String getDeviceType() {
        return Build.DEVICE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static int getSysVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getUserAgent(Context context) {
        try {
            // getDefaultUserAgent can throw while no WebView provider is usable; the fallback is
            // the JVM's http.agent property, which is null when unset.
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            return System.getProperty("http.agent");
        }
    }

    /**
     * A random id made on first use and kept in the app's preferences, so it lasts until the app
     * data is cleared.
     */
    public static String getUUID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("nsdkconfig", Context.MODE_PRIVATE);
        String uuid = preferences.getString("uuid", null);
        if (isNullOrEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            // apply writes to disk in the background, but later reads through the same preferences
            // see the new id at once.
            preferences.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    /**
     * Empty when READ_PHONE_STATE is not granted, and from Android 10 on, where apps can't read it.
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the permission this throws SecurityException, a RuntimeException, which the
            // catch turns into "".
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            String mac = wifi.getConnectionInfo().getMacAddress();
            return mac == null ? "" : mac;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getSimOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A device without telephony gives a null manager and so "".
        return tm == null ? "" : tm.getSimOperator();
    }

    public static String getSimOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getSimOperatorName();
    }

    public static String getPersistentPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static String getExternalPersistentPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        // External folders are null while shared storage is unavailable, which becomes ""; the
        // internal ones always have a path.
        return dir == null ? "" : dir.getAbsolutePath();
    }

    public static String getTempPath(Context context) {
        return context.getCacheDir().getAbsolutePath();
    }

    public static String getExternalTempPath(Context context) {
        File dir = context.getExternalCacheDir();
        return dir == null ? "" : dir.getAbsolutePath();
    }

    /**
     * Takes a package name, or a URL scheme such as "line://" that an installed app opens.
     */
    public static boolean isAppInstalled(Context context, String scheme) {
        PackageManager pm = context.getPackageManager();
        try {
            // Tries the argument as a package name first. Only when no such package exists is it
            // parsed as a URI and checked for any activity that views it, so "com.example.app" and
            // a scheme string both work.
            pm.getPackageInfo(scheme, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            // From Android 11, both lookups see only packages visible to the app, such as those
            // declared in its manifest's queries element.
            return !pm.queryIntentActivities(intent, 0).isEmpty();
        }
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service or no active network gives NONE, and so does a network that exists but
        // isn't connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NETWORK_MOBILE : NETWORK_WIFI;
    }

    public static boolean isApkDebugable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The device's total memory in MB.
     */
    public static float getTotalMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        // totalMem is in bytes: 4,294,967,296 bytes gives 4096.0.
        return info.totalMem / (1024f * 1024f);
    }

    /**
     * Long side over short side, so portrait and landscape give the same ratio.
     */
    public static double getScreenAspectRatio(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        // Example: 1080 by 2400 gives 2400 / 1080 ≈ 2.22 in both orientations; a zero side returns
        // 0 instead of dividing by zero.
        return shortSide == 0 ? 0 : (double) longSide / shortSide;
    }

    public static void showToast(final Activity activity, final String msg, final int duration) {
        // Toasts must be shown from the UI thread; runOnUiThread runs at once when already on it
        // and posts otherwise.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, duration).show();
            }
        });
    }

    public static void updateApp(Activity activity, String url) {
        // With no package set, the system picks whichever app handles the URL, such as a browser
        // for an https link.
        openView(activity, Uri.parse(url), null);
    }

    /**
     * Opens the app's page in a store app; with no market package, in whichever app handles market links.
     */
    public static void launchAppDetail(Activity activity, String appPkg, String marketPkg) {
        openView(activity, Uri.parse("market://details?id=" + appPkg), marketPkg);
    }

    private static void openView(Activity activity, Uri uri, String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!isNullOrEmpty(pkg)) {
            intent.setPackage(pkg);
        }
        // NEW_TASK starts the target in its own task. When no app handles the URI, or the given
        // package is not installed, startActivity throws ActivityNotFoundException, which is only
        // logged.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            Log.e(TAG, "no app opens " + uri);
        }
    }

    public static String loadFile(String path) throws IOException {
        File file = new File(path);
        if (!file.exists()) {
            // Null only when the path doesn't exist; a file that can't be read still throws
            // IOException.
            return null;
        }
        return readAll(new FileInputStream(file));
    }

    /**
     * The asset's text, or null when there is no such asset.
     */
    public static String loadAssetsFile(Context context, String name) {
        try {
            return readAll(context.getAssets().open(name));
        } catch (IOException e) {
            Log.e(TAG, "no asset " + name);
            return null;
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try {
            // Collects every 4096-byte chunk before decoding, so a multi-byte UTF-8 character
            // split across two reads stays intact.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // Closes the stream it was handed whether reading succeeds or not, so callers pass
            // ownership in.
            in.close();
        }
    }

    /**
     * Ends the app's process at once.
     */
    public static void exitApp() {
        // killProcess ends the process at once, so no onPause or onDestroy runs and state not yet
        // saved is lost.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
