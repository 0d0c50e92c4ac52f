package app.sdk.user;

/**
 * Passed to ChannelPlugin.init through GameSdk.init2; results arrive here.
 */
public interface SdkCallback {
    void onFailure(SdkResult result);
    void onInitResult(InitResult result);
    void onLogin(LoginResult2 result);
    void onLoginCancel(LoginResult2 result);
    void onPay(PayResult result);
    void onUserInfo(SdkUserInfo result);
    void onError(FailureResult result);
    void onLogout();
}
