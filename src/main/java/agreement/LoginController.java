/*
 * Coordinates the login paths for one activity: stored guest, Google guest, Google or Facebook
 * sign-in, and an account saved from an earlier session. A run usually starts with loadCdnData,
 * which loads the remote config and may reset an expired guest. checkBeforeLogin then inspects the
 * saved state and sets isHasCache before it calls the over callback. After that, startAutoLogin or
 * the user's choice picks a channel. Channels report to the shared listener, which feeds
 * onAuthSuccess, and activity results are forwarded to the channel held in loginChannel. The login
 * success handlers save the login data and post LOGIN_SUCCESS on RxBus. Failures go through
 * onDataError or onNetError.
 */
package agreement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.facebook.login.LoginManager;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.R;
import com.selvalia.twsdk.base.AlertPopWindow;
import com.selvalia.twsdk.base.BaseBindingActivity;
import com.selvalia.twsdk.business.account.LoginData;
import com.selvalia.twsdk.business.account.login.AccountDataSave;
import com.selvalia.twsdk.business.home.AskScreenShotFragment;
import com.selvalia.twsdk.network.DataCallBack;
import com.selvalia.twsdk.network.ResponseMessage;
import com.selvalia.twsdk.network.RxBus;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.DialogUtils;
import com.selvalia.twsdk.util.StringUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import account.login.AuthChannelHolder;
import account.login.FacebookLogin;
import account.login.GoogleGuestLogin;
import account.login.GoogleLogin;

import api.AccountLoginHelper;
import api.AccountPayApi;
import api.AppConfig;
import api.GuestApi;

import app.holder.GhLoginDialogFragment;

import app.notice.NoticeManager;

import app.sdk.SdkNavigator;

import callback.OverCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginController {
    /**
     * Host activity, used for dialogs, fragment managers and the data model. setActivity can
     * replace it, but the activity-result hook is registered once, on the activity given to the
     * constructor.
     */
    public BaseBindingActivity<?> activity;
    /**
     * Third-party credentials found by checkBeforeLogin. While this is non-null, startAutoLogin
     * logs in with them instead of falling back to loginByType.
     */
    public AuthChannelHolder.LoginBean beforeAuthBean;
    /**
     * Shared callback passed to the channel built by each loginWith method. Success goes on to
     * onAuthSuccess, while error and cancel only close the loading dialog and log.
     */
    public AuthChannelHolder.Listener listener;
    public static final SignOutHelper signOutHelper = new SignOutHelper();
    /**
     * When true, the data and network error follow-ups finish the activity and post LOGIN_ERROR,
     * and onOtherLoginClick reopens the login page.
     */
    public boolean autoLogin;
    /**
     * Whether a usable saved account was found. It is set by the checkBeforeLogin callbacks and by
     * GuestSaveCallback, and cleared by resetCache.
     */
    public boolean isHasCache;
    /**
     * Channel of the latest sign-in. Activity results go only to this one, so starting a new
     * sign-in changes where results are delivered.
     */
    public AuthChannelHolder loginChannel;

    public static final class SignOutHelper {
        public SignOutHelper() {
        }

        public final void logOutFacebook() {
            LoginManager.Companion.getInstance().logOut();
        }

        public final void logOutAll(Activity activity) {
            logOutGoogle(activity);
            logOutFacebook();
        }

        /**
         * The default email client is always signed out. The games client with a server auth code
         * is signed out only when the SDK config has a web client id.
         */
        public final void logOutGoogle(Activity activity) {
            GoogleSignIn.getClient(activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).signOut();
            String webClientId = GhSDK.Companion.getInstance().getGhBean().getWebClientId();
            if (webClientId != null) {
                GoogleSignIn.getClient(activity, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).requestServerAuthCode(webClientId).build()).signOut();
            }
        }
    }

    public LoginController(BaseBindingActivity<?> activity) {
        this.activity = activity;
        // Registered first so that the result of a channel's sign-in intent reaches
        // onActivityResult and then the current loginChannel.
        activity.registerOnActivityResult((requestCode, resultCode, data) -> onActivityResult(this, requestCode, resultCode, data));
        this.listener = new AuthChannelHolder.Listener() {
            @Override
            public void onSuccess(AuthChannelHolder.LoginBean authBean) {
                super.onSuccess(authBean);
                LoginController.this.onAuthSuccess(authBean);
            }

            @Override
            public void onError(Throwable e) {
                // A null throwable is only logged; any other error is also shown as a toast with
                // its message.
                onFinish();
                LoginController.this.activity.dismissLoadingDialog();
                if (e == null) {
                    CommonUtils.log("error: null ");
                    return;
                }
                CommonUtils.showToast(LoginController.this.activity, e.getMessage());
                e.printStackTrace();
                CommonUtils.log("error: " + e);
            }

            @Override
            public void onCancel() {
                onFinish();
                LoginController.this.activity.dismissLoadingDialog();
                CommonUtils.log("onCancel");
            }
        };
    }

    /**
     * Persists a guest login. It first saves the login data, marked as a registration when
     * isNewCreate is set. It then updates the stored guest record with the plain password (the
     * server received its MD5), the save flag and the server's creation time. If no record exists,
     * a new one is created, so first-time guests end up with a record too.
     */
    public static final void onGuestLoginSuccess(boolean isNewCreate, String guestId, String password, boolean save, LoginController controller, LoginData data) {
        if (isNewCreate) {
            data.setIsRegisterLog();
        }
        AccountDataSave.make().saveLoginData(data);
        GuestApi.GuestData guestCountData = AccountDataSave.make().getGuestCountData();
        if (guestCountData == null) {
            guestCountData = new GuestApi.GuestData();
        }
        guestCountData.guestId = guestId;
        guestCountData.password = password;
        guestCountData.saveShow = save;
        guestCountData.created = data.created;
        AccountDataSave.make().saveLeadCountData(guestCountData);
        CommonUtils.log("GuestLogin 成功");
        RxBus.post("LOGIN_SUCCESS");
    }

    /**
     * Upgrade button of the Google guest prompt. It starts a Google guest sign-in, whose result
     * comes back through the listener into onAuthSuccess.
     */
    public static final void onUpgradeClick(LoginController controller, AlertPopWindow window) {
        controller.loginWithGoogleGuest();
        window.dismiss();
    }

    /**
     * Runs after the activity has presented a data error. Outside auto-login nothing more happens,
     * so the user stays on the current screen.
     */
    public static final void onDataErrorHandled(LoginController controller, ResponseMessage message) {
        if (controller.autoLogin) {
            controller.activity.finish();
            RxBus.postObject("LOGIN_ERROR", message);
        }
    }

    public static final void onGuestFreezeClick(LoginController controller, AlertPopWindow window) {
        SdkNavigator.DefaultNavigator navigator = SdkNavigator.Companion;
        FragmentManager supportFragmentManager = controller.activity.getSupportFragmentManager();
        navigator.showFragmentDialog(supportFragmentManager);
        window.dismiss();
    }

    /**
     * A frozen guest gets a one-button warning that opens the navigator's fragment dialog. Any
     * other message, including null, takes the generic onDataError path.
     */
    public static final void onGuestLoginError(LoginController controller, ResponseMessage message) {
        if (message != null && message.isGuestFreeze()) {
            AlertPopWindow.builder(controller.activity).setType(AlertPopWindow.TYPE_WARNING).setTitle(R.string.gh_guest_frezz)
                    .setDes(R.string.gh_guest_frezz_des)
                    .setButtonText(R.string.gh_guest_frezz_button)
                    .setOnClick1(window -> onGuestFreezeClick(controller, window)).build().show(controller.activity.getWindow().getDecorView());
        } else {
            controller.onDataError(message);
        }
    }

    /**
     * Success of a saved third-party login replayed by startAutoLogin. Unlike onThirdLoginSuccess,
     * it saves only the login data, not the auth data.
     */
    public static final void onAutoLoginSuccess(LoginData data) {
        CommonUtils.log("登录成功");
        AccountDataSave.make().saveLoginData(data);
        RxBus.post("LOGIN_SUCCESS");
    }

    /**
     * Continuation of loadCdnData. It hides loadCdnData's progress dialog first, then reports a
     * missing config as a code -1 error and stops without checking the login state.
     */
    public static final void onCdnLoaded(DataCallBack<ResponseMessage<String>> error, LoginController controller, OverCallback over, AppConfig.ConfigApi.CdnData cdnData) {
        DialogUtils.hideProgressDialog();
        if (cdnData == null) {
            error.onSuccess(ResponseMessage.Companion.create(-1, "CDN LOAD ERROR"));
            return;
        }
        // When the saved guest was made before the config's clear date, the guest record and both
        // agreement flags are cleared before the login check runs again.
        if (GhSDK.Companion.getInstance().getCdnAbout().isMadeBeforeClearDate(AccountDataSave.make().getGuestCountData())) {
            // Drops the cached guest and agreements, then checks the login state again
            Function0<Unit> doLast = () -> {
                AccountDataSave.make().saveLeadCountData(null);
                AccountDataSave.make().saveCurrentBulletinVersionIsAgree(false);
                PolicyStore.getInstance().saveCurrentPolicyAgreed(false);
                // Runs after the three clears, so the login check starts without the expired guest
                // record or either agreement.
                controller.checkBeforeLogin(over, error);
                return Unit.INSTANCE;
            };
            // Only a user whose saved login type is guest sees a notice, and their reset waits for
            // the button press. Other users are reset at once, without a dialog.
            if ("guest".equals(AccountDataSave.make().getLoginType())) {
                AlertPopWindow.Builder builder = AlertPopWindow.builder(controller.activity).setType(AlertPopWindow.TYPE_WARNING)
                        .setTitle(R.string.wg_remind);
                AppConfig.ConfigApi.CdnData.GuestRemind guestRemind = cdnData.guestRemind;
                String des;
                if (guestRemind != null) {
                    des = guestRemind.message;
                } else {
                    des = null;
                }
                // A config with no guest remind text shows an empty description.
                builder.setDes(des == null ? "" : des).setButtonText(R.string.gh_close)
                        .setOnClick1(window -> onGuestExpiredClick(doLast, window)).build().show(controller.activity.getWindow().getDecorView());
            } else {
                doLast.invoke();
            }
        } else {
            controller.checkBeforeLogin(over, error);
        }
    }

    /**
     * Third-party success saves the provider's auth data along with the login data.
     */
    public static final void onThirdLoginSuccess(AuthChannelHolder.LoginBean authBean, LoginController controller, LoginData data) {
        AccountDataSave.make().saveThirdAuthData(authBean);
        AccountDataSave.make().saveLoginData(data);
        RxBus.post("LOGIN_SUCCESS");
    }

    /**
     * Blanks the saved login type before running the deferred reset, so the login check that the
     * reset triggers runs with the type already cleared.
     */
    public static final void onGuestExpiredClick(Function0<Unit> doLast, AlertPopWindow window) {
        AccountDataSave.make().saveLoginType("");
        doLast.invoke();
        window.dismiss();
    }

    /**
     * Target of the constructor's activity-result hook. Results that arrive before any sign-in has
     * started are dropped.
     */
    public static final void onActivityResult(LoginController controller, int requestCode, int resultCode, Intent data) {
        AuthChannelHolder holder = controller.loginChannel;
        if (holder != null) {
            holder.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Other-login button of the upgrade prompt. It sets NoticeManager's ignore-guest-upgrade flag,
     * and in auto-login mode it also closes this activity and opens the full login page.
     */
    public static final void onOtherLoginClick(LoginController controller, AlertPopWindow window) {
        NoticeManager.setIgnoreGuestUpgrade(true);
        window.dismiss();
        if (controller.autoLogin) {
            controller.activity.finish();
            SdkNavigator.Companion.openLoginPage(GhSDK.Companion.getInstance().getActivity(), true);
        }
    }

    /**
     * A Google guest login returns guest credentials. They are stored as the local guest record,
     * using the current time in epoch milliseconds as its creation time.
     */
    public static final void onGoogleGuestLoginSuccess(LoginController controller, LoginData data) {
        GuestApi.GuestData guestData = new GuestApi.GuestData();
        guestData.guestId = data.guest_id;
        guestData.password = data.password;
        guestData.created = String.valueOf(System.currentTimeMillis());
        AccountDataSave.make().saveLeadCountData(guestData);
        AccountDataSave.make().saveLoginData(data);
        RxBus.post("LOGIN_SUCCESS");
    }

    /**
     * Replaying the saved account failed, so the saved login type decides what happens next. The
     * server message goes along, and loginByType shows it for gh and for unknown types.
     */
    public static final void onAutoLoginError(LoginController controller, ResponseMessage message) {
        CommonUtils.log("登录错误");
        String loginType = AccountDataSave.make().getLoginType();
        controller.loginByType(loginType, message);
    }

    public static final void onNetworkErrorHandled(LoginController controller, Throwable error) {
        if (controller.autoLogin) {
            controller.activity.finish();
            RxBus.postObject("LOGIN_ERROR", error);
        }
    }

    /**
     * Fetched guest credentials are only stored here, with the login type set to guest. No login
     * request follows from this method.
     */
    public static final void onGuestInfoLoaded(GuestApi.GuestData guestData) {
        AccountDataSave save = AccountDataSave.make();
        save.saveLoginType("guest");
        save.saveLeadCountData(guestData);
    }

    /**
     * Precondition: a guest record must be stored, because its id and password are read directly.
     * The call passes save as true.
     */
    public final void loginWithGuestCache(boolean isNewCreate) {
        guestLogin(AccountDataSave.make().getGuestCountData().guestId, AccountDataSave.make().getGuestCountData().password, true, isNewCreate);
    }

    /**
     * Passed as the last callback of loadGuestInfo. It closes the loading dialog and offers the
     * screenshot prompt only when a guest record exists.
     */
    public final void showAskScreenShot() {
        activity.dismissLoadingDialog();
        GuestApi.GuestData guestCountData = AccountDataSave.make().getGuestCountData();
        if (guestCountData != null) {
            AskScreenShotFragment.Launcher launcher = AskScreenShotFragment.launcher;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            launcher.show(supportFragmentManager, this, guestCountData);
        }
    }

    public final void setBeforeAuthBean(AuthChannelHolder.LoginBean loginBean) {
        this.beforeAuthBean = loginBean;
    }

    /**
     * Each of the four callbacks sets isHasCache. Three of them then call over directly. The
     * no-login case instead tries to restore a guest through GuestSaveCallback, which can end in
     * either over or error.
     */
    public final void checkBeforeLogin(OverCallback over, DataCallBack<ResponseMessage<String>> error) {
        AccountDataSave.make().getBeforeLogin(new AccountDataSave.LoginCallBack() {
            @Override
            public void onThirdAuth(AuthChannelHolder.LoginBean authBean) {
                LoginController.this.isHasCache = true;
                LoginController.this.beforeAuthBean = authBean;
                CommonUtils.log(new Object[]{LoginController.this.beforeAuthBean});
                over.run();
            }

            @Override
            public void onNoLogin() {
                LoginController.this.isHasCache = false;
                // The loading dialog opened here is closed by GuestSaveCallback in every outcome.
                LoginController.this.activity.showLoadingDialog();
                AccountDataSave save = AccountDataSave.make();
                save.getLeadCountDataAndOutSave(LoginController.this.activity.getGhModel().getDataHelper(),
                        new GuestSaveCallback(LoginController.this, over, error));
            }

            @Override
            public void onLeadCount(GuestApi.GuestData data) {
                LoginController.this.isHasCache = true;
                over.run();
            }

            @Override
            public void onGoogleGuest() {
                LoginController controller = LoginController.this;
                // A Google guest counts as cached only while the config asks for the upgrade
                // prompt.
                boolean shouldShowGuestUpgrade = GhSDK.Companion.getInstance().getCdnAbout().shouldShowGuestUpgrade();
                controller.isHasCache = shouldShowGuestUpgrade;
                over.run();
            }
        });
    }

    public final void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public final void startAutoLogin() {
        // Priority order: Google guest (upgrade prompt, or a guest info fetch), then stored guest,
        // then saved third-party credentials, then loginByType. Type checks here ignore case,
        // unlike those in onCdnLoaded and onAuthSuccess.
        if ("google_guest".equalsIgnoreCase(AccountDataSave.make().getLoginType())) {
            if (GhSDK.Companion.getInstance().getCdnAbout().shouldShowGuestUpgrade()) {
                showGoogleGuestUpgrade();
                return;
            }
            loadGuestInfo();
            return;
        }
        if ("guest".equalsIgnoreCase(AccountDataSave.make().getLoginType())) {
            loginWithGuestCache(false);
            return;
        }
        AuthChannelHolder.LoginBean loginBean = this.beforeAuthBean;
        if (loginBean != null) {
            AccountPayApi payApi = this.activity.getGhModel().getProfileHelper();
            View decorView = this.activity.getWindow().getDecorView();
            DataCallBack successCallBack = (DataCallBack<LoginData>) LoginController::onAutoLoginSuccess;
            // A failed replay falls back to the saved login type through onAutoLoginError. Network
            // failures go to onNetError instead.
            DataCallBack errorCallBack = (DataCallBack<ResponseMessage>) message -> onAutoLoginError(this, message);
            DataCallBack netErrorCallBack = (DataCallBack<Throwable>) this::onNetError;
            BaseBindingActivity<?> activity = this.activity;
            payApi.loginWithAccount(loginBean, decorView, successCallBack, errorCallBack, netErrorCallBack, waiting -> activity.showLoadingDialog(waiting),
                    () -> activity.dismissLoadingDialog());
        } else {
            String loginType = AccountDataSave.make().getLoginType();
            loginByType(loginType, null);
        }
    }

    public final void setHasCache(boolean hasCache) {
        this.isHasCache = hasCache;
    }

    /**
     * Returns this so the reset can be chained with another call.
     */
    public final LoginController resetCache() {
        this.isHasCache = false;
        return this;
    }

    public final BaseBindingActivity<?> getActivity() {
        return this.activity;
    }

    public final AuthChannelHolder.LoginBean getBeforeAuthBean() {
        return this.beforeAuthBean;
    }

    public final GuestApi.GuestData getGuestCountData() {
        return AccountDataSave.make().getGuestCountData();
    }

    public final AuthChannelHolder.Listener getListener() {
        return this.listener;
    }

    public final AuthChannelHolder getLoginChannel() {
        return this.loginChannel;
    }

    /**
     * Takes the prompt message and upgrade-button label from the config's guest section. It falls
     * back to string resources when the holder, its notice data, the guest section or the field is
     * null. Button 1 leads to other logins and button 3 starts the upgrade.
     */
    public final void showGoogleGuestUpgrade() {
        GhSDK.Companion companion = GhSDK.Companion;
        NoticeManager cdnAbout = companion.getInstance().getCdnAbout();
        String guestAutoUpgradeButton = null;
        AppConfig.ConfigApi.CdnData noticeData;
        AppConfig.ConfigApi.CdnData.GuestInfo guestInfo;
        String guestAutoUpgradeMessage;
        if (cdnAbout != null && (noticeData = cdnAbout.noticeData) != null && (guestInfo = noticeData.guest) != null) {
            guestAutoUpgradeMessage = guestInfo.guestAutoUpgradeMessage;
        } else {
            guestAutoUpgradeMessage = null;
        }
        if (guestAutoUpgradeMessage == null) {
            guestAutoUpgradeMessage = activity.getString(R.string.gh_google_guest_upgrade_tip);
        }
        // The button label walks the same null chain again, with a fresh lookup of the config
        // holder.
        NoticeManager cdnAboutForButton = companion.getInstance().getCdnAbout();
        if (cdnAboutForButton != null) {
            AppConfig.ConfigApi.CdnData buttonNoticeData = cdnAboutForButton.noticeData;
            if (buttonNoticeData != null) {
                AppConfig.ConfigApi.CdnData.GuestInfo buttonGuestInfo = buttonNoticeData.guest;
                if (buttonGuestInfo != null) {
                    guestAutoUpgradeButton = buttonGuestInfo.guestAutoUpgradeButton;
                }
            }
        }
        if (guestAutoUpgradeButton == null) {
            guestAutoUpgradeButton = activity.getString(R.string.gh_google_guest_upgrade_perform);
        }
        AlertPopWindow.builder(activity).setType(AlertPopWindow.TYPE_WARNING).setDes(guestAutoUpgradeMessage)
                .setButtonText(R.string.gh_google_guest_upgrade_other_login)
                .setOnClick1(window -> onOtherLoginClick(this, window)).setButtonText3(guestAutoUpgradeButton)
                .setOnClick3(window -> onUpgradeClick(this, window))
                .build().show(activity.binding.getRoot());
    }

    public final boolean isAutoLogin() {
        return this.autoLogin;
    }

    public final boolean isHasCache() {
        return this.isHasCache;
    }

    public final void loginWithFacebook() {
        // Each loginWith method replaces loginChannel before calling signIn, so the newest channel
        // receives activity results.
        this.loginChannel = new FacebookLogin(this.activity, this.listener);
        this.loginChannel.signIn(this.activity.binding.getRoot());
    }

    public final void loginWithGoogle() {
        this.loginChannel = new GoogleLogin(this.activity, this.listener);
        this.loginChannel.signIn(this.activity.binding.getRoot());
    }

    public final void loginWithGoogleGuest() {
        this.loginChannel = new GoogleGuestLogin(this.activity, this.listener);
        this.loginChannel.signIn(this.activity.binding.getRoot());
    }

    /**
     * Requests new guest credentials from the server. Success only stores them, errors go to the
     * shared handlers, and showAskScreenShot is passed as the last callback.
     */
    public final void loadGuestInfo() {
        AccountLoginHelper loginHelper = this.activity.getGhModel().getLoginHelper();
        DataCallBack successCallBack = (DataCallBack<GuestApi.GuestData>) LoginController::onGuestInfoLoaded;
        DataCallBack errorCallBack = (DataCallBack<ResponseMessage>) this::onDataError;
        DataCallBack netErrorCallBack = (DataCallBack<Throwable>) this::onNetError;
        BaseBindingActivity<?> activity = this.activity;
        loginHelper.getGuestInfo(successCallBack, errorCallBack, netErrorCallBack, waiting -> activity.showLoadingDialog(waiting), this::showAskScreenShot);
    }

    public final void postLoginSuccess() {
        RxBus.post("LOGIN_SUCCESS");
    }

    /**
     * With no stored guest, fetch one; otherwise log in at once with the stored credentials.
     */
    public final void startGuestLogin() {
        if (AccountDataSave.make().getGuestCountData() == null) {
            loadGuestInfo();
            return;
        }
        loginWithGuestCache(false);
    }

    /**
     * Unlike startGuestLogin, a stored guest leads to the screenshot prompt instead of an
     * immediate login.
     */
    public final void onGuestClick(View view) {
        if (AccountDataSave.make().getGuestCountData() == null) {
            loadGuestInfo();
        } else {
            showAskScreenShot();
        }
    }

    public final void openLoginDialog() {
        SdkNavigator.DefaultNavigator navigator = SdkNavigator.Companion;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        navigator.showLoginModelDialog(supportFragmentManager, this);
    }

    public final void setActivity(BaseBindingActivity<?> baseBindingActivity) {
        this.activity = baseBindingActivity;
    }

    public final void showLoginChoice() {
        // When the config asks for the guest upgrade, a three-way choice comes first: Google
        // guest, guest or other. Each choice dismisses the dialog after starting its action.
        // Otherwise the login model dialog opens directly.
        if (GhSDK.Companion.getInstance().getCdnAbout().shouldShowGuestUpgrade()) {
            GuestChoiceDialog.Companion dialogLauncher = GuestChoiceDialog.Companion;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            dialogLauncher.show(supportFragmentManager, new GuestChoiceDialog.Listener() {
                @Override
                public void onGoogleGuest(GuestChoiceDialog dialog) {
                    LoginController.this.loginWithGoogleGuest();
                    dialog.dismiss();
                }

                @Override
                public void onGuest(GuestChoiceDialog dialog) {
                    LoginController.this.startGuestLogin();
                    dialog.dismiss();
                }

                @Override
                public void onOther(GuestChoiceDialog dialog) {
                    LoginController.this.openLoginDialog();
                    dialog.dismiss();
                }
            });
            return;
        }
        openLoginDialog();
    }

    public final void onDataError(ResponseMessage<String> message) {
        // The activity presents the error first and then runs onDataErrorHandled as the follow-up.
        activity.dataError2(message, () -> onDataErrorHandled(this, message));
    }

    public final void onAuthSuccess(AuthChannelHolder.LoginBean authBean) {
        CommonUtils.log("onSuccess " + authBean);
        // A Google guest auth code is registered as a guest account. Any other login type is sent
        // with its unique id, email and open id to the source login call.
        if ("google_guest".equals(authBean.loginType)) {
            AccountLoginHelper loginHelper = this.activity.getGhModel().getLoginHelper();
            String authCode = authBean.authCode;
            DataCallBack successCallBack = (DataCallBack<LoginData>) data -> onGoogleGuestLoginSuccess(this, data);
            DataCallBack errorCallBack = (DataCallBack<ResponseMessage>) this::onDataError;
            DataCallBack netErrorCallBack = (DataCallBack<Throwable>) this::onNetError;
            BaseBindingActivity<?> activity = this.activity;
            loginHelper.guestRegister(authCode, successCallBack, errorCallBack, netErrorCallBack, waiting -> activity.showLoadingDialog(waiting),
                    () -> activity.dismissLoadingDialog());
            return;
        }
        AccountPayApi payApi = this.activity.getGhModel().getProfileHelper();
        String loginType = authBean.loginType;
        String uniqueId = authBean.uniqueId;
        String email = authBean.email;
        String openId = authBean.openId;
        DataCallBack successCallBack = (DataCallBack<LoginData>) data -> onThirdLoginSuccess(authBean, this, data);
        DataCallBack errorCallBack = (DataCallBack<ResponseMessage>) this::onDataError;
        DataCallBack netErrorCallBack = (DataCallBack<Throwable>) this::onNetError;
        BaseBindingActivity<?> activity = this.activity;
        payApi.loginWithSource(loginType, uniqueId, email, openId, successCallBack, errorCallBack, netErrorCallBack, waiting -> activity.showLoadingDialog(waiting),
                () -> activity.dismissLoadingDialog());
    }

    public final void setListener(AuthChannelHolder.Listener listener) {
        this.listener = listener;
    }

    public final void setLoginChannel(AuthChannelHolder authChannelHolder) {
        this.loginChannel = authChannelHolder;
    }

    /**
     * Continues login from a saved type. google and facebook start their sign-in. gh opens the
     * account dialog, or shows the given error if there is one. Any other type, including an empty
     * one, ends in onDataError, with a code -1 message created when none was given. Example: type
     * "gh" with a null message opens the dialog.
     */
    public final void loginByType(String type, ResponseMessage<String> message) {
        // Hash codes of "google", "gh" and "facebook"
        int hashCode = type.hashCode();
        if (hashCode != -1240244679) {
            if (hashCode != 3297) {
                // The hash check only narrows the choice, and equals confirms the match, since
                // different strings can share a hash.
                if (hashCode == 497130182 && type.equals("facebook")) {
                    loginWithFacebook();
                    return;
                }
            } else if (type.equals("gh")) {
                if (message == null) {
                    GhLoginDialogFragment.showDialog(activity.getSupportFragmentManager());
                } else {
                    onDataError(message);
                }
                return;
            }
        } else if (type.equals("google")) {
            loginWithGoogle();
            return;
        }
        if (message == null) {
            message = ResponseMessage.Companion.create(-1, "NO CACHE ! LOGIN ERROR");
        }
        onDataError(message);
    }

    public final void guestLogin(String guestId, String password, boolean save, boolean isNewCreate) {
        AccountLoginHelper loginHelper = this.activity.getGhModel().getLoginHelper();
        // The server receives the MD5 of the password, while the success handler keeps the plain
        // password for the stored record. save becomes the record's saveShow flag.
        String passwordMd5 = StringUtils.md5(password);
        DataCallBack successCallBack = (DataCallBack<LoginData>) data -> onGuestLoginSuccess(isNewCreate, guestId, password, save, this, data);
        DataCallBack errorCallBack = (DataCallBack<ResponseMessage>) message -> onGuestLoginError(this, message);
        DataCallBack netErrorCallBack = (DataCallBack<Throwable>) this::onNetError;
        BaseBindingActivity<?> activity = this.activity;
        loginHelper.guestLogin(guestId, passwordMd5, successCallBack, errorCallBack, netErrorCallBack, waiting -> activity.showLoadingDialog(waiting),
                () -> activity.dismissLoadingDialog());
    }

    public final void onNetError(Throwable throwable) {
        // The activity presents the network error first and then runs onNetworkErrorHandled as the
        // follow-up.
        activity.netWorkError2(throwable, () -> onNetworkErrorHandled(this, throwable));
    }

    public final void loadCdnData(OverCallback over, DataCallBack<ResponseMessage<String>> error) {
        // Entry point of the pre-login check. It shows a progress dialog and loads the remote
        // config, and onCdnLoaded, which hides that dialog, continues the flow.
        DialogUtils.showProgressDialog(activity);
        GhSDK.Companion.getInstance().getCdnAbout().loadData(cdnData -> onCdnLoaded(error, this, over, cdnData));
    }
}
