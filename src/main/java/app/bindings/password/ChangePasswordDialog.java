/*
 * Runs a change-password dialog with three input rows that copy their text into oldPassword,
 * newPassword and confirmPassword on every edit. Each edit calls refreshViews, which recomputes
 * isInputValid to toggle the submit button's selected state and to show or hide one error hint per
 * row. onSubmit goes ahead only while the clicked view is selected, and sends MD5 hashes of the
 * old and new passwords through the profile helper, which also drives the loading dialog. On
 * success, the saved "gh" auth data gets the new password and a tip alert appears. Confirming that
 * alert posts a bus event and closes both the alert and this dialog.
 */
package app.bindings.password;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentChangePasswordBinding;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.StringUtils;
import com.selvalia.twsdk.util.ViewUtil;

import java.util.Timer;
import java.util.TimerTask;

import account.login.AuthChannelHolder;

public class ChangePasswordDialog extends BaseBindingDialogFragment<FragmentChangePasswordBinding> {
    public static final String TAG = "ChangePasswordFragment";
    /**
     * The three fields hold the latest text from their input rows and stay null until that row
     * first reports a change, which the TextUtils.isEmpty checks below allow for.
     */
    public String oldPassword;
    public String newPassword;
    public String confirmPassword;

    public static void showDialog(FragmentManager manager) {
        new ChangePasswordDialog().show(manager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    private void onOldPasswordChanged(CharSequence charSequence, Boolean newValue) {
        oldPassword = charSequence.toString();
        refreshViews();
    }

    private void onNewPasswordChanged(CharSequence charSequence, Boolean newValue) {
        newPassword = charSequence.toString();
        refreshViews();
    }

    private void onConfirmPasswordChanged(CharSequence charSequence, Boolean newValue) {
        confirmPassword = charSequence.toString();
        refreshViews();
    }

    /**
     * Every check must pass. No field may be empty, old and new must each pass
     * CommonUtils.isPassword8, and confirmation must equal the new password exactly, case
     * included. For example, any empty field returns false before isPassword8 is ever called.
     */
    public final boolean isInputValid() {
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
            return false;
        }
        if (!CommonUtils.isPassword8(oldPassword)) {
            return false;
        }
        if (!CommonUtils.isPassword8(newPassword)) {
            return false;
        }
        if (!confirmPassword.equals(newPassword)) {
            return false;
        }
        return true;
    }

    public final void refreshViews() {
        // 按钮的样式
        binding.submitButton.textView.setSelected(isInputValid());
        // 错误提示
        ViewUtil.setVisible(!TextUtils.isEmpty(oldPassword) && !CommonUtils.isPassword8(oldPassword), binding.inputConfirm.hintText);
        // The new-password hint sits in inputOld and shows only while the new password is
        // non-empty and fails isPassword8.
        ViewUtil.setVisible(!CommonUtils.isPassword8(newPassword) && !TextUtils.isEmpty(newPassword) && !CommonUtils.isPassword8(newPassword), binding.inputOld.hintText);
        // The mismatch hint in inputNew waits until the new password itself passes isPassword8, so
        // at most one of the new and confirm hints is about the new password at a time.
        ViewUtil.setVisible(CommonUtils.isPassword8(newPassword) && !TextUtils.isEmpty(confirmPassword) && !confirmPassword.equals(newPassword), binding.inputNew.hintText);
    }

    public void onSubmit(View view) {
        // The guard relies on the clicked view being the one whose selected flag refreshViews sets
        // from isInputValid.
        if (!view.isSelected()) {
            return;
        }
        // Only MD5 hashes of the passwords are sent. The success lambda keeps the clicked view so
        // that the alert can be anchored to it.
        getGhModel().getProfileHelper().getPaymentStatus(StringUtils.md5(oldPassword), StringUtils.md5(newPassword), response -> onChangeSucceeded(view, response), this::dataError, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);

    }

    private void onChangeSucceeded(View view, Object response) {
        // The stored auth record receives the new password as typed, not its hash. The record is
        // read, changed and saved again so that its other fields are kept.
        AuthChannelHolder.LoginBean loginBean = AccountDataSave.make().getThirdAuthData("gh");
        loginBean.password = newPassword;
        AccountDataSave.make().saveThirdAuthData(loginBean);
        AlertPopWindow.builder(getContext()).setType(AlertPopWindow.TYPE_TIP).setTitle(R.string.gh_change_password_alert_title).setDes(R.string.gh_change_password_alert_des).setButtonText(R.string.gh_close).setOnClick1(this::onAlertConfirmed).build().show(view);
    }

    private void onAlertConfirmed(AlertPopWindow window) {
        // The event is posted before either dismiss so that listeners hear about the change while
        // the dialog still exists.
        RxBus.post("CHANGE_PASS_WORLD_OVER");
        window.dismiss();
        dismiss();
    }

    @Override
    public void initView() {
        binding.setHolder(this);
        // The row views and their roles are crossed by name: inputConfirm collects the old
        // password, inputOld the new one and inputNew the confirmation. The refreshViews hints
        // follow this same mapping.
        InputViewHolder.bindHolder(binding.inputConfirm).bind(InputViewHolder.make8_20Password(getContext(), this::onOldPasswordChanged).setTitle(getString(R.string.gh_old_password)));
        InputViewHolder.bindHolder(binding.inputOld).bind(InputViewHolder.make8_20Password(getContext(), this::onNewPasswordChanged).setTitle(getString(R.string.gh_new_password)));
        InputViewHolder.bindHolder(binding.inputNew).bind(InputViewHolder.make8_20Password_again(getContext(), this::onConfirmPasswordChanged).setTitle(getString(R.string.gh_password_again)));
    }

    @Override
    public void updateData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new Timer that posts TAG on the bus 500 ms later from the timer's
        // background thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                RxBus.post(TAG);
            }
        }, 500);
    }

    @Override
    public ConstraintLayout vhGetRootConstraintLayout() {
        return binding.container;
    }

    @Override
    public void vhInit() {
        super.vhInit();
        // Both guidelines take the same maximum start-margin inset, and the navigation bar and
        // submit button get equal start and end margins, so the horizontal layout stays symmetric.
        constraintLayoutH.setGuidelineBegin(binding.guidelineStart.getId(), getDimension(R.dimen.gh_horizontal_start_margin_max));
        constraintLayoutH.setGuidelineEnd(binding.guidelineEnd.getId(), getDimension(R.dimen.gh_horizontal_start_margin_max));
        constraintLayoutH.setMargin(binding.topNavigation.getRoot().getId(), ConstraintSet.TOP, (int) getDimension(R.dimen.gh_horizontal_top_margin));
        constraintLayoutH.setMargin(binding.topNavigation.getRoot().getId(), ConstraintSet.START, (int) UiConfig.gh_horizontal_navigation_start_margin);
        constraintLayoutH.setMargin(binding.topNavigation.getRoot().getId(), ConstraintSet.END, (int) UiConfig.gh_horizontal_navigation_start_margin);
        constraintLayoutH.setMargin(binding.submitButton.getRoot().getId(), ConstraintSet.BOTTOM, (int) getDimension(R.dimen.gh_horizontal_button_bottom_margin));
        constraintLayoutH.setMargin(binding.submitButton.getRoot().getId(), ConstraintSet.START, (int) getDimension(R.dimen.gh_horizontal_button_start_margin));
        constraintLayoutH.setMargin(binding.submitButton.getRoot().getId(), ConstraintSet.END, (int) getDimension(R.dimen.gh_horizontal_button_start_margin));
    }
}
