/*
 * Drives the bind-email panel of the floating user center. A bound account sees a highlighted
 * summary; otherwise the user types an email, requests a code and submits the six-digit code. The
 * input callbacks write email and authCode and then call checkContent. checkContent sets the
 * selected state of the send and verify buttons, and the click handlers treat that state as their
 * enabled flag. A sent code is kept in verificationBean and saved, so a rebuilt panel can resume
 * the countdown, which locks the email field until it ends. A successful bind reloads the profile
 * and posts it on RxBus as UPDATE_INFO.
 */
package com.selvalia.twsdk.business.floatbutton.usercenter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.base.BaseBindingViewHolder;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.view.CountDownViewHolder;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatUserCenterBottomEmailBinding;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import api.AppApi;
import api.AuthDialogs;

import user.UserInfo;

import com.google.gson.Gson;

public class BindEmailViewHolder
extends BaseBindingViewHolder<FragmentFloatUserCenterBottomEmailBinding> {

	/**
	 * Hold the current text of the email field and the code field. onEmailChanged and
	 * onAuthCodeChanged keep them in sync, and they stay empty until the user types.
	 */
	public String email = "";
	public String authCode = "";
	public UserInfo userInfo;
	public BaseBindingActivity activity;
	public CountDownViewHolder countDownViewHolder;
	/**
	 * The code request whose countdown is still running. onCountDownChanged sets it to null when
	 * the window ends, and onClickVerify then does nothing.
	 */
	public AppApi.VerifyCode verificationBean;

	public BindEmailViewHolder(FragmentFloatUserCenterBottomEmailBinding binding) {
		super(binding);
	}

	/**
	 * The request is saved under the same key that noBindInit reads, so the countdown survives the
	 * panel being rebuilt. setCountDown needs countDownViewHolder, which only noBindInit creates,
	 * so sending works only after setUserInfo has run for an unbound user.
	 */
	private void onEmailCodeSent(AppApi.VerifyCode verificationBean) {
		this.verificationBean = verificationBean;
		AccountDataSave.make().saveJson("SAVE_EMAIL_COUNT_DOWNDIFFERENTIATE_ID", this.verificationBean);
		setCountDown();
		AlertPopWindow.
				builder(getContext()).
				setType(2).
				setTitle(R.string.gh_remind).
				setDes(R.string.gh_send_email_alert_des).
				setAutoDismiss(3).
				build().
				show(binding.getRoot());
	}

	/**
	 * Every handler calls through activity, so the factory sets it before the holder is handed to
	 * the binding and any callback can fire.
	 */
	public static BindEmailViewHolder bind(FragmentFloatUserCenterBottomEmailBinding binding, BaseBindingActivity activity) {
		BindEmailViewHolder holder = new BindEmailViewHolder(binding);
		holder.activity = activity;
		binding.setHolder(holder);
		return holder;
	}

	/**
	 * The bind call's result is ignored. A forced profile fetch (the true flag) supplies the
	 * updated profile and its masked email.
	 */
	private void bindOver(Object result) {
		activity.
				getGhModel().
				getProfileHelper().
				getCachedUserInfo(true, this::onEmailBindSucceeded, activity::dataError, activity::netWorkError, activity::showLoadingDialog, activity::dismissLoadingDialog);
	}

	private void onEmailBindSucceeded(UserInfo profile) {
		// Listeners on UPDATE_INFO receive the refreshed profile as the payload.
		RxBus.
				$().
				post("UPDATE_INFO", profile);
		AlertPopWindow.
				builder(getContext()).
				setType(1).
				setTitle(R.string.gh_email_bind_succeed).
				setDes(getString(R.string.gh_email_bind_succeed_des, profile.maskedEmail)).
				setButtonText(R.string.gh_close).
				setOnClick1(base -> base.dismiss()).
				build().
				show(binding.rootFrame);
	}

	private void checkContent() {
		// Verify is enabled only for a well-formed email plus a six-digit code; for example, a
		// valid address with "12345" keeps it off.
		binding.verifyButton.textView.setSelected(checkContentString());
		CommonUtils.log(email, AuthDialogs.isOver15Min(verificationBean), new Gson().toJson(verificationBean));
		// While a code window is running, the countdown owns the send button, so its state and the
		// format hint change only once the window is over.
		if (AuthDialogs.isOver15Min(verificationBean)) {
			binding.sendCodeButton.textView.setSelected(CommonUtils.isEmail(email));
			// The hint shows only for text that is non-empty but not an email, so an empty field
			// shows no error.
			ViewUtil.setVisible(!TextUtils.isEmpty(email) && !CommonUtils.isEmail(email), binding.emailInput.hintText);
		}
	}

	private boolean checkContentString() {
		return CommonUtils.isEmail(email) && AuthDialogs.isSixDigitCode(authCode);
	}

	@Override
	public void init() {
		binding.setHolder(this);
		InputViewHolder.
				bindHolder(binding.emailInput).
				bind(InputViewHolder.makeEmail(getContext(), this::onEmailChanged).setMust(true));
		InputViewHolder.
				bindHolder(binding.codeInput).
				bind(InputViewHolder.makeAuthCode(getContext(), this::onAuthCodeChanged).setMust(true));
	}


	private void onEmailChanged(CharSequence charSequence, Boolean hasFocus) {
		email = charSequence.toString();
		checkContent();
	}

	private void onAuthCodeChanged(CharSequence charSequence, Boolean hasFocus) {
		authCode = charSequence.toString();
		checkContent();
	}

	/**
	 * When enableChange is true, the countdown has finished: clearing verificationBean lets
	 * checkContent re-enable sending. When it is false, the button shows the remaining-time text
	 * and stays unselected.
	 */
	private void onCountDownChanged(String text, boolean enableChange) {
		CommonUtils.log(text, enableChange);
		// The email can't be edited while a code for it is outstanding.
		binding.emailInput.inputEdit.setEnabled(enableChange);
		if (enableChange) {
			binding.sendCodeButton.textView.setText(R.string.gh_send_auth_code);
			verificationBean = null;
			checkContent();
		} else {
			binding.sendCodeButton.textView.setText(text);
			binding.sendCodeButton.textView.setSelected(false);
		}
	}

	private void onSendConfirmed(AlertPopWindow base) {
		base.dismiss();
		_sendCode();
	}

	public void onClickSendCode(View v) {
		// The selected state stands in for enabled, so taps are ignored until checkContent accepts
		// the email.
		if (!binding.sendCodeButton.textView.isSelected())return;
		// Asks the user to confirm the address. Only the confirm button goes on to _sendCode; the
		// modify button just closes the popup.
		AlertPopWindow.
				builder(getContext()).
				setType(2).
				setTitle(R.string.gh_send_email_alert_title).
				setDes(email).
				setButtonText(R.string.gh_confirmed).
				setOnClick1(this::onSendConfirmed).
				setButtonText3(R.string.gh_modify_email).
				setOnClick3(base -> base.dismiss()).
				build().
				show(v);
	}

	private void noBindInit() {
		// Restores any code request saved by onEmailCodeSent.
		verificationBean = AppApi.VerifyCode.fromJson("SAVE_EMAIL_COUNT_DOWNDIFFERENTIATE_ID");
		// The field is refilled from the profile only while the restored request is still inside
		// its fifteen-minute window.
		if (userInfo.isEmailBound() && !AuthDialogs.isOver15Min(verificationBean)) {
			binding.emailInput.inputEdit.setText(userInfo.email);
            checkContent();
		}
		// setTime receives 15 * 60 = 900, which pairs with the fifteen-minute isOver15Min checks.
		countDownViewHolder = new CountDownViewHolder(this::onCountDownChanged).setTime(15 * 60);
		setCountDown();
	}

	private void setCountDown() {
		// verificationBean is dereferenced past this check, so the method continues only when
		// isOver15Min reports the request as still current.
		if (AuthDialogs.isOver15Min(verificationBean))return;
		binding.emailInput.inputEdit.setText(verificationBean.email);
		// The countdown starts from the request's own send time, so a restored request and a fresh
		// one take the same path.
		countDownViewHolder.setCuntDownTime(verificationBean.sendTimeMs);
		activity.addSubscription(countDownViewHolder.countDown());
	}

	public void onClickVerify(View v) {
		// Verifying needs both an enabled verify button and a pending code request; once the
		// countdown ends, a new code must be requested.
		if (!binding.verifyButton.textView.isSelected())return;
		if (verificationBean == null)return;
		// Submits email and code through getOrderCount. Success continues in bindOver, and errors
		// and the loading dialog are handled by the activity.
		activity.
				getGhModel().
				getProfileHelper().
				getOrderCount(email, authCode, this::bindOver, activity::dataError, activity::netWorkError, activity::showLoadingDialog, activity::dismissLoadingDialog);
	}


	public void _sendCode() {
		activity.
				getGhModel().
				getDataHelper().
				sendBindEmailVerification(email, this::onEmailCodeSent, activity::dataError, activity::netWorkError, activity::showLoadingDialog, activity::dismissLoadingDialog);
	}

	public BindEmailViewHolder setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
		// With a null profile nothing is drawn and noBindInit doesn't run, so the countdown is
		// never created.
		if (userInfo == null)return this;
		ViewUtil.setVisibleSwitch(userInfo.emailBound, binding.tipText, binding.container);
		if (userInfo.emailBound) {
			// Each masked address is wrapped by the gh_group format and then placed into
			// gh_email_bind_over. Both wrapped strings get the same colour span so they stand out
			// in the sentence.
			String phone = getString(R.string.gh_group, userInfo.maskedEmail);
			String phoneAlt = getString(R.string.gh_group, userInfo.maskedEmailAlt);
			String phoneText = getString(R.string.gh_email_bind_over, phone, phoneAlt);
			CommonUtils.log(phoneText, phone, phoneAlt);
			SpannableString allSpannableString = ViewUtil.getAllSpannableString(phoneText, phoneAlt,
					() -> new ForegroundColorSpan(0xFFFE6A00));
			allSpannableString = ViewUtil.getAllSpannableString(allSpannableString, phone,
					() -> new ForegroundColorSpan(0xFFFE6A00));
			ViewUtil.setTextShow(binding.tipText, allSpannableString);
		} else {
            noBindInit();
		}
		return this;
	}
}
