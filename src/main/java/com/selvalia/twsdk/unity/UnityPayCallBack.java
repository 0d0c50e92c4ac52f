/*
 * Payment listener with success and failure hooks for paying, consuming and notifying the server,
 * each given order JSON, plus a data-free payEnd.
 */
package com.selvalia.twsdk.unity;

public interface UnityPayCallBack {

    void payEnd();

    void onPaySuccess(String orderJson);

    void onPayFail(String orderJson);

    void onConsumeSuccess(String orderJson);

    void onConsumeFail(String orderJson);

    void onNotificationServerSuccess(String orderJson);

    void onNotificationServerFail(String orderJson);
}
