/*
 * Shows a dialog where the user enters a verification code before the password-change dialog
 * opens. initView reads the UserInfo passed in through setData, binds the code input and the email
 * and phone rows, builds a countdown that drives the send button, and restores a saved
 * verification result. onSendClick asks the server for a code on the phone or email path, and both
 * success callbacks go through applyVerifyInfo, which stores the result, starts the countdown and
 * saves it. onSubmitClick checks the typed code against that stored result and then opens
 * ChangePasswordDialog.
 */
package app.bindings.password;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.databinding.CallTraceGuard;

import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.BaseBindingDialogFragment;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.account.changepassword.TypeViewHolder;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.view.CountDownViewHolder;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentVerifyCodeBinding;
import com.selvalia.twsdk.databinding.FragmentVerifyCodeTypeBinding;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import user.UserInfo;

import api.AuthDialogs;
import api.AppApi;

import kotlin.jvm.JvmStatic;

public final class VerifyCodeDialog
        extends BaseBindingDialogFragment<FragmentVerifyCodeBinding> {

    /**
     * Shared instance; showVerifyDialog forwards to it.
     */
    public static final Companion companion = new Companion();

    /**
     * Latest text from the code input; it stays null until the input callback first fires.
     */
    private String authCode;

    /**
     * Starts as an empty object so getUserInfo is non-null before initView swaps in the passed
     * data.
     */
    private UserInfo userInfo = new UserInfo();

    private CountDownViewHolder countDownViewHolder;

    /**
     * Result of the last send request or of restoreVerifyInfo; while null, every submit ends in
     * the code error.
     */
    private AppApi.VerifyCode verifyInfo;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        // Hands this dialog to the data-binding layout as its holder.
        getBinding().setHolder(this);
        final UserInfo data = getData(UserInfo.class);
        // Without passed user data there is nothing to verify, so the dialog closes before any row
        // is bound.
        if (null == data) {
            dismiss();
            return;
        }
        userInfo = data;
        InputViewHolder.bindHolder(getBinding().input)
                .bind(InputViewHolder.makeAuthCode(
                                getContext(),
                                (charSequence, aBoolean) -> {
                                    // Each edit stores the text and re-checks whether the next
                                    // button should be selected.
                                    authCode = charSequence.toString();
                                    updateSendButton();
                                })
                        .setMust(true));
        // Selecting one verification type deselects the other one.
        if (userInfo.isEmailBound()) {
            // Tapping the email row runs resetTypeView on the phone row, so at most one row stays
            // selected.
            TypeViewHolder.bindHolder(getBinding().typeFirst)
                    .setContent(userInfo.email)
                    .setCallBack(
                            view -> {
                                FragmentVerifyCodeTypeBinding phone = getBinding().typeSecond;
                                return VerifyCodeDialog.this.resetTypeView(phone);
                            })
                    .setTitle(getString(R.string.gh_email_word))
                    .setShow(true);
        }
        if (userInfo.isPhoneBound()) {
            TypeViewHolder.bindHolder(getBinding().typeSecond)
                    .setContent(userInfo.getPhone())
                    .setCallBack(
                            view -> {
                                return resetTypeView(getBinding().typeFirst);
                            })
                    .setTitle(getString(R.string.gh_phone_number))
                    .setShow(true);
        }
        // When the flag is true the countdown is idle: the send button is selected, its label is
        // reset and both rows' arrows can be tapped. When false, the button shows the given text,
        // stays unselected so onSendClick ignores taps, and the arrows are blocked.
        final CountDownViewHolder holder =
                new CountDownViewHolder(
                        (text, vh) -> {
                            CommonUtils.log(text, vh);
                            getBinding().sendButton.textView.setSelected(vh);
                            if (vh) {
                                getBinding().sendButton.textView.setText(R.string.gh_send_auth_code2);
                                updateSendButton();
                            } else {
                                getBinding().sendButton.textView.setText(text);
                            }
                            getBinding().typeFirst.arrowIcon.setClickable(vh);
                            getBinding().typeSecond.arrowIcon.setClickable(vh);
                        })
                        .setTime(900);
        // This must run before applyVerifyInfo below, which calls getCountDownViewHolder().
        setCountDownViewHolder(holder);
        // The send button starts selected so the first tap is accepted before any countdown has
        // run.
        getBinding().sendButton.textView.setSelected(true);
        // A saved result resumes its countdown and shows the matching row, so reopening the dialog
        // keeps the earlier request.
        applyVerifyInfo(restoreVerifyInfo());
        ViewUtil.setTextShow(
                getBinding().tipText,
                ViewUtil.addStart(getActivity(), getString(R.string.gh_verify_code_tip)));

        // Closes this dialog when that bus event arrives.
        addSubscription(RxBus.register("CHANGE_PASS_WORLD_OVER", ev -> dismiss()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verify_code;
    }

    @Override
    public void vhSwitch(boolean vh) {
        super.vhSwitch(vh);
        // With the flag true the form gets 22dp sides and 48dp top and bottom, and the container
        // only a 36dp top. Otherwise the sides widen to 50dp for the form and 100dp for the
        // container.
        if (vh) {
            getBinding()
                    .formLayout
                    .setPadding(
                            UiConfig.getDp(22),
                            UiConfig.getDp(48),
                            UiConfig.getDp(22),
                            UiConfig.getDp(48));
            getBinding().container.setPadding(0, UiConfig.getDp(36), 0, 0);
        } else {
            getBinding()
                    .formLayout
                    .setPadding(
                            UiConfig.getDp(50),
                            UiConfig.getDp(19),
                            UiConfig.getDp(50),
                            UiConfig.getDp(35));
            getBinding()
                    .container
                    .setPadding(UiConfig.getDp(100), UiConfig.getDp(21), UiConfig.getDp(100), 0);
        }
    }

    public CountDownViewHolder getCountDownViewHolder() {
        return countDownViewHolder;
    }

    public void setCountDownViewHolder(CountDownViewHolder countDownViewHolder) {
        this.countDownViewHolder = countDownViewHolder;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void updateSendButton() {
        // The next button's selected state follows whether the current code passes isSixDigitCode.
        final boolean isv = AuthDialogs.isSixDigitCode(this.authCode);
        getBinding().nextButton.textView.setSelected(isv);
    }

    public void onSubmitClick(View v) {
        // Taps are ignored while the view is unselected or the throttle has not passed.
        if (!v.isSelected()) {
            return;
        }
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        // A null verifyInfo makes this false without calling checkCode.
        final boolean isv = null != verifyInfo && verifyInfo.checkCode(authCode);
        if (!isv) {
            AuthDialogs.showAuthCodeError(getActivity(), getBinding().formLayout);
            return;
        }
        ChangePasswordDialog.showDialog(getSupportFragmentManager());
        // The dialog closes when that event arrives. Each valid submit adds another subscription.
        addSubscription(RxBus.register("ChangePasswordFragment", ev -> dismiss()));
    }

    /**
     * Returns true only when the row has a holder that is shown; that row is then deselected.
     */
    public boolean resetTypeView(FragmentVerifyCodeTypeBinding view) {
        TypeViewHolder holder = view.getHolder();
        if (holder != null && holder.show) {
            holder.setSelected(false);
            return true;
        }
        return false;
    }

    public void onSendClick(View view) {
        if (!getBinding().sendButton.textView.isSelected()) {
            return;
        }
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        // Only a selected phone row sends the phone request. Any other case, including a phone row
        // with no holder, requests the email code.
        final TypeViewHolder holder = getBinding().typeSecond.getHolder();
        if (holder != null && holder.isSelected()) {
            requestAuthCode();
        } else {
            requestEmailCode();
        }
    }

    public void requestEmailCode() {
        getGhModel()
                .getDataHelper()
                .sendChangePasswordMail(
                        this::onEmailCodeSent,
                        this::dataError,
                        this::netWorkError,
                        this::showLoadingDialog,
                        this::dismissLoadingDialog);
    }

    /**
     * Stores the result and restarts the countdown, then shows a reminder that closes itself after
     * 3.
     */
    private void onEmailCodeSent(AppApi.VerifyCode o) {
        applyVerifyInfo(o);
        AlertPopWindow.builder(getContext())
                .setType(AlertPopWindow.TYPE_WARNING)
                .setTitle(R.string.gh_remind)
                .setDes(R.string.gh_send_email_alert_des)
                .setAutoDismiss(3)
                .build()
                .show(getBinding().getRoot());
    }

    public void applyVerifyInfo(AppApi.VerifyCode o) {
        verifyInfo = o;
        if (o != null) {
            // The countdown starts from sendTimeMs. The save key must match the one
            // restoreVerifyInfo reads.
            getCountDownViewHolder().setCuntDownTime(o.sendTimeMs).countDown();
            AccountDataSave.make().saveJson("SAVE_SMS_CHANGE_PASSWORDDIFFERENTIATE_ID", o);
        }
    }

    public AppApi.VerifyCode restoreVerifyInfo() {
        AppApi.VerifyCode o =
                AppApi.VerifyCode.fromJson("SAVE_SMS_CHANGE_PASSWORDDIFFERENTIATE_ID");
        if (o != null) {
            // The saved result picks which row to show: the email row if it has an email, else the
            // phone row.
            if (o.hasEmail()) {
                final TypeViewHolder holder = getBinding().typeFirst.getHolder();
                if (holder != null) {
                    holder.setShow(true);
                }
            } else {
                final TypeViewHolder holder = getBinding().typeSecond.getHolder();
                if (holder != null) {
                    holder.setShow(true);
                }
            }
        }
        return o;
    }

    public void requestAuthCode() {
        getGhModel()
                .getProfileHelper()
                .getUserInfo2(
                        this::onSmsCodeSent,
                        this::dataError,
                        this::netWorkError,
                        this::showLoadingDialog,
                        this::dismissLoadingDialog);
    }

    /**
     * Same handling as onEmailCodeSent, but with the auth-code reminder text.
     */
    private void onSmsCodeSent(AppApi.VerifyCode ob) {
        applyVerifyInfo(ob);
        AlertPopWindow.builder(getContext())
                .setType(AlertPopWindow.TYPE_WARNING)
                .setTitle(R.string.gh_remind)
                .setDes(R.string.gh_send_auth_code_alert_des)
                .setAutoDismiss(3)
                .build()
                .show(getBinding().getRoot());
    }

    @JvmStatic
    public static void showVerifyDialog(
            FragmentManager fragmentManager, UserInfo userInfo) {
        // Static entry point that forwards to the shared Companion.
        companion.show(fragmentManager, userInfo);
    }

    public static final class Companion {

        @JvmStatic
        public final void show(
                FragmentManager supportFragmentManager, UserInfo item) {
            // The data passed to setData is what initView later reads with getData; if it is null,
            // the dialog closes itself.
            new VerifyCodeDialog().setData(item).show(supportFragmentManager);
        }
    }
}
