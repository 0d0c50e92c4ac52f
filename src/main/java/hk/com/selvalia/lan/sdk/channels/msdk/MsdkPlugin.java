/*
 * Channel plugin for the ChannelPlugin interface in which most calls only write a log line and do
 * nothing else. init keeps the SDK callback, onCreate keeps the activity and calls
 * Util.isApkDebugable, and setUserInfo keeps the game's latest user info. The remaining lifecycle,
 * payment, share and update hooks have empty bodies.
 */
package hk.com.selvalia.lan.sdk.channels.msdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Log;

import hk.com.selvalia.lan.sdk.utils.Util;

import app.sdk.user.ChannelPlugin;
import app.sdk.user.PayInfo;
import app.sdk.user.SdkCallback;
import app.sdk.user.SdkUserInfo;
import app.sdk.user.ShareInfo;
import app.sdk.user.UserInfo;

public class MsdkPlugin implements ChannelPlugin {
    private static final String TAG = "NSDK.MsdkPlugin";

    /**
     * mContext is set only in onCreate and mListener only in init, so each stays null until its
     * hook has run.
     */
    private Activity mContext;
    private SdkCallback mListener;

    /**
     * Protected, so a subclass can read the last UserInfo passed to setUserInfo.
     */
    protected UserInfo mGameUserInfo;

    @Override
    public void init(Activity context, SdkCallback callback) {
        Log.i(TAG, "init");
        mListener = callback;
    }

    @Override
    public void login() {
        Log.i(TAG, "login");
    }

    @Override
    public void logout() {
        Log.i(TAG, "logout");
    }

    @Override
    public void switchAccount() {
        Log.i(TAG, "switchAccount");
    }

    @Override
    public void openUserCenter() {
        Log.i(TAG, "openUserCenter");
    }

    @Override
    public void doRealName() {
        Log.i(TAG, "doRealName");
    }

    @Override
    public void quit() {
        Log.i(TAG, "quit");
    }

    @Override
    public void setSettingVisible(boolean visible) {
        Log.i(TAG, "setSettingVisible");
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        Log.i(TAG, "setUserInfo");

        // The info is stored before its type is read, so a null argument is stored and then throws
        // on getType.
        mGameUserInfo = userInfo;
        if ("updateInfo".equals(userInfo.getType())) {

        }
    }

    @Override
    public void setSdkUserInfo(SdkUserInfo userInfo) {

    }

    @Override
    public void pay(PayInfo payInfo) {
        Log.i(TAG, "pay");
    }

    @Override
    public void share(ShareInfo shareInfo) {
        Log.i(TAG, "share");

    }

    @Override
    public void checkUpdate() {

    }

    @Override
    public void onActivityResult(Activity context, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onApplicationCreate(Application application) {

    }

    @Override
    public void onCreate(Activity context) {
        mContext = context;

        // The boolean returned by isApkDebugable is discarded here.
        Util.isApkDebugable(context);
    }

    @Override
    public void onStart(Activity context) {

    }

    @Override
    public void onNewIntent(Activity context, Intent intent) {

    }

    @Override
    public void onRestart(Activity context) {

    }

    @Override
    public void onResume(Activity context) {

    }

    @Override
    public void onPause(Activity context) {

    }

    @Override
    public void onStop(Activity context) {

    }

    @Override
    public void onDestroy(Activity context) {

    }
}
