/*
 * Hosts the login screen in one container and swaps between a cached-account fragment and a
 * first-login fragment. Startup begins in layoutOver, where the controller loads CDN data. On
 * success, loadLoginState decides whether auto-login applies. checkAgreementThen may then show a
 * policy-change alert, run checkNotice (bulletin, then guest-upgrade check, then auto-login or
 * reveal) and finally refresh the fragment. Outcomes travel over the RxBus topics LOGIN_SUCCESS
 * and LOGIN_ERROR, and this activity finishes on either one. Each fragment click passes a throttle
 * first, and the third-party, guest and account logins also require stored policy consent.
 */
package com.selvalia.twsdk.business.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding.CallTraceGuard;

import app.notice.NoticeManager;

import app.sdk.SdkNavigator;

import app.ui.contact.ContactCsFragment;

import agreement.LoginController;
import agreement.PolicyStore;

import agreement2.AgreementPopDialog;

import api.AgreementRepository;
import api.AppConfig;

import account.login.AuthChannelHolder;

import com.echo.utils.EchoLog;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.base.BaseVHDialogFragment;
import com.selvalia.twsdk.business.MyWebViewActivity;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.model.Host;
import com.selvalia.twsdk.databinding.EmptyFragmentActivityBinding;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.DialogUtils;
import com.selvalia.twsdk.util.ViewUtil;

/**
 * App 第一次登陆的那个登陆页面
 */
public final class LoginActivity extends BaseBindingActivity<EmptyFragmentActivityBinding> implements CacheLoginFragment.CacheLoginActions, FirstLoginFragment.Click {

    /**
     * Intent extra key for ignoreAutoLogin; start and getIntentData spell the same string
     * literally, so a change here must be made in both places too.
     */
    public static final String IGNORE_AUTO_LOGIN = "ignoreAutoLogin";

    /**
     * Shared Companion instance behind the static start method.
     */
    public static final Companion companion = new Companion();

    /**
     *	逻辑控制类
     */
    public LoginController loginModel;

    /**
     * 第一次登陆的fragment
     */
    public Fragment firstLoginFragment;

    /**
     * 缓存登陆的fragment
     */
    public Fragment cacheLoginFragment;

    /**
     * 是否勾选了用户协议
     */
    public boolean agree;

    /**
     * 是否显示缓存登陆
     */
    public boolean showCache;

    /**
     * 是否是忽略的自动登陆 true是忽略
     */
    public boolean ignoreAutoLogin;

    /**
     * Failure path of the CDN load started in layoutOver; the lambda handed to dataError2 runs
     * finishWithLoginError when dataError2 invokes it.
     */
    public static final void onLoadError(LoginActivity activity, ResponseMessage message) {
        activity.getActivity().dataError2(message, () -> finishWithLoginError(activity, message));
    }

    /**
     * 删除账号完成
     */
    public static final void onDeleteAccountOver(LoginActivity activity, Object it) {
        // Drops the SAVE_OUT_OVER registration made in deleteAccount before reporting completion.
        RxBus.$().unregister("SAVE_OUT_OVER");
        activity.dismissLoadingDialog();
        // When this self-dismissing warning closes, onLoginDismissed clears the cache flag, so the
        // first-login fragment replaces the cached-account one.
        AlertPopWindow.builder(activity.getContext()).setType(AlertPopWindow.TYPE_WARNING).setTitle(R.string.wg_remind)
                .setDes(activity.getString(R.string.gh_del_account_over)).setAutoDismiss(3)
                .setOnDismiss(dialog -> onLoginDismissed(activity, dialog)).build().show(activity.binding.getRoot());
    }

    /**
     * Default-argument helper: when bit value 2 is set in i, runnable is replaced with null. For
     * example, i = 2 passes null, and obj is ignored.
     */
    public static void checkAgreementThen$default(LoginActivity loginActivity, boolean z, Runnable runnable, int i, Object obj) {
        loginActivity.checkAgreementThen(z, (i & 2) != 0 ? null : runnable);
    }

    /**
     * 保存当前公告版本为已同意
     */
    public static final void onNoticeClosed(Object it) {
        // Used only for the bulletin opened from onClickNotice; it records the version as agreed
        // but, unlike onNoticeAcceptedThen, does not continue the login flow.
        AccountDataSave.make().saveCurrentBulletinVersionIsAgree(true);
    }

    /**
     * Trailing step of checkAgreementThen in loadLoginState, also run when the agreement dialog
     * closes.
     */
    public static final void refreshLoginFragment(LoginActivity this$0) {
        this$0.showLoginFragment();
    }

    /**
     * Finishes at once only if auto-login was in effect; the LOGIN_ERROR post is also received by
     * this activity's own subscription from onCreate, which calls finish.
     */
    public static final void finishWithLoginError(LoginActivity this$0, ResponseMessage message) {
        if (this$0.updateShowCache()) {
            this$0.finish();
        }
        RxBus.postObject("LOGIN_ERROR", message);
    }

    public static final void onLoginSuccess(LoginActivity this$0, Object message) {
        this$0.finish();
    }

    public static final void onLoginError(LoginActivity this$0, Object message) {
        this$0.finish();
    }

    /**
     * Continuation after the startup bulletin closes: records the bulletin version, then moves on
     * to the guest-upgrade check.
     */
    public static final void onNoticeAcceptedThen(LoginActivity this$0, Object result) {
        AccountDataSave.make().saveCurrentBulletinVersionIsAgree(true);
        this$0.checkGuestUpgrade();
    }

    public static final void dismissWindow(AlertPopWindow window) {
        window.dismiss();
    }

    /**
     * isHasCache must be cleared before showLoginFragment, since that method picks the fragment
     * from it. Passing false to checkAgreementThen means onAgreementLoaded skips the change alert
     * and continues straight away.
     */
    public static final void onLoginDismissed(LoginActivity this$0, DialogInterface dialog) {
        this$0.loginModel.isHasCache = false;
        this$0.showLoginFragment();
        checkAgreementThen$default(this$0, false, null, 2, null);
    }

    /**
     * Confirm button of the clean-guest dialog; closes it, then starts account deletion.
     */
    public static final void onConfirmClean(LoginActivity this$0, AlertPopWindow window) {
        window.dismiss();
        this$0.deleteAccount();
    }

    /**
     * 协议有变更时弹出提示, 否则直接执行下一步
     */
    public static final void onAgreementLoaded(boolean showAlert, Runnable endPerform, LoginActivity this$0, AppConfig.PolicyData agreement) {
        // showAlert is the hasCache value given to checkAgreementThen, so only cached-account
        // users see the change alert. Example: loadLoginState with isHasCache true shows it; false
        // runs endPerform directly.
        if (!showAlert) {
            endPerform.run();
            return;
        }
        // The checkbox mirrors into agree, and button 2 saves consent and continues. Button 1 only
        // opens the detail dialog and closes the alert without running endPerform.
        AlertPopWindow.builder(this$0).setType(AlertPopWindow.TYPE_WARNING).setTitle(R.string.gh_system_tip)
                .setDes(R.string.gh_agreement_change_alert_des).setCheckText(R.string.gh_agreement_change_alert_check)
                .setOnClickCheck(view -> onAgreementCheckClick(this$0, view)).setButtonText(R.string.gh_agreement_change_alert_button1)
                .setOnClick1(window -> onAgreementDetailClick(this$0, window)).setButtonText2(R.string.gh_agreement_change_alert_button2)
                .setOnClick2(window -> onAgreementConfirmClick(endPerform, window)).build()
                .show(this$0.binding.container);
    }

    /**
     * Toggles the checkbox view and copies its new state into agree, which onAgreementDetailClick
     * passes to the detail dialog.
     */
    public static final void onAgreementCheckClick(LoginActivity this$0, View view) {
        view.setSelected(!view.isSelected());
        boolean selected = view.isSelected();
        this$0.agree = selected;
    }

    public static final void onAgreementDetailClick(LoginActivity this$0, AlertPopWindow window) {
        SdkNavigator.instance.showConfirmDialog(this$0.getSupportFragmentManager(), this$0.agree);
        window.dismiss();
    }

    /**
     * Consent is saved before endPerform runs, so checks downstream of it see the policy as
     * agreed.
     */
    public static final void onAgreementConfirmClick(Runnable endPerform, AlertPopWindow window) {
        PolicyStore.getInstance().saveCurrentPolicyAgreed(true);
        endPerform.run();
        window.dismiss();
    }

    public final void setAgree(boolean agree) {
        this.agree = agree;
    }

    /**
     * endPerform always runs checkNotice first, then the optional runnable; runnable may be null.
     */
    public final void checkAgreementThen(boolean hasCache, Runnable runnable) {
        Runnable endPerform = () -> {
            checkNotice();
            if (runnable != null) {
                runnable.run();
            }
        };
        getGhModel().getAgreementRepository().checkAgreementViewed(new AgreementRepository.AgreementCallback() {

            @Override
            public void onNeedShow() {
                // The loading dialog is driven by the repository callbacks. On a load error only
                // netWorkError runs, and endPerform is never reached, so the flow stops there.
                AgreementRepository repository = LoginActivity.this.getGhModel().getAgreementRepository();
                repository.loadAgreement(
                        agreement -> onAgreementLoaded(hasCache, endPerform, LoginActivity.this, agreement),
                        error -> LoginActivity.this.netWorkError(error),
                        message -> LoginActivity.this.showLoadingDialog(message),
                        () -> LoginActivity.this.dismissLoadingDialog()
                );
            }

            @Override
            public void onSkip() {
                endPerform.run();
            }
        });
    }

    public final void setFirstLoginFragment(Fragment firstLoginFragment) {
        this.firstLoginFragment = firstLoginFragment;
    }

    public final void setIgnoreAutoLogin(boolean ignoreAutoLogin) {
        this.ignoreAutoLogin = ignoreAutoLogin;
    }

    public final void setShowCache(boolean showCache) {
        this.showCache = showCache;
    }

    /**
     * Returns the stored consent and shows a toast when it is missing; the click handlers return
     * early on false.
     */
    public final boolean checkAgreed() {
        boolean agreed = PolicyStore.getInstance().isCurrentPolicyAgreed();
        if (!agreed) {
            CommonUtils.showToast(this, getString(R.string.gh_tip_agreement));
        }
        return agreed;
    }

    public final void deleteAccount() {
        // Returns early when CallTraceGuard's throttle check fails; every click handler below uses
        // the same gate.
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        // Subscribes before starting deletion, so a SAVE_OUT_OVER posted during delAccount is
        // handled by onDeleteAccountOver.
        addSubscription(RxBus.$().register("SAVE_OUT_OVER").subscribe(it -> onDeleteAccountOver(this, it)));
        showLoadingDialog();
        GhSDK.Companion.getInstance().delAccount();
    }

    public final boolean getAgree() {
        return agree;
    }

    public final Fragment getCacheLoginFragment() {
        return cacheLoginFragment;
    }

    /**
     * Creates the fragment lazily and keeps it, so repeated showLoginFragment calls reuse one
     * instance.
     */
    public final Fragment ensureCacheLoginFragment() {
        Fragment fragment = this.cacheLoginFragment;
        if (fragment == null) {
            fragment = new CacheLoginFragment();
        }
        this.cacheLoginFragment = fragment;
        return fragment;
    }

    public final Fragment getFirstLoginFragment() {
        return firstLoginFragment;
    }

    /**
     * Same lazy create-and-keep rule as ensureCacheLoginFragment.
     */
    public final Fragment ensureFirstLoginFragment() {
        Fragment fragment = this.firstLoginFragment;
        if (fragment == null) {
            fragment = new FirstLoginFragment();
        }
        this.firstLoginFragment = fragment;
        return fragment;
    }

    public final boolean getIgnoreAutoLogin() {
        return ignoreAutoLogin;
    }

    /**
     * A missing intent or extra yields false, so auto-login stays allowed by default; runs from
     * onContentChanged and onNewIntent.
     */
    public final void getIntentData() {
        Intent intent = getIntent();
        boolean ignore;
        if (intent != null) {
            ignore = intent.getBooleanExtra("ignoreAutoLogin", false);
        } else {
            ignore = false;
        }
        ignoreAutoLogin = ignore;
        EchoLog.INSTANCE.log("getIntentData", "ignoreAutoLogin", ignore);
    }

    public final boolean getShowCache() {
        return showCache;
    }

    public final void showLoginFragment() {
        // showCache follows isHasCache alone, not the auto-login decision made in updateShowCache.
        CommonUtils.log(loginModel.isHasCache);
        showCache = loginModel.isHasCache;

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(binding.container.getId(), showCache ? ensureCacheLoginFragment() : ensureFirstLoginFragment());
        // Allows state loss so a replace arriving after the activity's state is saved does not
        // throw.
        transaction.commitAllowingStateLoss();
    }

    public final void loadLoginState() {
        // With auto-login the container is hidden during the flow; startAutoLoginOrShow reveals it
        // only when auto-login does not apply.
        if (updateShowCache()) {
            binding.container.setVisibility(View.INVISIBLE);
        }
        checkAgreementThen(loginModel.isHasCache, () -> refreshLoginFragment(this));
    }

    /**
     * Reads the CDN customization_agreement flag, which is false while the CDN data is absent.
     */
    @Override
    public boolean isAgreed() {
        return GhSDK.Companion.getInstance().getCdnAbout().isCustomizationAgreement();
    }

    /**
     * 是否自动登陆: 配置开启, 有缓存且没有忽略自动登陆
     */
    public final boolean updateShowCache() {
        // True only when all three hold: the CDN countdown-login flag, a cached account, and no
        // ignore request. Example: true, true, ignore false gives true; ignore true gives false.
        boolean autoLogin = GhSDK.Companion.getInstance().getCdnAbout().isCountdownLoginZero()
                && loginModel.isHasCache
                && !ignoreAutoLogin;
        // Side effect: stores the decision on the controller as well as returning it.
        loginModel.autoLogin = autoLogin;
        return loginModel.autoLogin;
    }

    @Override
    public String getAccountName() {
        // The beforeAuthBean show name takes precedence; otherwise the cached guest id is used, or
        // an empty string when no guest data exists.
        String guestId;
        if (AccountDataSave.make().getGuestCountData() != null) {
            guestId = AccountDataSave.make().getGuestCountData().guestId;
        } else {
            guestId = "";
        }
        AuthChannelHolder.LoginBean loginBean = loginModel.beforeAuthBean;
        return loginBean != null ? String.valueOf(loginBean.getShowName()) : guestId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.empty_fragment_activity;
    }

    @Override
    public void layoutOver() {
        // Entry point of the startup sequence; success runs loadLoginState and failure runs
        // onLoadError.
        loginModel.loadCdnData(this::loadLoginState, message -> onLoadError(this, message));
    }

    /**
     * 发送异常错误消息
     */
    @Override
    public void onBackPressed() {
        // Reports a cancelled login as an error before closing; the LOGIN_ERROR subscription also
        // routes to finish.
        RxBus.postObject("LOGIN_ERROR", ResponseMessage.error(null));
        finish();
    }

    /**
     * 一键登录
     */
    @Override
    public void onClickBeforeLogin(View view) {
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        loginModel.startAutoLogin();
    }

    @Override
    public void onClickCS(View view) {
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        ContactCsFragment.showContactDialog(getSupportFragmentManager(), view);
    }

    /**
     * 点击清理游客数据
     */
    @Override
    public void onClickClean(View view) {
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        // Button 1 only closes the dialog; button 3 confirms and runs deleteAccount.
        AlertPopWindow.builder(getActivity()).setType(AlertPopWindow.TYPE_WARNING).setTitle(R.string.wg_remind)
                .setDes(getString(R.string.gh_del_account_ask)).setButtonText(R.string.gh_close)
                .setOnClick1(LoginActivity::dismissWindow).setButtonText3(R.string.gh_confirm)
                .setOnClick3(window -> onConfirmClean(this, window))
                .build().show(binding.getRoot());
    }

    @Override
    public void onClickFB(View view) {
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        // Consent is required, and any existing Facebook session is signed out before a new
        // Facebook login starts.
        if (!checkAgreed()) {
            return;
        }
        LoginController.signOutHelper.logOutFacebook();
        loginModel.loginWithFacebook();
    }

    @Override
    public void onClickGoogle(View view) {
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        // Same pattern as onClickFB: consent check, Google sign-out, then a fresh Google login.
        if (!checkAgreed()) {
            return;
        }
        LoginController.signOutHelper.logOutGoogle(getActivity());
        loginModel.loginWithGoogle();
    }

    @Override
    public void onClickGuestCreate(View view) {
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        if (!checkAgreed()) {
            return;
        }
        loginModel.onGuestClick(view);
    }

    @Override
    public void onClickLoginSelvaLia(View view) {
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        if (!checkAgreed()) {
            return;
        }
        SdkNavigator.instance.showFragmentDialog(getSupportFragmentManager());
    }

    @Override
    public void onClickLoginGuestWithInputPassWord(View view) {
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        if (!checkAgreed()) {
            return;
        }
        loginModel.showLoginChoice();
    }

    @Override
    public void onClickNotice(View view) {
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        // Manual bulletin view; its NOTICES_OVER is handled by onNoticeClosed, which does not
        // advance the login flow.
        MyWebViewActivity.WebViewBean bean = MyWebViewActivity.buildBean(Host.INSTANCE.getNoticeUrl());
        bean.overAction = "NOTICES_OVER";
        SdkNavigator.instance.openWebView(this, bean);
        addSubscription(RxBus.register("NOTICES_OVER", LoginActivity::onNoticeClosed));
    }

    @Override
    public void onClickUserAgreement(View view) {
        if (!CallTraceGuard.isThrottlePassed()) {
            return;
        }
        SdkNavigator.instance.showAgreementDialog(getSupportFragmentManager());
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Reads the ignore flag once the content view is set.
        getIntentData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(50);
        loginModel = new LoginController(this);
        // Both login outcomes end this activity through onLoginSuccess and onLoginError.
        addSubscription(RxBus.register("LOGIN_SUCCESS", it -> onLoginSuccess(this, it)));
        addSubscription(RxBus.register("LOGIN_ERROR", it -> onLoginError(this, it)));
    }

    @Override
    public void onFragmentDismiss(BaseVHDialogFragment fragment) {
        super.onFragmentDismiss(fragment);
        // Closing the agreement dialog resumes the flow the change alert held: the notice check,
        // then the login page.
        if (fragment instanceof AgreementPopDialog) {
            // Runs the notice check, then refreshes the fragment.
            checkNotice();
            refreshLoginFragment(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntentData reads the new extras instead of the launch
        // intent's.
        setIntent(intent);
        getIntentData();
    }

    /**
     * 检查是否需要显示公告
     */
    public final void checkNotice() {
        CommonUtils.log("step2CheckNotice");
        // Any progress dialog is hidden before branching. When a bulletin is shown, the
        // guest-upgrade step waits for NOTICES_OVER; otherwise it runs immediately.
        DialogUtils.hideProgressDialog();
        if (GhSDK.Companion.getInstance().getCdnAbout().shouldShowBulletin()) {
            MyWebViewActivity.WebViewBean bean = MyWebViewActivity.buildBean(Host.INSTANCE.getNoticeUrl());
            bean.overAction = "NOTICES_OVER";
            SdkNavigator.instance.openWebView(this, bean);
            addSubscription(RxBus.register("NOTICES_OVER", it -> onNoticeAcceptedThen(this, it)));
            return;
        }
        checkGuestUpgrade();
    }

    /**
     * google 游客是否需要升级, 否则继续登陆流程
     */
    public final void checkGuestUpgrade() {
        // The literal comes first, so a null login type compares as false and falls through to
        // startAutoLoginOrShow.
        if ("google_guest".equalsIgnoreCase(AccountDataSave.make().getLoginType())
                && GhSDK.Companion.getInstance().getCdnAbout().shouldShowGuestUpgrade()) {
            loginModel.showGoogleGuestUpgrade();
        } else {
            startAutoLoginOrShow();
        }
    }

    /**
     * 自动登陆, 否则显示登陆页面
     */
    public final void startAutoLoginOrShow() {
        // Recomputes the decision, because the CDN flag or cache state may differ from when
        // loadLoginState hid the container.
        if (updateShowCache()) {
            loginModel.startAutoLogin();
            return;
        }
        ViewUtil.setVisible(new View[]{binding.container});
    }

    public final void setCacheLoginFragment(Fragment cacheLoginFragment) {
        this.cacheLoginFragment = cacheLoginFragment;
    }

    public static final void start(Context context, boolean ignoreAutoLogin) {
        companion.start(context, ignoreAutoLogin);
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * Default-argument helper: bit value 2 in mask replaces ignoreAutoLogin with false.
         */
        public static void start$default(Companion companion, Context context, boolean ignoreAutoLogin, int mask, Object obj) {
            companion.start(context, (mask & 2) != 0 ? false : ignoreAutoLogin);
        }

        /**
         * Puts the flag under the key getIntentData reads, then launches the activity from the
         * given context.
         */
        public final void start(Context context, boolean ignoreAutoLogin) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("ignoreAutoLogin", ignoreAutoLogin);
            context.startActivity(intent);
        }
    }
}
