/*
 * Keeps a single progress dialog in a static field. showProgressDialog replaces any earlier dialog
 * unless one is already showing on the same activity, and hideProgressDialog dismisses it and
 * clears the field.
 */
package com.selvalia.twsdk.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The one loading dialog of the SDK: showing it again on the same activity keeps the one shown.
 */
public class DialogUtils {
    private static Dialog progressDialog;

    public static void showProgressDialog(Activity activity) {
        // A finishing activity cannot show a dialog, so nothing is shown then.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing() && progressDialog.getOwnerActivity() == activity) {
            return;
        }
        hideProgressDialog();
        Dialog dialog = new Dialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setContentView(new ProgressBar(activity));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        progressDialog = dialog;
    }

    public static void hideProgressDialog() {
        if (progressDialog != null) {
            try {
                // dismiss can throw when the owner window is already gone, so the error is only
                // logged and the field is still cleared.
                progressDialog.dismiss();
            } catch (Throwable e) {
                CommonUtils.log(e.getMessage());
            }
            progressDialog = null;
        }
    }
}
