package app.sdk;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.selvalia.twsdk.business.MyWebViewActivity;

import app.support.CsRequestBase;

/**
 * Static entry points that forward each call unchanged to SdkNavigator.instance. Null handling and
 * throttling happen there, so a call here may do nothing.
 */
public final class SdkLauncher {
    @s.d3.JvmStatic
    public static void openWebView(@z.b.a.NotNull Context context,
            @z.b.a.Nullable MyWebViewActivity.WebViewBean webViewBean) {
        SdkNavigator.instance.openWebView(context, webViewBean);
    }

    @s.d3.JvmStatic
    public static void showSupportDialog(@z.b.a.NotNull FragmentManager fragmentManager) {
        SdkNavigator.instance.showSupportDialog(fragmentManager);
    }

    @s.d3.JvmStatic
    public static void showUserAgreementFromView(@z.b.a.Nullable View view) {
        SdkNavigator.instance.showUserAgreementFromView(view);
    }


    @s.d3.JvmStatic
    public static void showQuestionnaire(@z.b.a.NotNull FragmentManager fragmentManager,
            @z.b.a.NotNull CsRequestBase csRequestBase) {
        SdkNavigator.instance.showQuestionnaire(fragmentManager, csRequestBase);
    }

    @s.d3.JvmStatic
    public static void showPrivacyPolicyFromView(@z.b.a.Nullable View view) {
        SdkNavigator.instance.showPrivacyPolicyFromView(view);
    }


    @s.d3.JvmStatic
    public static void openLoginPage(@z.b.a.NotNull Context context, boolean changeAccount) {
        SdkNavigator.instance.openLoginPage(context, changeAccount);
    }

    @s.d3.JvmStatic
    public static void openSerialNumber(@z.b.a.NotNull Context context) {
        SdkNavigator.instance.openSerialNumber(context);
    }

}
