/*
 * Holds one server reply: status says whether it succeeded, code tells which failure it was, and
 * data carries the typed payload. Errors raised on the client are built through Companion.create
 * with code -1 and no status, so isSuccess is false for them. The static e and the instance
 * showDataError both end in showError. showError opens an error popup over the activity's decor
 * view and runs an optional runnable once it is dismissed.
 */
package com.selvalia.twsdk.network;

import android.app.Activity;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.AlertPopWindow;

/**
 * The envelope of every server reply: {"status":1,"code":..,"message":"ok","data":..,"responseTime":..}.
 * Errors made on the client carry code -1.
 */
public class ResponseMessage<T> {
    /**
     * Kept as a static instance so that create is called as ResponseMessage.Companion.create, the
     * form GooglePayChannel uses.
     */
    public static final Companion Companion = new Companion();

    /**
     * The access token has expired: refresh it and send the request again.
     */
    public static final int CODE_TOKEN_EXPIRED = 1006;
    /**
     * The guest account has been frozen (after it was bound or upgraded).
     */
    public static final int CODE_GUEST_FREEZE = 1007;

    /**
     * 1 when the request succeeded.
     */
    public int status;
    public int code;
    public String message;
    public T data;
    /**
     * Server time of the reply, in seconds.
     */
    public int responseTime;

    /**
     * Only status is read here, so a reply with status 1 counts as success whatever its code.
     */
    public boolean isSuccess() {
        return status == 1;
    }

    public boolean isGuestFreeze() {
        return code == CODE_GUEST_FREEZE;
    }

    /**
     * Only an expired token is worth sending the same request again (after the refresh).
     */
    public boolean needRetry() {
        return code == CODE_TOKEN_EXPIRED;
    }

    /**
     * status stays 0, so the result never counts as success.
     */
    public static ResponseMessage<String> error(String message) {
        return Companion.create(-1, message);
    }

    /**
     * Shows a network error.
     */
    public static void e(Activity activity, Throwable t) {
        // A null activity shows nothing. A null t leaves the popup without a description.
        if (activity == null) {
            return;
        }
        showError(activity, t == null ? null : t.getMessage(), null);
    }

    public void showDataError(Activity activity) {
        showDataError(activity, null);
    }

    /**
     * Shows the message of this reply; the runnable runs when the popup closes.
     */
    public void showDataError(Activity activity, Runnable runnable) {
        if (activity == null) {
            return;
        }
        showError(activity, message, runnable);
    }

    /**
     * Every error popup goes through here. Its one button dismisses it, and the runnable is
     * attached to the dismiss listener rather than to the button.
     */
    private static void showError(Activity activity, String des, Runnable runnable) {
        AlertPopWindow.builder(activity)
                .setType(AlertPopWindow.TYPE_ERROR)
                .setTitle(R.string.gh_error)
                .setDes(des)
                .setButtonText(R.string.gh_close)
                .setOnClick1(AlertPopWindow::dismiss)
                .setOnDismiss(dialog -> {
                    if (runnable != null) {
                        runnable.run();
                    }
                })
                .build()
                .show(activity.getWindow().getDecorView());
    }

    public static final class Companion {

        /**
         * Only code and message are set; status stays 0 and data stays null.
         */
        public ResponseMessage<String> create(int code, String message) {
            ResponseMessage<String> responseMessage = new ResponseMessage<>();
            responseMessage.code = code;
            responseMessage.message = message;
            return responseMessage;
        }
    }

    /**
     * Data that keeps the time of the reply it came in.
     */
    public interface ResponseTimeSetter {

        void setResponseTime(int responseTime);
    }

    /**
     * Data that needs the time of the reply it came in.
     */
    public interface ResponseTimeAware {

        void setResponseTime(int responseTime);
    }
}
