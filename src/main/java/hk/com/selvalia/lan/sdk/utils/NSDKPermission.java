/*
 * Asks for Android runtime permissions through one shared instance and calls the listener once
 * every requested permission is granted. init must run first, because requestPermissions and the
 * result handler use the stored activity and listener. The host activity must pass its
 * onRequestPermissionsResult calls here. Denied permissions that Android still lets the app ask
 * for are asked again, which can repeat. Permissions that can no longer be asked for lead to a
 * dialog whose two buttons both end by exiting the app.
 */
package hk.com.selvalia.lan.sdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

import app.sdk.user.SdkMessages;

public class NSDKPermission {
    private static final String TAG = "NSDKPermission";

    /**
     * Result handling ignores any request code other than this one, so other permission requests
     * in the same activity pass through untouched.
     */
    private static final int REQUEST_CODE = 111;

    private boolean inited = false;
    private Activity mContext;

    private static NSDKPermission _instance = null;

    private CallbackListener mCallbackListener;

    private NSDKPermission() {
    }

    /**
     * Creates the instance lazily on first call, and every later call returns that same object.
     */
    public static NSDKPermission getIntance() {
        if (_instance == null) {
            synchronized (NSDKPermission.class) {
                if (_instance == null) {
                    _instance = new NSDKPermission();
                }
            }
        }
        return _instance;
    }

    /**
     * A later call replaces the activity and listener used by any requests still pending. The
     * method returns this so that calls can be chained.
     */
    public NSDKPermission init(Activity activity, CallbackListener listener) {
        inited = true;
        mContext = activity;
        mCallbackListener = listener;
        return this;
    }

    public boolean isInited() {
        return inited;
    }

    public void requestPermissions(String[] aryPermissions) {
        Log.d(TAG, "requestPermissions");
        // Below API 23 permissions are granted at install time, so the listener fires at once; a
        // null or empty array also counts as nothing to ask.
        if ((Build.VERSION.SDK_INT < 23) || (aryPermissions == null) || (aryPermissions.length == 0)) {
            mCallbackListener.callback();
            return;
        }
        ArrayList<String> needRequestPremissionList = new ArrayList<>();
        for (int i = 0; i < aryPermissions.length; i++) {
            if (ContextCompat.checkSelfPermission(mContext, aryPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                needRequestPremissionList.add(aryPermissions[i]);
            }
        }
        String[] premissions = new String[needRequestPremissionList.size()];
        // If every permission is already granted, the listener fires without a system prompt. For
        // example, asking for two granted permissions calls back immediately.
        if (needRequestPremissionList.isEmpty()) {
            mCallbackListener.callback();
            return;
        }
        ActivityCompat.requestPermissions(mContext, needRequestPremissionList.toArray(premissions), REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] aryPermissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        // Denied permissions that can be asked again vs. ones that must be enabled in settings
        ArrayList<String> needReRequestPremissionList = new ArrayList<>();
        ArrayList<String> needForcePremissionList = new ArrayList<>();
        // A null permissions array is treated as length zero. The loop then adds nothing and the
        // method calls back as if everything were granted. grantResults must be at least as long
        // as aryPermissions.
        int length = aryPermissions != null ? aryPermissions.length : 0;
        for (int i = 0; i < length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "onRequestPermissionsResult grant:" + aryPermissions[i]);
            } else {
                Log.d(TAG, "onRequestPermissionsResult deny:" + aryPermissions[i]);
                // A rationale flag that is true after a denial means Android will still show the
                // prompt again. A false flag means the user chose not to be asked again, so only
                // the settings screen can grant it.
                if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, aryPermissions[i])) {
                    needReRequestPremissionList.add(aryPermissions[i]);
                } else {
                    needForcePremissionList.add(aryPermissions[i]);
                }
            }
        }
        if (needReRequestPremissionList.isEmpty() && needForcePremissionList.isEmpty()) {
            Log.d(TAG, "onRequestPermissionsResult grant all!");
            mCallbackListener.callback();
            return;
        }

        String[] premissions = new String[needReRequestPremissionList.size()];
        // Re-requesting goes back through requestPermissions, which checks again and prompts
        // again. This repeats for as long as the user denies without choosing never to be asked
        // again.
        if (!needReRequestPremissionList.isEmpty())
            requestPermissions(needReRequestPremissionList.toArray(premissions));
        // This can run in the same pass as the re-request above, so a system prompt and this
        // dialog can both be showing.
        if (!needForcePremissionList.isEmpty())
            AskForPermission(needForcePremissionList);
    }

    /**
     * Builds the message from one SdkMessages line per permission. Both buttons exit the app. The
     * settings button first opens this package's app-details screen, so new grants only take
     * effect on the next launch.
     */
    private void AskForPermission(ArrayList<String> permissions) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("需要权限");
        StringBuilder sb = new StringBuilder();
        sb.append("设置以下权限后重新打开游戏");
        sb.append("\n");
        Iterator<String> iterator = permissions.iterator();
        while (iterator.hasNext()) {
            String pem = iterator.next();
            sb.append(SdkMessages.getPermissionMessage(pem));
            sb.append("\n");
        }
        builder.setMessage(sb.toString());
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // 取消
                Util.exitApp();
            }
        };
        builder.setNegativeButton("取消", cancelListener);
        DialogInterface.OnClickListener acceptListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // 打开应用设置
                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.parse("package:" + Util.getPackageName(mContext)));
                mContext.startActivity(localIntent);
                Util.exitApp();
            }
        };
        builder.setPositiveButton("设置", acceptListener);
        builder.create().show();
    }

    /**
     * Called only when nothing is left to ask for: the API is below 23, every permission is
     * already granted, or a result grants them all.
     */
    public interface CallbackListener {

        void callback();
    }
}
