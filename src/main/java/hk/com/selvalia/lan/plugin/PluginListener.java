/*
 * Singleton bridge that receives GameSdk results through SdkCallback and forwards them as JSON
 * strings to Unity receivers via a UnityMessageSender. Each kind of result has a CallbackTarget
 * naming a game object and a method, and the setters replace these targets. setup must be called
 * with an activity and a sender before any callback fires, since every forward uses the sender and
 * every error display uses the activity. Failures are shown to the user instead of being
 * forwarded: a toast for most results, and for init a dialog whose button exits the app.
 */
package hk.com.selvalia.lan.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import hk.com.selvalia.lan.sdk.utils.Util;

import app.sdk.user.PayResult;
import app.sdk.user.InitResult;
import app.sdk.user.LoginResult2;
import app.sdk.user.QuitResult;
import app.sdk.user.ResultCode;
import app.sdk.user.SdkCallback;
import app.sdk.user.SdkMessages;
import app.sdk.user.ShareResult;
import app.sdk.user.UserInfoResult;

public class PluginListener implements SdkCallback
{
    private static final String LOG_TAG = "unity.PluginListener";

    /**
     * The only target with a default; the others stay null until their setter runs, and only the
     * login forward checks for null.
     */
    private CallbackTarget initCallback = new CallbackTarget("GameManager", "OnInitBack");
    private CallbackTarget loginCallback;
    private CallbackTarget switchAccountCallback;
    private CallbackTarget logoutCallback;
    private CallbackTarget shareCallback;
    private CallbackTarget payCallback;
    private CallbackTarget gotUserInfoCallback;
    private CallbackTarget exitCallback;
    private CallbackTarget quitCallback;

    /**
     * Set by setup; every forward to Unity goes through it.
     */
    private UnityMessageSender listener;

    /**
     * Used for toasts and the init failure dialog.
     */
    private Activity activity;

    public interface UnityMessageSender
    {
        void sendMessage(String gameObject, String methodName, String message);
    }

    /**
     * Names the Unity game object and method that receive one kind of result.
     */
    public class CallbackTarget
    {
        public String gameObject;
        public String methodName;
        public CallbackTarget(String gameObject, String methodName)
        {
            this.gameObject = gameObject;
            this.methodName = methodName;
        }
    }

    private static PluginListener instance;
    private PluginListener() {}
    public static PluginListener getInstance()
    {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null)
        {
            synchronized (PluginListener.class)
            {
                if (instance == null)
                {
                    instance = new PluginListener();
                }
            }
        }
        return instance;
    }

    private void showErrorToast(int code, String errorMessage)
    {
        // Text comes from SdkMessages for the code and the SDK error message, and is shown as a
        // long toast on the activity from setup.
        String msg = SdkMessages.getMessage(code, errorMessage);
        Util.showToast(activity, msg, Toast.LENGTH_LONG);
    }

    @Override
    public void onInitResult(InitResult result)
    {
        Log.d(LOG_TAG, "onInitResult " + result.toJson());

        // For any code other than INIT_SUCCESS nothing is forwarded; the dialog is titled with the
        // INIT_FAILURE_EXIT message whatever the actual code was.
        if (result.getCode() != ResultCode.INIT_SUCCESS)
        {
            
            String msg = SdkMessages.getMessage(ResultCode.INIT_FAILURE_EXIT, null);
            AlertDialog.Builder d = new AlertDialog.Builder(activity);
            d.setTitle(msg)
                .setMessage("错误")
                .setPositiveButton("确定",
                        new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which)
                            {
                               Util.exitApp();
                            }
                        });
            AlertDialog ad = d.create();
            ad.show();
        }
        else
            listener.sendMessage(initCallback.gameObject,
                    initCallback.methodName,
                    result.toJson());
    }

    @Override
    public void onPayResult(PayResult result)
    {
        String json = result.toJson();
        Log.d(LOG_TAG, "onPayResult " + json);

        final int code = result.getCode();
        // Success, processing and unknown are forwarded below, so a processing result that is also
        // an error both toasts and forwards, while other failures only toast.
        if (result.isError() && code != ResultCode.PAY_SUCCESS)
            showErrorToast(code, result.getErrorMessage());
        if (code == ResultCode.PAY_SUCCESS || code == ResultCode.PAY_PROCESSING ||
                code == ResultCode.PAY_UNKNOWN)
            listener.sendMessage(payCallback.gameObject, payCallback.methodName, json);
    }

    @Override
    public void onLoginResult(LoginResult2 result)
    {
        String json = result.toJson();
        Log.d(LOG_TAG, "onLoginResult " + json);

        final int code = result.getCode();
        // Success is forwarded only if a login target is set; a non-success result toasts only
        // when isError is true, and otherwise nothing happens.
        if (code == ResultCode.LOGIN_SUCCESS)
        {
            if (loginCallback != null)
                listener.sendMessage(loginCallback.gameObject,
                        loginCallback.methodName,
                        json);
        }
        else if (result.isError())
            showErrorToast(code, result.getErrorMessage());
    }

    @Override
    public void onSwitchAccount(LoginResult2 result)
    {
        String json = result.toJson();
        Log.d(LOG_TAG, "onSwitchAccount " + json);

        // Same split as login, but the target is not checked for null.
        if (result.getCode() == ResultCode.LOGIN_SUCCESS)
            listener.sendMessage(switchAccountCallback.gameObject,
                    switchAccountCallback.methodName,
                    json);
        else if (result.isError())
            showErrorToast(result.getCode(), result.getErrorMessage());
    }

    @Override
    public void onLogout()
    {
        Log.d(LOG_TAG, "onLogout");

        // Logout carries no payload, so an empty message is sent.
        listener.sendMessage(logoutCallback.gameObject,
                logoutCallback.methodName,
                "");
    }

    @Override
    public void onShareResult(ShareResult result)
    {
        String json = result.toJson();
        Log.d(LOG_TAG, "onShareResult " + json);

        // The error toast and the success forward are separate checks, not an if/else.
        if (result.isError())
            showErrorToast(result.getCode(), result.getErrorMessage());
        if (result.getCode() == ResultCode.SHARE_SUCCESS)
        {
            listener.sendMessage(shareCallback.gameObject,
                    shareCallback.methodName,
                    json);
        }
    }

    @Override
    public void onQuit(QuitResult result)
    {
        String json = result.toJson();
        Log.d(LOG_TAG, "onQuit " + json);

        if (result.isError())
            showErrorToast(result.getCode(), result.getErrorMessage());
        // Only QUIT_APP is forwarded; other codes at most toast.
        if (result.getCode() == ResultCode.QUIT_APP)
        {
            listener.sendMessage(quitCallback.gameObject,
                    quitCallback.methodName,
                    json);
        }
    }

    @Override
    public void onGotUserInfo(UserInfoResult result)
    {
        // Uses toUserInfoJson instead of toJson, and forwards with no code or error check.
        String json = result.toUserInfoJson();
        Log.d(LOG_TAG, "onGotUserInfo " + json);
        listener.sendMessage(gotUserInfoCallback.gameObject,
                gotUserInfoCallback.methodName,
                json);
    }

    /**
     * Replaces any earlier activity and sender; the singleton keeps them until the next call.
     */
    public void setup(Activity activity, UnityMessageSender listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Not an SDK callback: the caller supplies the message, which is sent unchanged to the exit
     * target.
     */
    public void notifyExit(String seamless)
    {
        listener.sendMessage(exitCallback.gameObject,
                exitCallback.methodName,
                seamless);
    }

    /**
     * Each setter builds a new target, so a later call overrides an earlier one.
     */
    public void setGotUserInfoCallback(String gameObject, String methodName)
    {
        gotUserInfoCallback = new CallbackTarget(gameObject, methodName);
    }

    public void setInitCallback(String gameObject, String methodName)
    {
        initCallback = new CallbackTarget(gameObject, methodName);
    }

    public void setLoginCallback(String gameObject, String methodName)
    {
        loginCallback = new CallbackTarget(gameObject, methodName);
    }

    public void setLogoutCallback(String gameObject, String methodName)
    {
        logoutCallback = new CallbackTarget(gameObject, methodName);
    }

    public void setPayCallback(String gameObject, String methodName)
    {
        payCallback = new CallbackTarget(gameObject, methodName);
    }

    public void setQuitCallback(String gameObject, String methodName)
    {
        quitCallback = new CallbackTarget(gameObject, methodName);
    }

    public void setExitCallback(String gameObject, String methodName)
    {
        exitCallback = new CallbackTarget(gameObject, methodName);
    }

    public void setShareCallback(String gameObject, String methodName)
    {
        shareCallback = new CallbackTarget(gameObject, methodName);
    }

    public void setSwitchAccountCallback(String gameObject, String methodName)
    {
        switchAccountCallback = new CallbackTarget(gameObject, methodName);
    }
}
