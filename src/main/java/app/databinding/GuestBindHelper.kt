/*
 * Asks the game, through the guest bind callback registered on GhSDK, to bind a guest id to a
 * platform account, then handles the answer on the main thread. On success it clears the cached
 * pending bind and reports true to dataCallBack, after a success tip when isNewBind is set. On
 * failure it opens showBindError with close and retry buttons. bindGuest keeps a Runnable that
 * repeats the call with the same arguments in the shared retryRunnable field, so retry re-enters
 * the whole flow.
 */
package app.databinding;

import android.view.View;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.network.RxUtil;

import app.network.gson.Action;

/*游客绑定相关逻辑，调用游戏方提供的接口绑定游戏方游客id*/
object GuestBindHelper {

    /*游客绑定成功是否需要弹窗提示, dataCallBack会收到绑定成功结果*/
    @JvmStatic
    fun bindGuest(
            beforeGuestId: String, platformUid: String, token: String, view: View, isNewBind: Boolean, dataCallBack: DataCallBack<Boolean>
    ) {
        // Stored before the game call, and the failure branch reads the field when the answer
        // arrives, so it holds the arguments of the most recent bindGuest call.
        retryRunnable = Runnable { bindGuest(beforeGuestId, platformUid, token, view, isNewBind, dataCallBack) }
        GhSDK.getInstance().guestBindCallBacK.GameHourGuestBindOver(
                beforeGuestId, platformUid, token, object : GhSDK.GameSyncResult {
            override fun theGameSyncResult(result: Boolean) {
                fun notifyBindFalse() = dataCallBack.onSuccess(false)
                fun dismissAndNotifyTrue(window: AlertPopWindow) {
                    window.dismiss()
                    dataCallBack.onSuccess(true)
                }

                RxUtil.runMainThread {
                    if (result) {
                        AccountDataSave.make().removeCacheGuestBind(platformUid)
                        if (isNewBind) {
                            // For a new bind, true reaches dataCallBack only when the user presses
                            // the tip's close button.
                            AlertPopWindow.builder(view.context)
                                    .setType(AlertPopWindow.TYPE_TIP)
                                    .setTitle(R.string.gh_account_bind_succeed)
                                    .setDes(R.string.gh_account_bind_succeed_des)
                                    .setButtonText(R.string.gh_close)
                                    .setOnClick1 { window: AlertPopWindow -> dismissAndNotifyTrue(window) }
                                    .build()
                                    .show(view)
                        } else {
                            dataCallBack.onSuccess(true)
                        }
                    } else {
                        // Retry asks the game again with the same guest and account. Closing
                        // reports false, while retry reports nothing to dataCallBack.
                        showBindError(retryRunnable, view, platformUid, isNewBind) { notifyBindFalse() }
                    }
                }
            }
        })
    }

    var retryRunnable: Runnable? = null
    /**
     * isBind picks the text and the second button's label: a bind failure with retry, or a login
     * failure naming UID with confirm. The second button runs retry either way, and a null retry
     * makes it only dismiss.
     */
    fun showBindError(retry: Runnable?, view: View, UID: String?, isBind: Boolean, close: Action) {
        fun dismissAndClose(close: Action, window: AlertPopWindow) {
            window.dismiss()
            close.run()
        }

        fun dismissAndRetry(retry: Runnable?, window: AlertPopWindow) {
            window.dismiss()
            retry?.run()
        }

        val message = if (isBind) {
            view.context.getString(R.string.gh_game_bind_failed)
        } else {
            view.context.getString(R.string.gh_guest_bind_login_failed, UID)
        }
        AlertPopWindow.builder(view.context)
                .setType(AlertPopWindow.TYPE_ERROR)
                .setTitle(R.string.gh_error)
                .setDes(message)
                .setButtonText(R.string.gh_close)
                .setOnClick1 { window: AlertPopWindow -> dismissAndClose(close, window) }
                .setButtonText2(if (isBind) R.string.gh_retry else R.string.gh_confirm)
                .setOnClick2 { window: AlertPopWindow -> dismissAndRetry(retry, window) }
                .build()
                .show(view)
    }
}
