/*
 * Lets a guest account bind a gh account and password from two input rows. Each text change stores
 * the new value in a field and calls updateViews, which recomputes the submit button's selected
 * state and the two error hints. onSubmitClick uses that selected state as its gate before
 * submitBind hands the values, plus the icon's selected flag, to the login helper's bindAccount
 * with callbacks for logging, errors and the loading dialog. The dialog closes when the
 * "GAME_BIND_GH_SUCCESS" bus event arrives, and Companion.showIfGuest opens it only for guest
 * logins.
 */
package app.bind.gh;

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
import com.selvalia.twsdk.databinding.FragmentBindGhBinding;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import app.sdk.ScreenShotHelper;

public final class BindGhAccountDialog extends BaseBindingDialogFragment<FragmentBindGhBinding> {
    /**
     * Holds the static entry point, which the static showIfGuest forwards to.
     */
    public static final Companion Companion = new Companion();

    /**
     * Stays null until the first change callback from the account row; isInputValid and
     * updateViews test it with TextUtils.isEmpty before any other check.
     */
    public String accountString;

    public String passwordString;

    public static final void dismissPopup(AlertPopWindow alertPopWindow) {
        alertPopWindow.dismiss();
    }

    /**
     * The utils argument is unused; the dialog is not closed here but by the bus subscription
     * registered in initView.
     */
    public static final void logSuccess(CommonUtils utils, Object result) {
        CommonUtils.log(result);
    }

    public static final void showIfGuest(FragmentManager fragmentManager) {
        Companion.showIfGuest(fragmentManager);
    }

    /**
     * The Boolean flag from the input row is ignored; the whole view state is recomputed so both
     * hints and the button agree with the latest text.
     */
    public static final void onAccountChanged(BindGhAccountDialog bindGhAccountDialog, CharSequence charSequence, Boolean bool) {
        bindGhAccountDialog.setAccountString(charSequence.toString());
        bindGhAccountDialog.updateViews();
    }

    public static final void onPasswordChanged(BindGhAccountDialog bindGhAccountDialog, CharSequence charSequence, Boolean bool) {
        bindGhAccountDialog.setPasswordString(charSequence.toString());
        bindGhAccountDialog.updateViews();
    }

    public static final void onBindSuccess(BindGhAccountDialog bindGhAccountDialog, Object obj) {
        bindGhAccountDialog.dismiss();
    }

    // 刷新提交按钮状态和输入错误提示
    public final void updateViews() {
        ((FragmentBindGhBinding) getBinding()).selectChangeButton.textView.setSelected(isInputValid());
        // The submit button's selected state mirrors isInputValid and is what onSubmitClick
        // checks. The account hint is shown only for non-empty text that fails isAccount6_20, so
        // an empty field never shows an error.
        ViewUtil.setVisible(!TextUtils.isEmpty(getAccountString()) && !CommonUtils.isAccount6_20(getAccountString()), new View[]{((FragmentBindGhBinding) getBinding()).firstInput.hintText});
        // The password hint is shown only for a non-empty password that fails isPassword8.
        ViewUtil.setVisible(!CommonUtils.isPassword8(getPasswordString()) && !TextUtils.isEmpty(getPasswordString()) && !CommonUtils.isPassword8(getPasswordString()), new View[]{((FragmentBindGhBinding) getBinding()).secondInput.hintText});
    }

    // 提交绑定请求
    public final void submitBind() {
        // Captured only so the success callback can pass it on to logSuccess.
        CommonUtils utils = CommonUtils.INSTANCE;
        // The icon's selected state is set in initView from whether a saved account exists, and
        // toggleSelect can flip it. rootLayout is passed along with the account and password. The
        // last two callbacks show and hide the loading dialog around the request.
        getGhModel().getLoginHelper().bindAccount(getAccountString(), getPasswordString(), ((FragmentBindGhBinding) getBinding()).icon.isSelected(), ((FragmentBindGhBinding) getBinding()).rootLayout, result -> logSuccess(utils, result), this::showError, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);
    }

    public final void showError(ResponseMessage<String> responseMessage) {
        // The popup's only button dismisses the popup, not this dialog, so the user can correct
        // the input and submit again.
        AlertPopWindow build = AlertPopWindow.builder(getContext()).setType(AlertPopWindow.TYPE_ERROR).setTitle(R.string.gh_error).setDes(responseMessage.message).setButtonText(R.string.gh_close).setOnClick1(BindGhAccountDialog::dismissPopup).build();
        ConstraintLayout constraintLayout = ((FragmentBindGhBinding) getBinding()).rootLayout;
        build.show(constraintLayout);
    }

    public final String getAccountString() {
        return this.accountString;
    }

    public final String getPasswordString() {
        return this.passwordString;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_gh;
    }

    @Override
    public void initView() {
        // Exposes this dialog to the layout's data binding as its holder.
        getBinding().setHolder(this);
        // The account row is prefilled with the saved gh account, and its changes flow through
        // onAccountChanged.
        InputViewHolder.bindHolder(((FragmentBindGhBinding) getBinding()).firstInput).bind(InputViewHolder.makeGhAccount(getContext(), (charSequence, bool) -> onAccountChanged(this, charSequence, bool)).setEditShow(AccountDataSave.make().getSaveGhAccount()).setTitle(R.string.gh_account_gh));
        InputViewHolder.bindHolder(((FragmentBindGhBinding) getBinding()).secondInput).bind(InputViewHolder.make8_20Password(getContext(), (charSequence, bool) -> onPasswordChanged(this, charSequence, bool)).setTitle(R.string.gh_password_gh));
        ScreenShotHelper.showCurrentAccountType(((FragmentBindGhBinding) getBinding()).textView);
        ((FragmentBindGhBinding) getBinding()).icon.setSelected(!TextUtils.isEmpty(AccountDataSave.make().getSaveGhAccount()));
        // Registered through addSubscription, so the event's lifetime is managed by the base
        // class; any payload is ignored and the dialog simply dismisses.
        addSubscription(RxBus.register("GAME_BIND_GH_SUCCESS", event -> onBindSuccess(this, event)));
    }

    public final boolean isInputValid() {
        // Only a minimum account length of 6 is checked here, plus isPassword8 for the password.
        // For example, "abcdef" with a password that passes isPassword8 is valid, while "abc" is
        // not.
        return (!TextUtils.isEmpty(getAccountString()) && !TextUtils.isEmpty(getPasswordString())) && (getAccountString() == null ? 0 : getAccountString().length()) >= 6 && CommonUtils.isPassword8(getPasswordString());
    }

    public final void onSubmitClick(View view) {
        // Taps while the input is invalid do nothing, because updateViews leaves the button
        // unselected.
        if (view.isSelected()) {
            submitBind();
        }
    }

    public final void setAccountString(String accountString) {
        this.accountString = accountString;
    }

    public final void setPasswordString(String passwordString) {
        this.passwordString = passwordString;
    }

    /**
     * Flips the tapped view's selected state; for the icon this is the flag that submitBind sends.
     */
    public final void toggleSelect(View view) {
        ViewUtil.switchSelect(view);
    }

    @Override
    public ConstraintLayout vhGetRootConstraintLayout() {
        // The base class uses this root for its layout constraint adjustments.
        return ((FragmentBindGhBinding) getBinding()).rootLayout;
    }

    @Override
    public void vhInit() {
        super.vhInit();
        // The layout adjustments are skipped when the base class left this set null. The numeric
        // sides 3, 4, 6 and 7 are ConstraintSet.TOP, BOTTOM, START and END.
        ConstraintSet constraintSet = this.constraintLayoutH;
        if (constraintSet != null) {
            constraintSet.setGuidelineBegin(((FragmentBindGhBinding) getBinding()).guidelineStart.getId(), getDimension(R.dimen.gh_horizontal_start_margin_max));
            constraintSet.setGuidelineEnd(((FragmentBindGhBinding) getBinding()).guidelineEnd.getId(), getDimension(R.dimen.gh_horizontal_start_margin_max));
            constraintSet.setMargin(((FragmentBindGhBinding) getBinding()).topNavigation.getRoot().getId(), 3, UiConfig.gh_horizontal_top_margin);
            constraintSet.setMargin(((FragmentBindGhBinding) getBinding()).topNavigation.getRoot().getId(), 6, UiConfig.gh_horizontal_navigation_start_margin);
            constraintSet.setMargin(((FragmentBindGhBinding) getBinding()).topNavigation.getRoot().getId(), 7, UiConfig.gh_horizontal_navigation_start_margin);
            constraintSet.setMargin(((FragmentBindGhBinding) getBinding()).selectChangeButton.getRoot().getId(), 4, getDimension(R.dimen.gh_horizontal_button_bottom_margin));
            constraintSet.setMargin(((FragmentBindGhBinding) getBinding()).selectChangeButton.getRoot().getId(), 6, getDimension(R.dimen.gh_horizontal_button_start_margin));
            constraintSet.setMargin(((FragmentBindGhBinding) getBinding()).selectChangeButton.getRoot().getId(), 7, getDimension(R.dimen.gh_horizontal_button_start_margin));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final void showIfGuest(FragmentManager fragmentManager) {
            // Non-guest logins get no dialog at all from this path.
            if (AccountDataSave.make().getLoginData().isGuestLogin()) {
                new BindGhAccountDialog().show(fragmentManager);
            }
        }
    }
}
