/*
 * Drives the bind-phone panel. A bound account sees a highlighted summary; otherwise the user
 * picks a zone, types a number, requests an SMS code and submits it. The zone field is bound
 * twice: first from the saved default zone, then again when the server's zone list arrives. These
 * two setZone calls also load, and then resume, any saved code request. checkContent turns zone,
 * phone and authCode into selected states that the click handlers treat as enabled flags. A
 * finished bind reloads the profile, posts UPDATE_INFO and shows a success popup.
 */
package com.selvalia.twsdk.business.floatbutton.usercenter;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.echo.utils.EchoLog;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.base.BaseBindingViewHolder;
import com.selvalia.twsdk.base.ChoosePopWindow;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.view.CountDownViewHolder;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatUserCenterBottomPhoneBinding;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import api.AppApi;
import api.AuthDialogs;

import user.UserInfo;

public class BindPhoneViewHolder
extends BaseBindingViewHolder<FragmentFloatUserCenterBottomPhoneBinding> {
	/**
	 * Hold the number typed in codeInput, the zone picked from phoneInput's list and the code
	 * typed in hintInput. Each stays null until the user acts or a saved request is resumed.
	 */
	public String phone;

	public String zone;
	public String authCode;
	public UserInfo userInfo;
	public BaseBindingActivity activity;
	/**
	 * The pending SMS request: non-null after a restore or a send, and set back to null when the
	 * countdown ends.
	 */
	public AppApi.VerifyCode verifyBean;
	public AppApi.ZoneListResponse zoneList;
	public CountDownViewHolder countDownViewHolder;

	public BindPhoneViewHolder(FragmentFloatUserCenterBottomPhoneBinding binding) {
		super(binding);
	}

	public static BindPhoneViewHolder bind(FragmentFloatUserCenterBottomPhoneBinding binding, BaseBindingActivity activity) {
		BindPhoneViewHolder holder = new BindPhoneViewHolder(binding);
		holder.activity = activity;
		binding.setHolder(holder);
		return holder;
	}

	/**
	 * The bind result is discarded; the forced profile reload supplies the new masked phone shown
	 * in the popup.
	 */
	private void bindOver(Object result) {
		activity.
				getGhModel().
				getProfileHelper().
				getCachedUserInfo(true, this::getProfileOver, activity::dataError, activity::netWorkError, activity::showLoadingDialog, activity::dismissLoadingDialog);
	}

	private void onPhoneChanged(CharSequence charSequence, Boolean hasFocus) {
		phone = charSequence.toString();
		checkContent();
	}

	private void checkContent() {
		EchoLog.INSTANCE.log("checkContent", zone, phone, checkContentString(), authCode);
		binding.verifyButton.textView.setSelected(checkContentString());
		if (AuthDialogs.isOver15Min(verifyBean)) {
			// Sending needs a zone and a number that isPhone accepts, and is re-evaluated only
			// once no code window is running.
			binding.sendCodeButton.textView.setSelected(!TextUtils.isEmpty(zone) && CommonUtils.isPhone(phone));
			// The hint is attached to codeInput because that field holds the phone number.
			ViewUtil.setVisible(!TextUtils.isEmpty(phone) && !CommonUtils.isPhone(phone), binding.codeInput.hintText);
		}
	}

	private boolean checkContentString() {
		// Verify checks only that zone and phone are non-empty, plus a six-digit code.
		return !(TextUtils.isEmpty(zone) || TextUtils.isEmpty(phone)) && AuthDialogs.isSixDigitCode(authCode);
	}

	private void onAuthCodeChanged(CharSequence charSequence, Boolean hasFocus) {
		authCode = charSequence.toString();
		checkContent();
	}

	private void onCountDownChanged(String text, boolean enableChange) {
		CommonUtils.log(text, enableChange);
		// Both the number field and the zone selector are locked while a code is outstanding, so
		// the code stays tied to the number it was sent to.
		binding.codeInput.inputEdit.setEnabled(enableChange);
		binding.phoneInput.getHolder().enableChange = enableChange;
		if (enableChange) {
			binding.sendCodeButton.textView.setText(R.string.gh_send_auth_code);
			verifyBean = null;
			checkContent();
		} else {
			binding.sendCodeButton.textView.setText(text);
			binding.sendCodeButton.textView.setSelected(false);
		}
	}

	private void getProfileOver(UserInfo profile) {
		// Broadcasts UPDATE_INFO with no payload attached.
		RxBus.
				post("UPDATE_INFO");
		AlertPopWindow.
				builder(getContext()).
				setType(1).
				setTitle(R.string.gh_phone_bind_succeed).
				setButtonText(R.string.gh_close).
				setDes(getString(R.string.gh_phone_bind_succeed_des, profile.maskedPhone)).
				setOnClick1(AlertPopWindow::dismiss).
				build().
				show(binding.getRoot());
	}

	/**
	 * The view is the tapped button and anchors the alert. sourceCellphone records the number as
	 * typed, and the request is then saved under the SMS key that setZone reads back.
	 */
	private void onSmsCodeSent(View view, AppApi.VerifyCode verifyBean) {
		this.verifyBean = verifyBean;
		this.verifyBean.sourceCellphone = phone;
		AccountDataSave.make().saveJson("SAVE_SMS_COUNT_DOWNDIFFERENTIATE_ID", this.verifyBean);
		setCountDown(this.verifyBean);
		AlertPopWindow.
				builder(getContext()).
				setType(2).
				setTitle(R.string.gh_remind).
				setDes(R.string.gh_send_auth_code_alert_des).
				setAutoDismiss(3).
				build().
				show(view);
	}

	private void onZoneSelected(ChoosePopWindow.JustOneText just) {
		zone = just.getAns();
		checkContent();
	}


	public void onClickSendCode(View v) {
		if (!binding.sendCodeButton.textView.isSelected())return;
		// Sends number and zone through getPaymentInfo. The lambda carries the tapped view into
		// onSmsCodeSent.
		activity.
				getGhModel().
				getProfileHelper().
				getPaymentInfo(phone, zone, bean -> onSmsCodeSent(v, bean), activity::dataError, activity::netWorkError, activity::showLoadingDialog, activity::dismissLoadingDialog);
	}

	public void onClickVerify(View v) {
		if (!binding.verifyButton.textView.isSelected())return;
		if (verifyBean == null)return;
		// Submits phone, zone and code through cancelOrder; success goes on to bindOver.
		activity.
				getGhModel().
				getProfileHelper().
				cancelOrder(phone, zone, authCode, this::bindOver, activity::dataError, activity::netWorkError, activity::showLoadingDialog, activity::dismissLoadingDialog);
	}

	private void noBindInit() {
		// Order matters here. This first setZone runs before countDownViewHolder exists, while
		// verifyBean is still null, so it only loads the saved request. The later setZone from
		// _getZoneList then finds verifyBean non-null and resumes the countdown.
		setZone(AccountDataSave.make().getDefaultZone());
		// codeInput is bound as the phone-number field with a blank title, and hintInput as the
		// required code field.
		InputViewHolder.
				bindHolder(binding.codeInput).
				bind(InputViewHolder.makePhone(getContext(), this::onPhoneChanged).setTitle(" "));
		InputViewHolder.
				bindHolder(binding.hintInput).
				bind(InputViewHolder.makeAuthCode(getContext(), this::onAuthCodeChanged).setMust(true));
		countDownViewHolder = new CountDownViewHolder(this::onCountDownChanged).setTime(15 * 60);
		_getZoneList();
	}

	private void setCountDown(AppApi.VerifyCode bean) {
		if (AuthDialogs.isOver15Min(bean))return;
		// Puts the number with its zone into the zone field and the bare number into the number
		// field, then locks the zone selector.
		binding.phoneInput.inputEdit.setText(bean.getPhoneWithZone());
		zone = bean.zone;
		binding.phoneInput.getHolder().enableChange = false;
		binding.codeInput.inputEdit.setText(bean.getPhone());
		countDownViewHolder.setCuntDownTime(bean.sendTimeMs);
		activity.addSubscription(countDownViewHolder.countDown());
	}

	@Override
	public void init() {
		binding.setHolder(this);
	}

	public void _getZoneList() {
		activity.
				getGhModel().
				getDataHelper().getZoneList(this::setZone, activity::dataError, activity::netWorkError, activity::showLoadingDialog, activity::dismissLoadingDialog);
	}


	public BindPhoneViewHolder setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
		if (userInfo == null)return this;
		// Switches between tipText and container according to phoneBound.
		ViewUtil.setVisibleSwitch(userInfo.phoneBound, binding.tipText, binding.container);
		if (userInfo.phoneBound) {
			String phone = getString(R.string.gh_group, userInfo.maskedPhone);
			String phoneAlt = getString(R.string.gh_group, userInfo.maskedPhoneAlt);
			String phoneText = getString(R.string.gh_phone_bind_over, phone, phoneAlt);
			// phone and phoneAlt are each formatted by gh_group and highlighted with the same
			// colour span inside gh_phone_bind_over.
			SpannableString allSpannableString = ViewUtil.getAllSpannableString(phoneText, phone, () -> new ForegroundColorSpan(0xFFFE6A00));
			allSpannableString = ViewUtil.getAllSpannableString(allSpannableString, phoneAlt, () -> new ForegroundColorSpan(0xFFFE6A00));
			ViewUtil.setTextShow(binding.tipText, allSpannableString);
		} else {
			noBindInit();
		}
		return this;
	}

	/**
	 * Rebinds the zone field each time a list arrives: first the saved default zones, then the
	 * fetched list.
	 */
	public void setZone(AppApi.ZoneListResponse zoneList) {
		this.zoneList = zoneList;
		InputViewHolder.
				bindHolder(binding.phoneInput).
				bind(new InputViewHolder.JustData(getContext()).
						setTitle(R.string.gh_phone).
						setHintText(R.string.gh_phone_zone).
						setSelectList(zoneList.zoneList).
						setMust(true).
						setSelectOne(this::onZoneSelected));
		// The first call loads any saved request, and later calls resume its countdown (see
		// noBindInit).
		if (verifyBean == null) {
			verifyBean = AppApi.VerifyCode.fromJson("SAVE_SMS_COUNT_DOWNDIFFERENTIATE_ID");
		} else {
			setCountDown(verifyBean);
		}
	}
}
