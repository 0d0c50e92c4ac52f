/*
 * Saves bitmaps as PNG images in the device gallery through MediaStore, and builds the account
 * screenshot card that feeds that save. saveBitmapWithPermission, screenShotGuestAccount and
 * captureAccountScreenShotWithCheck are entry points that check SDK init or run a permission
 * check. They then reach saveBitmapToGallery, either directly or through captureAccountScreenShot.
 * captureAccountScreenShot inflates and fills the card on the main thread, then renders and saves
 * it inside RxUtil.execute. It reports the result through SaveResultCallBack.
 */
package app.sdk;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.databinding.ViewScreenShotBinding;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxUtil;
import com.selvalia.twsdk.network.StateCallBack;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.EmptyFragmentActivity;
import com.selvalia.twsdk.util.ViewUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class ScreenShotHelper {
    /**
     * Runs the task at once when the activity is already a FragmentActivity. Otherwise it hands
     * the activity and the task to EmptyFragmentActivity.invoke.
     */
    public static void runWithFragmentActivity(Activity activity,
            EmptyFragmentActivity.LaunchFragment task) {
        if (activity instanceof FragmentActivity) {
            task.run((FragmentActivity) activity);
        } else {
            EmptyFragmentActivity.invoke(activity, task);
        }
    }

    /**
     * Shows an error-type popup with the given message and a close button that only dismisses it.
     * The popup is anchored to the activity's decor view, so the activity must still have a
     * window.
     */
    public static void showErrorPopup(Activity activity, CharSequence msg) {
        AlertPopWindow.builder(activity)
                .setType(AlertPopWindow.TYPE_ERROR)
                .setTitle(R.string.gh_error)
                .setDes(msg)
                .setButtonText(R.string.gh_close)
                .setOnClick1(AlertPopWindow::dismiss)
                .build()
                .show(activity.getWindow().getDecorView());
    }

    /**
     * Inserts a MediaStore row first, then writes the PNG into the returned URI. It reports either
     * the URI string or the error message to callBack, on the calling thread.
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap,
            StateCallBack<String> callBack) {
        // One timestamp names the file and dates it. For example, 1700000000123 gives
        // SelvaLia_1700000000123.png with DATE_ADDED 1700000000, since MediaStore date columns
        // hold seconds.
        long nowUtc = System.currentTimeMillis();
        String displayName = "SelvaLia_" + nowUtc + ".png";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.DATE_ADDED, nowUtc / 1000);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, nowUtc / 1000);
        // On Q and later the row starts pending, so other apps don't see a half-written image. It
        // also gets an expiry one day out, so the system can drop it if the pending flag is never
        // cleared. RELATIVE_PATH files it under Pictures/SelvaLia.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // With nowUtc 1700000000123 the expiry is (1700000000123 + 86400000) / 1000 =
            // 1700086400 seconds.
            values.put(MediaStore.Images.Media.DATE_EXPIRES, (nowUtc + DateUtils.DAY_IN_MILLIS) / 1000);
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + "SelvaLia");
        }
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try {
            // try-with-resources closes the stream before the row leaves the pending state, so the
            // image is fully written when it becomes visible.
            try (OutputStream stream = resolver.openOutputStream(uri)) {
                boolean compress = bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                // A false return from compress becomes an IOException, so it takes the same
                // cleanup path as a write failure.
                if (!compress) {
                    throw new IOException("Failed to compress");
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The values are cleared so that the update touches only the pending flag and the
                // expiry. The expiry is nulled so the finished image is kept.
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                values.putNull(MediaStore.Images.Media.DATE_EXPIRES);
                resolver.update(uri, values, null, null);
            }
            callBack.onSuccess(uri.toString());
        } catch (IOException e) {
            // The half-made row is deleted before the error is reported, so no empty entry stays
            // in the gallery.
            resolver.delete(uri, null, null);
            callBack.onError(ResponseMessage.error(e.getMessage()));
            CommonUtils.log(e.getMessage());
            e.printStackTrace();
        }
    }

    public static void saveBitmapWithPermission(Bitmap bitmap, Activity activity,
            StateCallBack<String> saveResultCallBack) {
        // Without an initialized SDK this only logs and returns, and the callback is never
        // invoked.
        if (!GhSDK.isInit()) {
            CommonUtils.log("ERROR !WGSDK.isInit()");
            return;
        }
        Runnable runnable = () -> saveBitmapToGallery(activity, bitmap, saveResultCallBack);
        // From Q on, inserting into MediaStore needs no storage permission, so the save runs at
        // once. Older versions run it only after runAfterCheck's check, which is given the string
        // shown when permission is lacking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            runnable.run();
        } else {
            EmptyFragmentActivity.runAfterCheck(activity, runnable,
                    R.string.gh_insufficient_permissions_to_save_failed);
        }
    }

    /**
     * Fills the view with the account-type string, formatted with the title of the third-party
     * login bean that AccountDataSave holds.
     */
    public static void showCurrentAccountType(TextView currentAccountTextView) {
        ViewUtil.setTextShow(currentAccountTextView, currentAccountTextView.getContext()
                .getString(R.string.gh_current_account_type,
                        AccountDataSave.make().getThirdLoginBean().title));
    }

    public static void screenShotGuestAccount() {
        if (!GhSDK.isInit()) {
            CommonUtils.log("ERROR !WGSDK.isInit()");
            return;
        }
        // Guest data must exist now, and the runnable reads it again when it runs. On older
        // versions that happens only after the permission check.
        if (AccountDataSave.make().getGuestCountData() == null) {
            CommonUtils.log("AccountDataSave.make().getGuestCountData()==null");
            return;
        }
        Runnable runnable = () -> captureAccountScreenShot(
                AccountDataSave.make().getGuestCountData().guestId,
                AccountDataSave.make().getGuestCountData().password);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            runnable.run();
        } else {
            EmptyFragmentActivity.runAfterCheck(GhSDK.getInstance().getActivity(), runnable,
                    R.string.gh_insufficient_permissions_to_save_failed);
        }
    }

    public static void captureAccountScreenShot(String account, String password) {
        if (!GhSDK.isInit()) {
            CommonUtils.log("ERROR !WGSDK.isInit()");
            return;
        }
        RxUtil.runMainThread(() -> {
            // The card is inflated with no parent and never attached, so ViewUtil.justScreenshot
            // renders a detached view.
            ViewScreenShotBinding viewScreenshotBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(GhSDK.getInstance().getActivity()),
                    R.layout.view_screen_shot, null, false);
            ViewUtil.setTextShow(viewScreenshotBinding.titleText,
                    ViewUtil.getRString(R.string.gh_account) + " : " + account);
            ViewUtil.setTextShow(viewScreenshotBinding.subtitleText,
                    ViewUtil.getRString(R.string.gh_password) + " : " + password);
            // The footer line is the gh_screen_shot_des string filled in with the app name.
            ViewUtil.setTextShow(viewScreenshotBinding.timeText, GhSDK.getInstance()
                    .getString(R.string.gh_screen_shot_des, ViewUtil.getAppName()));
            // the binding's sizes and margins, before the card is measured off the main thread
            viewScreenshotBinding.executePendingBindings();
            RxUtil.execute(() -> {
                // The height and width are only logged, as a trace of the card's size at render
                // time.
                CommonUtils.log(viewScreenshotBinding.getRoot().getHeight());
                CommonUtils.log(viewScreenshotBinding.getRoot().getHeight(),
                        viewScreenshotBinding.getRoot().getWidth());
                saveBitmapToGallery(GhSDK.getInstance().getContext(),
                        ViewUtil.justScreenshot(viewScreenshotBinding.getRoot()),
                        new SaveResultCallBack());
            });
        });
    }

    /**
     * Unlike screenShotGuestAccount, this always goes through runAfterCheck, whatever the Android
     * version.
     */
    public static void captureAccountScreenShotWithCheck(String account,
            String password) {
        EmptyFragmentActivity.runAfterCheck(GhSDK.getInstance().getActivity(),
                () -> captureAccountScreenShot(account, password),
                R.string.gh_insufficient_permissions_to_save_failed);
    }
}
