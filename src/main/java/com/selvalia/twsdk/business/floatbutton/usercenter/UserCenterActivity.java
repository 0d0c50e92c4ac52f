/*
 * Shows the logged-in player's account page: read-only list rows (account type, UID, linked
 * account, phone, email), tip banners, an authentication button and a bottom bar for binding a
 * phone or email. initView wires the list adapter and bottom-bar holder, then loadUserInfo resets
 * the header row and either builds the guest layout or obtains a UserInfo and passes it to
 * showUserInfo. showUserInfo stores the info, rebuilds the item rows and calls refreshUserState to
 * toggle the tips, dividers and authentication button. The "UPDATE_INFO" and "AUTHENTICATION_OVER"
 * RxBus events rerun loadUserInfo with their payload. The userInfo field, read by the click
 * handlers, is set only in showUserInfo.
 */
package com.selvalia.twsdk.business.floatbutton.usercenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.bind.gh.BindGhSelectDialog;
import app.databinding.CallTraceGuard;
import app.sdk.ScreenShotHelper;
import app.sdk.SdkLauncher;
import app.bindings.password.VerifyCodeDialog;

import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.business.MyWebViewActivity;
import com.selvalia.twsdk.business.UiConfig;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.model.Host;
import com.selvalia.twsdk.business.view.rvitem.InputViewHolder;
import com.selvalia.twsdk.databinding.FragmentFloatUserCenterBinding;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import user.UserInfo;

public class UserCenterActivity extends BaseBindingActivity<FragmentFloatUserCenterBinding> {

    /**
     * Opens the page only when GhSDK reports a login; otherwise it shows a toast and starts
     * nothing.
     */
    public static void start(Context context) {
        if (!GhSDK.isLogined())
            CommonUtils.showToast(context, context.getString(R.string.gh_login_first));
        else
            context.startActivity(new Intent(context, UserCenterActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_float_user_center;
    }

    @Override
    public void updateData() {

    }

    @Override
    public void initView() {
        binding.setHolder(this);
        InputViewHolder.inject(headerAndFooterAdapter);
        binding.list.setAdapter(headerAndFooterAdapter);
        binding.list.setNestedScrollingEnabled(false);
        // A null payload means a non-guest login fetches its profile through the profile helper
        // instead of showing a passed-in UserInfo.
        loadUserInfo(null);
        // showUserInfo later reaches this holder through binding.bottomBar.getHolder().
        UserCenterBottomViewHolder.bind(binding.bottomBar, this);
        binding.topTip.setTipText(GhSDK.getInstance().getCdnAbout().getBindText());
        binding.bottomTip.setTipText(GhSDK.getInstance().getCdnAbout().getMessageText());
        // Each event's payload goes straight to loadUserInfo, so a UserInfo payload is shown as is
        // and any other payload triggers a fetch.
        addSubscription(RxBus.register("UPDATE_INFO", this::loadUserInfo));
        addSubscription(RxBus.register("AUTHENTICATION_OVER", this::loadUserInfo));
    }

    public void onClickAuthentication(View view) {
        // Each click handler returns early when the throttle check fails, so repeated taps are
        // dropped.
        if (!CallTraceGuard.isThrottlePassed()) return;
        // Does nothing before user info has been loaded, for example on the guest path, or once
        // authentication is already over.
        if (null == userInfo) return;
        if (userInfo.isAuthOver()) return;

        MyWebViewActivity.WebViewBean bean = MyWebViewActivity.buildBean(Host.INSTANCE.getAuthentication());
        // overAction is the event name registered in initView, so finishing the web page reloads
        // the user info.
        bean.overAction = "AUTHENTICATION_OVER";
        bean.autologin = true;
        SdkLauncher.openWebView(this, bean);
    }

    public void onClickBind(View view) {
        if (!CallTraceGuard.isThrottlePassed()) return;
        BindGhSelectDialog.showIfGuest(getSupportFragmentManager());
    }

    public void onClickChangePassWord(View view) {
        if (!CallTraceGuard.isThrottlePassed()) return;
        // Passes userInfo as it stands, which is still null until showUserInfo has run.
        VerifyCodeDialog.showVerifyDialog(getSupportFragmentManager(), userInfo);
    }

    public void onClickScreenshot(View view) {
        if (!CallTraceGuard.isThrottlePassed()) return;
        ScreenShotHelper.screenShotGuestAccount();
    }

    /**
     * Accepts null for the guest layout; the static UserInfo helpers decide each tip's visibility
     * from the possibly null info. With null the button shows the plain authentication label
     * unselected; otherwise it is selected while authentication is still pending.
     */
    public final void refreshUserState(@Nullable UserInfo userInfo) {
        ViewUtil.setVisible(UserInfo.isBottomTipShown(userInfo), binding.bottomTip.getRoot());
        ViewUtil.setVisible(UserInfo.isMiddleTipShown(userInfo), binding.middleTip.getRoot());
        ViewUtil.setVisible(UserInfo.isTopTipShown(userInfo), binding.topTip.getRoot());

        boolean show_name = UserInfo.isNameShown(userInfo);
        boolean show_value = UserInfo.isValueShown(userInfo);

        ViewUtil.setVisible(show_name, binding.divider1);
        ViewUtil.setVisible(show_value, binding.divider2);

        if (userInfo == null) {
            binding.switchButton.textView.setSelected(false);
            binding.switchButton.textView.setText(R.string.gh_authentication);
        } else {
            binding.switchButton.textView.setSelected(!userInfo.isAuthOver());
            binding.switchButton.textView.setText(userInfo.isAuthOver() ? R.string.gh_authentication_over : R.string.gh_authentication);
        }

        // valueText follows the name flag and labelText the value flag, in the same pairing as
        // divider1 and divider2.
        ViewUtil.setVisible(show_name, binding.valueText);
        ViewUtil.setVisible(show_value, binding.labelText);
    }


    /**
     * obj is the RxBus payload, or null from initView. The header list is always reset to a single
     * account-type row first.
     */
    public final void loadUserInfo(Object obj) {
        CommonUtils.log("initData", obj);

        headerAndFooterAdapter.head.clear();
        headerAndFooterAdapter.head.add(InputViewHolder.make(getContext())
                .setTitle(R.string.gh_account_type).setJustEditShow(AccountDataSave.make().getThirdLoginBean().title)
        );

        // The guest path notifies the adapter here, because showUserInfo, which notifies on the
        // other path, is not reached.
        if (AccountDataSave.make().getLoginData().isGuestLogin()) {
            showGuestLayout();
            headerAndFooterAdapter.notifyDataSetChanged();
        } else {
            if (obj instanceof UserInfo) {
                showUserInfo((UserInfo) obj);
            } else {
                // Success goes to showUserInfo and failures to dataError or netWorkError, with the
                // loading dialog shown and dismissed around the request.
                getGhModel().getProfileHelper().getCachedUserInfo(true, this::showUserInfo, this::dataError, this::netWorkError, this::showLoadingDialog, this::dismissLoadingDialog);
            }
        }
    }

    /**
     * Saves the info to AccountDataSave, keeps it in userInfo for the click handlers and forwards
     * it to the bottom bar.
     */
    public final void showUserInfo(UserInfo data) {
        AccountDataSave.make().setUserInfo(data);
        userInfo = data;
        binding.bottomBar.getHolder().setUserInfo(userInfo);

        // Clearing first keeps repeated reload events from stacking rows; the UID row always comes
        // first.
        headerAndFooterAdapter.getItems().clear();
        headerAndFooterAdapter.getItems().add(
                InputViewHolder.make(getContext()).setTitle(R.string.gh_uid)
                        .setJustEditShow(AccountDataSave.make().getUserId())
        );

        // A GH login lists the account, phone and email rows; any other login defers to
        // showNonGhLayout.
        if (AccountDataSave.make().getLoginData().isGHLogin()) {
            addGhItems();
        } else {
            showNonGhLayout();
        }

        ViewUtil.setTextShow(binding.subLabel, userInfo.level);
        // One notify after every row has been added redraws the whole list.
        headerAndFooterAdapter.notifyDataSetChanged();

        refreshUserState(userInfo);
    }

    public UserInfo userInfo;

    /**
     * Needs userInfo to be set already; the phone and email rows are added only when present.
     */
    public final void addGhItems() {
        headerAndFooterAdapter.getItems().add(
                InputViewHolder.make(getContext()).setTitle(R.string.gh_account_gh)
                        .setJustEditShow(userInfo.ghAccount)
        );
        if (userInfo.hasPhone()) {
            headerAndFooterAdapter.getItems().add(
                    InputViewHolder.make(getContext()).setTitle(R.string.gh_phone)
                            .setJustEditShow(userInfo.getPhone())
            );
        }
        if (userInfo.hasEmail()) {
            headerAndFooterAdapter.getItems().add(
                    InputViewHolder.make(getContext()).setTitle(R.string.gh_email)
                            .setJustEditShow(userInfo.email)
            );
        }

        ViewUtil.setGone(binding.nameText, binding.footerText);
        ViewUtil.setVisible(binding.bottomBar.getRoot());
    }


    /**
     * isVertical selects the vertical or horizontal margins, while the 48dp bottom padding of row1
     * is the same in both orientations.
     */
    @Override
    public void vhSwitch(boolean isVertical) {
        super.vhSwitch(isVertical);

        int margin = isVertical ? UiConfig.gh_vertical_start_margin : UiConfig.gh_horizontal_content_start_margin;
        int btnTopPadding = UiConfig.getDp(48);
        binding.row1.setPadding(margin, 0, margin, btnTopPadding);

        int topMargin = isVertical ? UiConfig.gh_vertical_top_margin : UiConfig.gh_horizontal_top_margin;
        int navigationMargin = isVertical ? UiConfig.gh_vertical_start_margin : UiConfig.gh_horizontal_navigation_start_margin;
        // The cast requires topNavigation's root to sit in a LinearLayout; reassigning the params
        // makes the new margins take effect.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.topNavigation.getRoot().getLayoutParams();
        params.setMargins(navigationMargin, topMargin, navigationMargin, 0);
        binding.topNavigation.getRoot().setLayoutParams(params);
        binding.getRoot().invalidate();
    }


    /**
     * Appends the guest-id row, shows the grade text, shows nameText and footerText, hides the
     * bottom bar, then refreshes the state with null.
     */
    public final void showGuestLayout() {
        headerAndFooterAdapter.getItems().add(
                InputViewHolder.make(getContext())
                        .setTitle(getString(R.string.gh_guest_uid))
                        .setJustEditShow(AccountDataSave.make().getLoginData().guest_id)
        );
        ViewUtil.setTextShow(binding.subLabel, getString(R.string.gh_user_grade));

        ViewUtil.setVisible(binding.nameText, binding.footerText);
        ViewUtil.setGone(binding.bottomBar.getRoot());
        refreshUserState(null);
    }

    /**
     * The linked GH account row appears only when hasGhAccount is set, and nameText is visible
     * only when there is none.
     */
    public final void showNonGhLayout() {
        if (userInfo.hasGhAccount) {
            headerAndFooterAdapter.getItems().add(
                    InputViewHolder.make(getContext())
                            .setTitle(R.string.gh_account_gh)
                            .setJustEditShow(userInfo.ghAccount)
            );
        }
        ViewUtil.setVisible(!userInfo.hasGhAccount, binding.nameText);
        ViewUtil.setGone(binding.footerText);
        ViewUtil.setVisible(binding.bottomBar.getRoot());
    }


}
