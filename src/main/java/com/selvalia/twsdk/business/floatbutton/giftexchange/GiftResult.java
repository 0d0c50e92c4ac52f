/*
 * Handed to the game's GiftClickListener to carry one gift code redemption and report its outcome.
 * The role id, role name and server code getters read the SDK's current role at call time, not
 * when the code was sent. showSucceed and showError look up the screen through a weak reference
 * and only log if it is gone. Otherwise, on the main thread, they call its onSucceed or onError
 * and then, for a non-empty message, show a tip or error popup over the screen's root view.
 */
package com.selvalia.twsdk.business.floatbutton.giftexchange;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.network.RxUtil;
import com.selvalia.twsdk.util.CommonUtils;

import java.lang.ref.WeakReference;

/**
 * 礼包兑换 回调
 */
@Keep
public final class GiftResult
{

    public String giftCode;

    /**
     * Because this reference is weak, it does not keep the screen alive while the game holds the
     * result; get() may then return null.
     */
    public WeakReference<StateCallback> wStateCallBack;

    public GiftResult(String giftCode, StateCallback callback)
    {
        this.giftCode = giftCode;
        this.wStateCallBack = new WeakReference<>(callback);
    }

    /**
     * 获取礼品兑换码
     */
    public String getGiftCode()
    {
        return giftCode;
    }

    /**
     * 获取角色Id.
     *
     * @return 角色Id
     */
    public String getRoleId()
    {
        // Needs a role to be set, which the screen's launch checked before the code could be sent.
        return GhSDK.getInstance().getGhBean().getRoleBean().getCurrentRoleId();
    }

    /**
     * 获取角色名.
     *
     * @return 角色名
     */
    public String getRoleName()
    {
        return GhSDK.getInstance().getGhBean().getRoleBean().getCurrentRoleName();
    }

    /**
     * 获取区服CODE.
     *
     * @return 区服CODE
     */
    public String getServerCode()
    {
        return GhSDK.getInstance().getGhBean().getRoleBean().getCurrentServerCode();
    }

    /**
     * 兑换error时使用
     */
    public void showError(String msg)
    {
        StateCallback stateCallback = wStateCallBack.get();

        if (stateCallback == null)
        {
            CommonUtils.log("activity==null");
            return;
        }

        // The game may call this from any thread, so the UI work is posted to the main thread. The
        // screen finishes before the popup is built, so the popup is attached to getRootView
        // rather than to the closing screen.
        RxUtil.runMainThread(() -> {
            stateCallback.onError();
            if (TextUtils.isEmpty(msg))
            {
                return;
            }

            AlertPopWindow.builder(stateCallback.getRootView().getContext())
                    .setType(AlertPopWindow.TYPE_ERROR)
                    .setTitle(R.string.gh_system_tip)
                    .setDes(msg)
                    .setButtonText(R.string.gh_close)
                    .setOnClick1(AlertPopWindow::dismiss)
                    .build()
                    .show(stateCallback.getRootView());
        });
    }

    /**
     * 兑换succeed时使用
     */
    public void showSucceed(String msg)
    {
        StateCallback stateCallback = wStateCallBack.get();

        if (stateCallback == null)
        {
            CommonUtils.log("activity==null");
            return;
        }

        RxUtil.runMainThread(() -> {
            stateCallback.onSucceed();
            if (TextUtils.isEmpty(msg))
            {
                return;
            }

            AlertPopWindow.builder(stateCallback.getRootView().getContext())
                    .setType(AlertPopWindow.TYPE_TIP)
                    .setTitle(R.string.gh_system_tip)
                    .setDes(msg)
                    .setButtonText(R.string.gh_close)
                    .setOnClick1(AlertPopWindow::dismiss)
                    .build()
                    .show(stateCallback.getRootView());
        });
    }

    public interface StateCallback
    {
        void onSucceed();

        void onError();

        View getRootView();
    }
}
