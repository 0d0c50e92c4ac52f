/*
 * Opens the SDK's screens: activities started from a Context, and dialogs shown on a
 * FragmentManager, either given directly or found from a View. DefaultNavigator is a singleton
 * with no other fields, reachable from the interface both as instance and as Companion, and
 * SdkLauncher forwards its static calls to it. Most dialog methods return early with nothing shown
 * when CallTraceGuard.isThrottlePassed() is false, but showLoginModelDialog and
 * showAgreementDialog skip that guard. openGiftExchange picks between a configured web page and
 * the native exchange screen.
 */
package app.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.databinding.CallTraceGuard;
import agreement.LoginController;
import api.AppConfig;
import agreement2.AgreementPopDialog;
import qa.QaListDialog;
import callbacks.UploadClickHandler;
import app.notice.NoticeManager;
import app.support.CsRequestBase;
import app.holder.GhLoginDialogFragment;
import app.holder.GuestLoginDialogFragment;

import com.echo.utils.EchoLog;
import com.selvalia.twsdk.GhSDK;
import com.selvalia.twsdk.business.MyWebViewActivity;
import com.selvalia.twsdk.business.account.agreement.AgreementDialogFragment;
import com.selvalia.twsdk.business.floatbutton.customerservice.CSActivity;
import com.selvalia.twsdk.business.floatbutton.giftexchange.GiftExchangeActivity;
import com.selvalia.twsdk.business.floatbutton.recordsstored.RecordsStoredActivity;
import com.selvalia.twsdk.business.floatbutton.serialnumber.SerialNumberActivity;
import com.selvalia.twsdk.business.floatbutton.usercenter.UserCenterActivity;
import com.selvalia.twsdk.business.gift.BirthdayGiftActivity;
import com.selvalia.twsdk.business.home.LoginActivity;
import com.selvalia.twsdk.util.CommonUtils;
import com.selvalia.twsdk.util.ViewUtil;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 统一管理跳转
 */
public interface SdkNavigator {
    /**
     * instance and Companion both refer to the same DefaultNavigator object.
     */
    @org.jetbrains.annotations.NotNull
    DefaultNavigator instance = DefaultNavigator.instance;
    DefaultNavigator Companion = DefaultNavigator.instance;

    public final static class DefaultNavigator {

        @NotNull
        public static final DefaultNavigator instance = new DefaultNavigator();

        /**
         * The bean is logged even when nothing opens. A null bean, or one with an empty url, is
         * ignored.
         */
        @JvmStatic
        public final void openWebView(@NotNull Context context,
                @Nullable MyWebViewActivity.WebViewBean bean) {
            Intrinsics.checkNotNullParameter(context, "context");
            CommonUtils.log(bean);
            if (bean != null && !TextUtils.isEmpty(bean.url)) {
                MyWebViewActivity.start(context, bean);
            }
        }


        /**
         * Looks up the FragmentManager from the view and opens the agreement dialog at tab 1.
         * showPrivacyPolicyFromView opens the same dialog at tab 2.
         */
        @JvmStatic
        public final void showUserAgreementFromView(@Nullable View V) {
            if (!CallTraceGuard.isThrottlePassed()) {
                return;
            }

            FragmentManager fragmentManager = ViewUtil.getFragmentManager(V);
            AgreementDialogFragment.showAgreementAtTab(fragmentManager, 1);
        }

        /**
         * Unlike most dialog methods here, this one shows its dialog without consulting
         * CallTraceGuard.
         */
        public final void showLoginModelDialog(@NotNull FragmentManager fragmentManager,
                @Nullable LoginController loginController) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            GuestLoginDialogFragment.show(fragmentManager, loginController);
        }

        /**
         * Intrinsics.checkNotNull throws at once on a null context, so the launcher only ever
         * receives a non-null context.
         */
        public final void openBirthdayGift(@Nullable Context context) {
            BirthdayGiftActivity.Launcher launcher = BirthdayGiftActivity.LAUNCHER;
            Intrinsics.checkNotNull(context);
            launcher.launch(context);
        }

        public final void showFragmentDialog(@NotNull FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "f");
            if (!CallTraceGuard.isThrottlePassed()) {
                return;
            }
            GhLoginDialogFragment.showDialog(fragmentManager);
        }

        public final void openCustomerService(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            CSActivity.start(context);
        }

        @JvmStatic
        public final void showPrivacyPolicyFromView(@Nullable View V) {
            if (!CallTraceGuard.isThrottlePassed()) {
                return;
            }

            FragmentManager fragmentManager = ViewUtil.getFragmentManager(V);
            AgreementDialogFragment.showAgreementAtTab(fragmentManager, 2);
        }

        @JvmStatic
        public final void showQuestionnaire(@NotNull FragmentManager fragmentManager,
                @NotNull CsRequestBase requestBase) {
            // Both arguments are null-checked before the guard, so a null argument fails even when
            // the guard would block the call.
            Intrinsics.checkNotNullParameter(fragmentManager, "f");
            Intrinsics.checkNotNullParameter(requestBase, "iQuestion");
            if (!CallTraceGuard.isThrottlePassed()) {
                return;
            }
            UploadClickHandler.instance.show(fragmentManager, requestBase);
        }

        /**
         * agreement goes straight to LoginActivity; SdkLauncher.openLoginPage supplies its
         * changeAccount flag here.
         */
        @JvmStatic
        public final void openLoginPage(@NotNull Context context,
                boolean agreement) {
            Intrinsics.checkNotNullParameter(context, "context");
            LoginActivity.companion.start(context, agreement);
        }

        @JvmStatic
        public final void openSerialNumber(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            SerialNumberActivity.launch(context);
        }

        public final void openUserCenter(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            UserCenterActivity.start(context);
        }

        public final void openRecordsStored(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            RecordsStoredActivity.start(context);
        }

        /**
         * Like showLoginModelDialog, this shows the dialog without consulting CallTraceGuard.
         */
        public final void showAgreementDialog(@NotNull FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
            AgreementDialogFragment.showAgreement(fragmentManager);
        }

        /**
         * Defaults agree from the mask: when the bit with value 2 is set, agree becomes false. For
         * example, mask 2 with agree true shows the dialog as not agreed, while mask 0 keeps agree
         * as given.
         */
        public static /* synthetic */ void showConfirmDialogWithDefault(
                SdkNavigator.DefaultNavigator defaultNavigator, FragmentManager fragmentManager,
                boolean agree, int mask, Object marker) {
            if ((mask & 2) != 0) {
                agree = false;
            }
            defaultNavigator.showConfirmDialog(fragmentManager, agree);
        }

        /**
         * agree is passed unchanged to AgreementPopDialog.showWithAgreed as its agreed flag.
         */
        public final void showConfirmDialog(@NotNull FragmentManager fragmentManager,
                boolean agree) {
            Intrinsics.checkNotNullParameter(fragmentManager, "f");
            if (!CallTraceGuard.isThrottlePassed()) {
                return;
            }
            AgreementPopDialog.companion.showWithAgreed(fragmentManager, agree);
        }

        @JvmStatic
        public final void showSupportDialog(@NotNull FragmentManager fragmentManager) {
            Intrinsics.checkNotNullParameter(fragmentManager, "f");
            if (!CallTraceGuard.isThrottlePassed()) {
                return;
            }
            QaListDialog.showDialog(fragmentManager);
        }

        /**
         * Needs a logged-in user; otherwise it logs and opens nothing.
         */
        public final void openGiftExchange(@NotNull Context context) {
            AppConfig.GiftPackExchange giftPackExchangeWebView;

            Intrinsics.checkNotNullParameter(context, "context");
            GhSDK.Companion companion = GhSDK.Companion;
            if (!companion.isLogined()) {
                EchoLog.INSTANCE.log("!GhSDK.isLogined");
                return;
            }
            NoticeManager cdnAbout = companion.getInstance().getCdnAbout();
            AppConfig.ConfigApi.CdnData noticeData = cdnAbout.noticeData;
            // A missing noticeData is treated the same as a missing gift-pack config.
            if (noticeData != null) {
                giftPackExchangeWebView = noticeData.giftPackExchangeWebView;
            } else {
                giftPackExchangeWebView = null;
            }
            // The web page is used only when the config exists, webViewEnabled is true and
            // giftPackUrl is non-empty. For example, an enabled config with an empty url falls
            // back to GiftExchangeActivity.
            if (giftPackExchangeWebView != null && giftPackExchangeWebView.webViewEnabled
                    && !TextUtils.isEmpty(giftPackExchangeWebView.giftPackUrl)) {
                MyWebViewActivity.WebViewBean webViewBean = MyWebViewActivity.buildBean(
                        giftPackExchangeWebView.giftPackUrl);
                webViewBean.fromGiftExchange = true;
                MyWebViewActivity.start(context, webViewBean);
            } else {
                GiftExchangeActivity.launch(context);
            }
        }
    }

}
