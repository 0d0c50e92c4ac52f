/*
 * Contract a channel implementation fulfils. GameSdk creates the class named by the CHANNEL_PLUGIN
 * meta-data through its no-argument constructor, then forwards feature calls and activity
 * lifecycle events to it.
 */
package app.sdk.user;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public interface ChannelPlugin {
    void checkUpdate();
    void doRealName();
    /**
     * Receives the game's SdkCallback, the route for reporting results back. GameSdk skips this
     * call once one has returned normally.
     */
    void init(Activity activity, SdkCallback callback);
    void login();
    void logout();
    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
    void onApplicationCreate(Application activity);
    void onCreate(Activity activity);
    void onDestroy(Activity activity);
    void onNewIntent(Activity activity, Intent intent);
    void onPause(Activity activity);
    void onRestart(Activity activity);
    void onResume(Activity activity);
    void onStart(Activity activity);
    void onStop(Activity activity);
    void openUserCenter();
    void pay(PayInfo payInfo);
    void quit();
    void setSdkUserInfo(SdkUserInfo info);
    void setSettingVisible(boolean visible);
    void setUserInfo(UserInfo userInfo);
    void share(ShareInfo info);
    void switchAccount();
}
