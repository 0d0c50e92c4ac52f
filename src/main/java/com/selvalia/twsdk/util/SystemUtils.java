/*
 * Copies plain text to the system clipboard and turns any failure into a false result, so callers
 * never need their own try block.
 */
package com.selvalia.twsdk.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class SystemUtils {

    /**
     * Puts the text on the clipboard under the label; false when there is no clipboard or it
     * refuses.
     */
    public static boolean copyString(Context context, String label, String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
            return true;
        } catch (Throwable e) {
            // Only the message is passed on, and for some exceptions that message is null.
            CommonUtils.log(e.getMessage());
            return false;
        }
    }
}
