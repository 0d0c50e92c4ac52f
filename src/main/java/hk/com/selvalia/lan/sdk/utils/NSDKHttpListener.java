/*
 * Callback pair for an HTTP request: onResponse receives the response as a string, and onCancelled
 * reports cancellation.
 */
package hk.com.selvalia.lan.sdk.utils;

public interface NSDKHttpListener {
    void onResponse(String response);

    void onCancelled();
}
