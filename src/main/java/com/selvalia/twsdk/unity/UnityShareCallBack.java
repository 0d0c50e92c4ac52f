/*
 * Listener for share outcomes, with separate hooks for success with data, cancel, and error with a
 * message.
 */
package com.selvalia.twsdk.unity;

import com.selvalia.twsdk.util.CommonUtils;

public interface UnityShareCallBack {

    void onSuccess(String data);

    void onCancel();

    void onError(String error);

    /**
     * Shared instance that only logs each outcome, for callers that need no other reaction to a
     * share.
     */
    UnityShareCallBack Default = new UnityShareCallBack() {
        @Override
        public void onSuccess(String data) {
            CommonUtils.log("onSuccess", data);
        }

        @Override
        public void onCancel() {
            CommonUtils.log("onCancel");
        }

        @Override
        public void onError(String error) {
            CommonUtils.log("onError", error);
        }
    };
}
