/*
 * Two-field dialog for account and e-mail or phone: each edit updates its field and re-evaluates
 * the form, selecting the button only when both fields are valid. A tap must pass the selected
 * state, CallTraceGuard's throttle and the TimeRecord limit under its own key before the profile
 * helper sends the request. On success it records the time, shows a toast and closes the dialog.
 */
package ui.password;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentLossPasswordBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import app.databinding.CallTraceGuard;
import storage.TimeRecord;

/**
 * Forgotten password: for an account and the e-mail address or phone number bound to it, the
 * server sends a reset there (member/forgot-password).
 */
public class ForgotPasswordDialog extends BaseBindingDialogFragment<FragmentLossPasswordBinding> {
    public String account;
    public String emailOrPhone;

    public static void show(FragmentManager fragmentManager, View view) {
        new ForgotPasswordDialog().show(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_loss_password;
    }

    @Override
    public void initView() {
        binding.setHolder(this);
        InputViewHolder.bindHolder(binding.inputFirst).bind(
                InputViewHolder.makeGhAccount(getContext(), this::onAccountChanged));
        InputViewHolder.bindHolder(binding.inputSecond).bind(
                InputViewHolder.makeEmailOrPhone(getContext(), this::onEmailOrPhoneChanged));
        // The form has two fields; the layout's other two inputs are not used here.
        ViewUtil.setGone(true, new View[]{binding.inputThird.getRoot(), binding.inputFourth.getRoot()});
    }

    private void onAccountChanged(CharSequence text, Boolean valid) {
        // Both change callbacks end in refreshState, so the button follows the latest values of
        // both fields.
        account = text.toString();
        refreshState();
    }

    private void onEmailOrPhoneChanged(CharSequence text, Boolean isEmail) {
        emailOrPhone = text.toString();
        refreshState();
    }

    public final void refreshState() {
        // This selected state is what onResetPasswordClick checks before sending.
        binding.selectChangeButton.getRoot().setSelected(isFormValid());
    }

    public final boolean isFormValid() {
        // Both must hold: an account that isAccount6_20 accepts and any non-empty second field;
        // the second field's format is not checked here.
        return CommonUtils.isAccount6_20(account) && !TextUtils.isEmpty(emailOrPhone);
    }

    public void onResetPasswordClick(View v) {
        // Uses a different limit key from the lost-account dialog, so the two requests are counted
        // separately.
        if (!v.isSelected() || !CallTraceGuard.isThrottlePassed()
                || !TimeRecord.mayRequest(getActivity(), AccountDataSave.PrefKeys.losePasswordLimitKey)) {
            return;
        }
        // Sends account and emailOrPhone as they were after the last edit.
        getGhModel().getProfileHelper().getPaymentOrder(account, emailOrPhone, this::onSent, this::dataError,
                this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);
    }

    private void onSent(Object data) {
        // Recorded only on success, so failed requests do not count toward the 3-a-day limit.
        TimeRecord.record(AccountDataSave.PrefKeys.losePasswordLimitKey);
        CommonUtils.showToast(getActivity(), getString(R.string.gh_succeed));
        dismiss();
    }
}
