/*
 * Shows a guest login dialog that depends on a LoginController, which only show() injects.
 * initView dismisses the dialog at once if the controller is missing. The input callbacks store
 * the text and call refreshState, and prefill restores the saved guest id and the auto-save
 * toggle. onLoginClick passes the account, the password and the toggle state to
 * loginController.guestLogin.
 */
package app.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.databinding.CallTraceGuard;

import agreement.LoginController;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentGuestLoginBinding;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

/** Fragment for guest login. */
public class GuestLoginDialogFragment extends BaseBindingDialogFragment<FragmentGuestLoginBinding> {
	public String account;
	public String password;
	/**
	 * Set only by show(); an instance created any other way keeps this null.
	 */
	public LoginController loginController;

	public static void show(FragmentManager fragmentManager, LoginController loginController) {
		GuestLoginDialogFragment dialogFragment = new GuestLoginDialogFragment();
		dialogFragment.loginController = loginController;
		dialogFragment.show(fragmentManager);
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_guest_login;
	}

	@Override
	public void initView() {
		// Returns before the holder and inputs are bound, so none of the click handlers are wired
		// without a controller.
		if (loginController == null) {
			dismiss();
			return;
		}
		binding.setHolder(this);

		InputViewHolder.bindHolder(binding.emailInput).bind(
				InputViewHolder.makeGuestAccount(getContext(), this::onAccountChanged)
		);

		InputViewHolder.bindHolder(binding.passwordInput).bind(
				InputViewHolder.makeGuestPassword(getContext(), this::onPasswordChanged)
		);

		// Runs after the inputs are bound, so the restored guest id lands in the configured edit
		// field.
		prefill();
	}

	/**
	 * Restores the saved guest account and the auto-save toggle: a guest restored from the server
	 * backup (formOutSide) keeps the toggle on; one saved with it on (saveShow) also fills in its id.
	 */
	public final void prefill() {
		if (AccountDataSave.make().getGuestCountData() == null) {
			// With no saved guest, the toggle defaults to on; with saved data but neither flag
			// set, it keeps its layout default.
			binding.logoImage.setSelected(true);
		} else {
			if (AccountDataSave.make().getGuestCountData().formOutSide) {
				binding.logoImage.setSelected(true);
			}
			if (AccountDataSave.make().getGuestCountData().saveShow) {
				ViewUtil.setTextShow(binding.emailInput.inputEdit,
						AccountDataSave.make().getGuestCountData().guestId);

				binding.logoImage.setSelected(true);
			}
		}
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

	public final void refreshState() {
		binding.loginButton.textView.setSelected(isFormValid());

		ViewUtil.setVisible(!TextUtils.isEmpty(account) && !CommonUtils.isAccount6_20(account),
				new View[]{binding.emailInput.hintText});

		// The password hint uses a 10 to 20 check from isPassword, while isFormValid uses
		// isGuestPassword, which is a separate rule.
		ViewUtil.setVisible(!TextUtils.isEmpty(password) && !CommonUtils.isPassword(password, 10, 20),
				new View[]{binding.passwordInput.hintText});
	}

	public void onLoginClick(View v) {
		if (!v.isSelected()) {
			return;
		}
		if (!CallTraceGuard.isThrottlePassed()) {
			return;
		}

		// Passes the toggle state as the third argument; nothing in this method dismisses the
		// dialog.
		loginController.guestLogin(account, password,
				binding.logoImage.isSelected(), false);
	}

	/**
	 * The account rule matches the hint's check, so a non-empty account can enable login only
	 * while its hint is hidden.
	 */
	public final boolean isFormValid() {
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
			return false;
		}
		if (!CommonUtils.isGuestPassword(password)) {
			return false;
		}
		return CommonUtils.isAccount6_20(account);
	}

	public void onAutoSaveToggle(View v) {
		v.setSelected(!v.isSelected());
	}

	/**
	 * Overrides the base hook and does no work.
	 */
	@Override
	public void updateData() {

	}

	@Override
	public ConstraintLayout vhGetRootConstraintLayout() {
		return binding.guestContainer;
	}

	@Override
	public void vhInit() {
		super.vhInit();
		// Limits the title view's height to 316 dp, converted through UiConfig.getDp.
		constraintLayoutH.constrainHeight(binding.titleView.getId(), UiConfig.getDp(316));
	}
}
