/*
 * Single-method callback that receives a result as a JSON string.
 */
package com.selvalia.twsdk.unity;

public interface UnityDataCallBack {

    void onSuccess(String json);
}
