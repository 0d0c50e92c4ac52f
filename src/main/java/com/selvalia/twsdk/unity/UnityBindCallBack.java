/*
 * Callback for a bind result, given a JSON string and a register string.
 */
package com.selvalia.twsdk.unity;

public interface UnityBindCallBack {

    void onSuccess(String json, String register);
}
