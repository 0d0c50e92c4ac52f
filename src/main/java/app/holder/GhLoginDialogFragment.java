/*
 * Shows a login dialog that takes an account and a password. Each input callback stores its text
 * and calls refreshState, which selects the login button only when isFormValid passes.
 * refreshState also shows each field's hint when the text is non-empty but fails its format check.
 * onLoginClick sends the account and an MD5 of the password through the profile helper. On
 * success, handleLoginData saves the result, dismisses the dialog and posts LOGIN_SUCCESS on
 * RxBus, which the subscription made in initView also listens for.
 */
package app.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.databinding.CallTraceGuard;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentGhLoginBinding;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.StringUtils;
import com.selvalia.twsdk.util.ViewUtil;

import ui.password.ForgotPasswordDialog;

import ui.account.LoseAccountHolder;

import ui.register.GhRegisterDialog;

/** Fragment for gh login. */
public class GhLoginDialogFragment extends BaseBindingDialogFragment<FragmentGhLoginBinding> {
    /**
     * Mirrors the typed text through the input callbacks; it stays null until a callback fires,
     * and isFormValid treats null as empty.
     */
    public String account;
	public String password;

	public static void showDialog(FragmentManager fragmentManager) {
		new GhLoginDialogFragment().show(fragmentManager);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_gh_login;
	}

    @Override
    public void initView() {
        binding.setHolder(this);

		// The account field is pre-filled with the saved account from AccountDataSave.
		InputViewHolder.bindHolder(binding.emailInput).bind(
				InputViewHolder.makeGhAccount(getContext(), this::onAccountChanged)
						.setEditShow(AccountDataSave.make().getSaveGhAccount())
		);

		InputViewHolder.bindHolder(binding.passwordInput).bind(
				InputViewHolder.make8_20Password(getContext(), this::onPasswordChanged)
		);

		// Dismisses this dialog whenever LOGIN_SUCCESS is posted, including the post from
		// handleLoginData after it has already called dismiss.
		addSubscription(RxBus.$().register("LOGIN_SUCCESS")
				.subscribe(this::onLoginSuccessEvent));

		// logoImage's selected state serves as the auto-save toggle, which handleLoginData reads
		// back when saving the credentials.
		binding.logoImage.setSelected(
				AccountDataSave.make().isAutoSaveGH());
    }

	private void onLoginSuccessEvent(Object event) throws Exception {
		dismiss();
	}

	private void onPasswordChanged(CharSequence text, Boolean type) {
		password = text.toString();

		refreshState();
	}

	private void onAccountChanged(CharSequence text, Boolean type) {
		CommonUtils.log(text);
		account = text.toString();

		refreshState();
	}

	/**
	 * Runs after every change in either field; for example, the account "abc" is non-empty and
	 * fails isAccount6_20, so its hint shows, while empty text keeps the hint hidden.
	 */
	public final void refreshState() {
		binding.selectChangeButton.textView.setSelected(isFormValid());

		ViewUtil.setVisible(!TextUtils.isEmpty(account) && !CommonUtils.isAccount6_20(account),
				new View[]{binding.emailInput.hintText});

		ViewUtil.setVisible(!CommonUtils.isPassword8(password) && !TextUtils.isEmpty(password)
						&& !CommonUtils.isPassword8(password),
				new View[]{binding.passwordInput.hintText});
	}

	public void onLoginClick(View v) {
		// Clicks on a view that is not selected are ignored.
		if (!v.isSelected()) {
			return;
		}
		if (!CallTraceGuard.isThrottlePassed()) {
			return;
		}
		// Sends the MD5 of the password rather than the typed text; success goes to
		// handleLoginData, failures go to dataError or netWorkError, and the loading dialog is
		// shown and hidden around the request.
		getGhModel().getProfileHelper().loginByGh(account, StringUtils.md5(password),
				binding.rootLayout, this::handleLoginData, this::dataError, this::netWorkError,
				this::showLoadingDialog, this::dismissLoadingDialog);
	}

	private void handleLoginData(LoginData data) {
        AccountDataSave.make().saveLoginData(data);
		// Stores the typed account and password together with the current auto-save toggle.
		AccountDataSave.make().saveGhAccount(account, password,
				binding.logoImage.isSelected());

		// Dismisses before posting, so this instance's own LOGIN_SUCCESS subscriber calls dismiss
		// a second time.
		dismiss();

		RxBus.post("LOGIN_SUCCESS");
	}

	public void onProtocolClick(View v) {
		if (!CallTraceGuard.isThrottlePassed()) {
			return;
		}
		GhRegisterDialog.showDialog(getParentFragmentManager());
	}

	public void onSecondaryClick(View v) {
		if (!CallTraceGuard.isThrottlePassed()) {
			return;
		}
		ForgotPasswordDialog.show(getParentFragmentManager(), v);
	}

	public void onGuestLoginClick(View v) {
		if (!CallTraceGuard.isThrottlePassed()) {
			return;
		}
		LoseAccountHolder.show(getParentFragmentManager(), v);
	}

	/**
	 * The account only needs at least 6 characters here, while the hint uses isAccount6_20; a
	 * 25-character account can therefore enable login while its hint is showing.
	 */
	public final boolean isFormValid() {
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
			return false;
		}
		if (account.length() < 6) {
			return false;
		}
		return CommonUtils.isPassword8(password);
	}

	/**
	 * Flips the selected state that is later read as the auto-save flag.
	 */
	public void onAutoSaveToggle(View v) {
		v.setSelected(!v.isSelected());
	}

	@Override
	public ConstraintLayout vhGetRootConstraintLayout() {
		return binding.rootLayout;
	}

	@Override
	public void vhInit() {
		super.vhInit();
		// Limits the title view's height to 316 dp, converted through UiConfig.getDp.
		constraintLayoutH.constrainHeight(binding.titleView.getId(), UiConfig.getDp(316));
	}
}
