/*
 * Gives callers static entry points for opening SDK pages and dialogs. Each one forwards its
 * arguments unchanged to SdkNavigator.instance, so the null checks, the CallTraceGuard gating and
 * the choice of screen all happen in DefaultNavigator.
 */
package app.sdk;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.business.MyWebViewActivity;

import app.support.CsRequestBase;

public final class SdkLauncher {
    @kotlin.jvm.JvmStatic
    public static void openWebView(@org.jetbrains.annotations.NotNull Context context,
            @org.jetbrains.annotations.Nullable MyWebViewActivity.WebViewBean webViewBean) {
        SdkNavigator.instance.openWebView(context, webViewBean);
    }

    @kotlin.jvm.JvmStatic
    public static void showSupportDialog(@org.jetbrains.annotations.NotNull FragmentManager fragmentManager) {
        SdkNavigator.instance.showSupportDialog(fragmentManager);
    }

    /**
     * view may be null; DefaultNavigator resolves the FragmentManager from it through
     * ViewUtil.getFragmentManager.
     */
    @kotlin.jvm.JvmStatic
    public static void showUserAgreementFromView(@org.jetbrains.annotations.Nullable View view) {
        SdkNavigator.instance.showUserAgreementFromView(view);
    }


    @kotlin.jvm.JvmStatic
    public static void showQuestionnaire(@org.jetbrains.annotations.NotNull FragmentManager fragmentManager,
            @org.jetbrains.annotations.NotNull CsRequestBase csRequestBase) {
        SdkNavigator.instance.showQuestionnaire(fragmentManager, csRequestBase);
    }

    @kotlin.jvm.JvmStatic
    public static void showPrivacyPolicyFromView(@org.jetbrains.annotations.Nullable View view) {
        SdkNavigator.instance.showPrivacyPolicyFromView(view);
    }


    /**
     * changeAccount arrives in DefaultNavigator.openLoginPage as its agreement argument and is
     * passed on to LoginActivity.
     */
    @kotlin.jvm.JvmStatic
    public static void openLoginPage(@org.jetbrains.annotations.NotNull Context context, boolean changeAccount) {
        SdkNavigator.instance.openLoginPage(context, changeAccount);
    }

    @kotlin.jvm.JvmStatic
    public static void openSerialNumber(@org.jetbrains.annotations.NotNull Context context) {
        SdkNavigator.instance.openSerialNumber(context);
    }

}
