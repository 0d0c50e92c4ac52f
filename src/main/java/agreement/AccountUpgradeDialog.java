/*
 * Shows a dialog that offers to upgrade an old guest account. It is opened through Companion.show,
 * which attaches the Callback that initView requires before it fills any view. Each label comes
 * from the guest section of the CDN notice data held by GhSDK's NoticeManager. When the notice
 * data, its guest section or the field is null, the label falls back to a string resource. The
 * binding receives the dialog as its holder, and vhSwitch swaps the visible button container on
 * orientation changes.
 */
package agreement;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.databinding.AlertPopWindowAccountUpBinding;
import com.selvalia.twsdk.util.ViewUtil;

import api.AppConfig;

import app.notice.NoticeManager;

/**
 * 老号升级提示弹窗
 */
public final class AccountUpgradeDialog
        extends BaseBindingDialogFragment<AlertPopWindowAccountUpBinding> {

    /**
     * Shared entry point: its show method creates the dialog and sets the callback in the order
     * initView depends on.
     */
    public static final Companion companion = new Companion();

    /**
     * Must be non-null by the time initView runs, or the dialog closes itself. The field is
     * public, so it can also be assigned directly instead of through setCallBack.
     */
    public Callback callBack;

    @Override
    public int getLayoutId() {
        return R.layout.alert_pop_window_account_up;
    }

    @Override
    public void initView() {
        // Without a callback the dialog closes right away.
        if (this.callBack == null) {
            dismiss();
            return;
        }
        // The holder is set only after the callback check passes, so a dismissed dialog never
        // binds.
        getBinding().setHolder(this);
        // Texts come from the CDN config first, with the string resources as fallback.
        TextView messageTitle = getBinding().messageTitle;
        // Each label repeats the same null-safe walk from notice data to guest field. For example,
        // notice data present with a null guest section gives the title text from
        // gh_old_account_up_des.
        NoticeManager cdnAbout1 = GhSDK.Companion.getInstance().getCdnAbout();
        AppConfig.ConfigApi.CdnData noticeData = cdnAbout1.noticeData;
        String guestUpgradeMessage;
        if (noticeData != null) {
            AppConfig.ConfigApi.CdnData.GuestInfo guestInfo = noticeData.guest;
            guestUpgradeMessage = guestInfo != null ? guestInfo.guestUpgradeMessage : null;
        } else {
            guestUpgradeMessage = null;
        }
        if (guestUpgradeMessage == null) {
            guestUpgradeMessage = getString(R.string.gh_old_account_up_des);
        }
        messageTitle.setText(guestUpgradeMessage);
        TextView confirmButton = getBinding().confirmButton;
        NoticeManager cdnAbout2 = GhSDK.Companion.getInstance().getCdnAbout();
        AppConfig.ConfigApi.CdnData noticeData2 = cdnAbout2.noticeData;
        String guestUpgradeButton;
        if (noticeData2 != null) {
            AppConfig.ConfigApi.CdnData.GuestInfo guestInfo2 = noticeData2.guest;
            guestUpgradeButton = guestInfo2 != null ? guestInfo2.guestUpgradeButton : null;
        } else {
            guestUpgradeButton = null;
        }
        if (guestUpgradeButton == null) {
            guestUpgradeButton = getString(R.string.gh_old_account_up_up);
        }
        confirmButton.setText(guestUpgradeButton);
        TextView cancelButton = getBinding().cancelButton;
        NoticeManager cdnAbout3 = GhSDK.Companion.getInstance().getCdnAbout();
        AppConfig.ConfigApi.CdnData noticeData3 = cdnAbout3.noticeData;
        String guestUpgradeButton2;
        if (noticeData3 != null) {
            AppConfig.ConfigApi.CdnData.GuestInfo guestInfo3 = noticeData3.guest;
            guestUpgradeButton2 = guestInfo3 != null ? guestInfo3.guestUpgradeButton : null;
        } else {
            guestUpgradeButton2 = null;
        }
        if (guestUpgradeButton2 == null) {
            guestUpgradeButton2 = getString(
                    R.string.gh_old_account_up_up);
        }
        cancelButton.setText(guestUpgradeButton2);
    }

    @Override
    public void vhSwitch(boolean isv) {
        // Base handling runs first, then the two button containers are switched.
        super.vhSwitch(isv);
        // The right container is passed first and the left one second; ViewUtil.setVisibleSwitch
        // decides which one is visible for a given isv.
        ViewUtil.setVisibleSwitch(isv, getBinding().rightButtonContainer,
                getBinding().leftButtonContainer);
    }

    /**
     * Returns the create-account hint when no guest account is cached, the
     * cache-login hint otherwise.
     */
    public final String getHintText() {
        // The hint depends only on whether AccountDataSave holds cached guest data, and it is read
        // again on each call.
        if (AccountDataSave.make().getGuestCountData() == null) {
            String string = getString(R.string.gh_old_account_up_create);
            return string;
        }
        String string = getString(
                R.string.gh_old_account_up_cache_login);
        return string;
    }

    /**
     * Close button: dismisses without notifying the callback.
     */
    public final void onCloseClick(View v) {
        dismiss();
    }

    public final void setCallBack(Callback callback) {
        this.callBack = callback;
    }

    public final Callback getCallBack() {
        return this.callBack;
    }

    public static final class Companion {

        public Companion() {

        }

        /**
         * Each call builds a fresh dialog. A null callback makes that dialog dismiss itself as
         * soon as initView runs.
         */
        public final void show(FragmentManager fragmentManager,
                Callback callback) {
            AccountUpgradeDialog dialog = new AccountUpgradeDialog();
            dialog.setCallBack(callback);
            dialog.show(fragmentManager);
        }
    }

    /**
     * Each method receives the dialog itself, so the handler can dismiss or inspect it.
     */
    public interface Callback {
        void onConfirm(AccountUpgradeDialog accountUpgradeDialog);

        void onReject(AccountUpgradeDialog accountUpgradeDialog);

        void onDismiss(AccountUpgradeDialog accountUpgradeDialog);
    }
}
