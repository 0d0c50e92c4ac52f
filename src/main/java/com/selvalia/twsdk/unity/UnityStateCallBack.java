/*
 * Callback that reports either a success string named show or an error string.
 */
package com.selvalia.twsdk.unity;

public interface UnityStateCallBack {
    void onSuccess(String show);

    void onError(String error);
}
