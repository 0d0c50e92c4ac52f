/*
 * Result listener the game supplies to GameSdk.init2, which passes it directly to
 * ChannelPlugin.init for the plugin to report outcomes.
 */
package app.sdk.user;

public interface SdkCallback {
    void onInitResult(InitResult result);
    void onPayResult(PayResult result);
    void onLoginResult(LoginResult2 result);
    void onSwitchAccount(LoginResult2 result);
    void onLogout();
    void onShareResult(ShareResult result);
    void onQuit(QuitResult result);
    void onGotUserInfo(UserInfoResult result);
}
