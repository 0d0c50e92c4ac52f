/*
 * Single-field dialog: each edit stores the text and selects the button when the text is
 * non-empty. A tap must pass the selected state, CallTraceGuard's throttle and the TimeRecord
 * limit before the profile helper sends the request. On success it records the time, shows a toast
 * and closes the dialog.
 */
package ui.account;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentLoseAccountBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import app.databinding.CallTraceGuard;
import storage.TimeRecord;

/**
 * Lost account: the server sends the accounts bound to the given e-mail address or phone number
 * there (member/forgot-account).
 */
public class LoseAccountHolder extends BaseBindingDialogFragment<FragmentLoseAccountBinding> {
    public String emailOrPhone;

    public static void show(FragmentManager fragmentManager, View view) {
        new LoseAccountHolder().show(fragmentManager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_lose_account;
    }

    @Override
    public void initView() {
        // Lets the layout's bindings call onGetBackClick and read this object.
        binding.setHolder(this);
        InputViewHolder.bindHolder(binding.inputAccount).bind(
                InputViewHolder.makeEmailOrPhone(getContext(), this::onInputChanged));
        // The form has one field; the layout's other two inputs are not used here.
        ViewUtil.setGone(true, new View[]{binding.inputPassword.getRoot(), binding.inputCode.getRoot()});
    }

    private void onInputChanged(CharSequence text, Boolean isEmail) {
        emailOrPhone = text.toString();
        // The selected state doubles as the enabled flag that onGetBackClick reads.
        binding.changeButton.getRoot().setSelected(!TextUtils.isEmpty(emailOrPhone));
    }

    public void onGetBackClick(View v) {
        // Short-circuits: a deselected button never reaches the throttle or the daily limit, and
        // mayRequest shows its own toast when it refuses.
        if (!v.isSelected() || !CallTraceGuard.isThrottlePassed()
                || !TimeRecord.mayRequest(getActivity(), AccountDataSave.PrefKeys.loseAccountLimitKey)) {
            return;
        }
        // The time is recorded only in onSent, so failed requests do not use up the daily limit.
        getGhModel().getProfileHelper().getPaymentDetail(emailOrPhone, this::onSent, this::dataError,
                this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);
    }

    private void onSent(Object data) {
        // Once recorded, another attempt within 10 minutes, or a fourth within a day, is refused.
        TimeRecord.record(AccountDataSave.PrefKeys.loseAccountLimitKey);
        CommonUtils.showToast(getActivity(), getString(R.string.gh_succeed));
        dismiss();
    }
}
