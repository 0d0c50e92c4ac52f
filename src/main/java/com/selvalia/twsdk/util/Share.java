/*
 * Declares the callback through which one share attempt ends: sent with a message, cancelled, or
 * failed with its error.
 */
package com.selvalia.twsdk.util;

/**
 * Sharing to other apps.
 */
public class Share {

    /**
     * Result of one share: sent (with the platform's message or post id), cancelled or failed.
     */
    public interface ShareCallBack {

        void onSuccess(String message);

        void onCancel();

        void onError(Throwable error);
    }
}
