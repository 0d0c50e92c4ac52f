/*
 * Shows a web page inside the SDK with a title bar and back, forward and close buttons, driven by
 * a WebViewBean that start serializes to JSON in the launch intent and initView parses back. Every
 * http(s) navigation is reloaded through loadUrlWithHeaders so the custom headers go with each
 * request. When the player is logged in and has a token, auto-login pages are first routed through
 * Host.autoLoginUrl with a game, server and role query and the token header. Links in other
 * schemes are handed to other apps. On finish, the bean's overAction is posted on RxBus.
 */
package com.selvalia.twsdk.business

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.echo.utils.EchoLog
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.selvalia.twsdk.R
import com.selvalia.twsdk.GhSDK
import com.selvalia.twsdk.base.BaseBindingActivity
import com.selvalia.twsdk.business.account.login.AccountDataSave
import com.selvalia.twsdk.business.model.Host
import com.selvalia.twsdk.databinding.ActivityWebviewBinding
import com.selvalia.twsdk.network.RxBus
import com.selvalia.twsdk.util.CommonUtils
import com.selvalia.twsdk.util.ViewUtil
import kotlin.jvm.JvmStatic

class MyWebViewActivity : BaseBindingActivity<ActivityWebviewBinding>() {
    var redirectUrl: String? = null
    var bean: WebViewBean? = null

    override fun finish() {
        // The activity is finished before the action is posted, and nothing is posted when the
        // bean or its overAction is null.
        super.finish()
        bean?.let {
            it.overAction?.let { action ->
                RxBus.post(action)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_webview
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        // Lets the layout bind the onClick handlers below to this activity.
        binding.holder = this
        val dataStr = intent.getStringExtra(EXTRA_DATA)
        CommonUtils.log(dataStr)
        // A missing extra makes Gson return null, so bean, title and redirectUrl all stay null.
        val webViewBean = Gson().fromJson(dataStr, WebViewBean::class.java)
        bean = webViewBean
        ViewUtil.setTextShow(binding.titleText, webViewBean?.title)
        redirectUrl = bean?.url
        val webView: WebView = binding.webView
        webView.webViewClient = object : WebViewClient() {
            // Returning true means the page is loaded here, with headers, and not by the WebView's
            // own navigation.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                CommonUtils.log(url)
                redirectUrl = url
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Links carrying the auto-login prefix are reopened with the login query and token
                    if (url.contains(AUTO_LOGIN_URL_PREFIX)) {
                        val realUrl = url.replace(AUTO_LOGIN_URL_PREFIX, "")
                        loadPage(view, realUrl, true)
                        return true
                    }
                    loadUrlWithHeaders(view, url)
                    return true
                } else {
                    // links in other schemes go to the apps that open them, unless the game asked
                    // to leave them to the page
                    if (bean?.interceptScheme == false) {
                        return false
                    }
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } catch (t: Throwable) {
                        CommonUtils.log(t.message)
                        t.printStackTrace()
                    }
                    return true
                }
            }
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.webChromeClient = object : WebChromeClient() {

        }
        webView.settings.let {
            it.allowFileAccess = true
            it.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            it.domStorageEnabled = true
            it.databaseEnabled = true
            // Removing the "; wv" marker makes the user agent look like a regular browser to the
            // page.
            it.userAgentString = it.userAgentString.replace("; wv", "")
        }
        binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        // the gift-exchange page redeems for the logged-in player's role, which the auto-login carries
        loadPage(webView, redirectUrl.toString(), bean?.autologin == true || bean?.fromGiftExchange == true)
    }

    fun onClickClose(view: View?) {
        // Calling finish also triggers the overAction post.
        finish()
    }

    fun onClickLeft(view: View?) {
        // Steps back through the WebView's history, and does nothing when there is no earlier
        // page.
        if (binding.webView.canGoBack()) binding.webView.goBack()
    }

    fun onClickRight(view: View?) {
        if (binding.webView.canGoForward()) binding.webView.goForward()
    }

    override fun onDestroy() {
        // Stops loading and destroys the WebView before the base class tears down, so it is not
        // left running after the activity is gone.
        binding?.let {
            it.toolbar.removeAllViews()
            it.webView.stopLoading()
            it.webView.removeAllViews()
            it.webView.destroy()
        }
        super.onDestroy()
    }

    private fun buildLoginQuery(url: String): String {
        return StringBuilder("?wg_game_code=")
            .append(GhSDK.instance.ghBean.gameCode)
            .append("&wg_server_code=")
            .append(GhSDK.instance.ghBean.roleBean?.currentServerCode)
            .append("&wg_role_id=")
            .append(GhSDK.instance.ghBean.roleBean?.currentRoleId)
            .append("&wg_redirect_url=")
            .append(Uri.encode(url))
            .toString()
    }

    private fun loadPage(
        view: WebView,
        url: String,
        autologin: Boolean = false
    ) {
        // All three conditions must hold. Otherwise the URL is loaded as-is with an empty auth
        // header.
        if (GhSDK.isLogined() && !TextUtils.isEmpty(AccountDataSave.make().token) && autologin) {
            // redirectUrl records the auto-login URL actually loaded, not the requested target.
            redirectUrl = "${Host.autoLoginUrl}${buildLoginQuery(url)}"
            loadUrlWithHeaders(
                view,
                redirectUrl.toString(),
                true
            )
        } else {
            loadUrlWithHeaders(view, url)
        }
    }


    fun loadUrlWithHeaders(
        view: WebView,
        url: String,
        autologin: Boolean = false
    ) {
        val headers = mapOf(
            "X-GAME-HOURS-AUTH" to if (autologin) AccountDataSave.make().token else "",
            "X-GAME-HOURS-WEBVIEW" to "1"
        )
        CommonUtils.log(url,headers)
        try {
            view.loadUrl(url, headers)
        } catch (th: Throwable) {
            th.printStackTrace()
            CommonUtils.log(th.message)
        }
    }

    /**
     * Gson maps these fields by their serialized names. interceptScheme defaults to true, so a
     * JSON without the key still sends other-scheme links to external apps.
     */
    class WebViewBean {
        @SerializedName("title")
        var title: String? = null

        @JvmField
        @SerializedName("url")
        var url: String? = null

        @JvmField
        @SerializedName("autologin")
        var autologin = false

        @JvmField
        @SerializedName("over_action")
        var overAction: String? = null

        @JvmField
        @SerializedName("from_gift_exchange")
        var fromGiftExchange = false

        @JvmField
        @SerializedName("intercept_scheme")
        var interceptScheme = true

        /**
         * The with methods return the same instance so calls can be chained. fromGiftExchange and
         * interceptScheme have no such setters.
         */
        fun withOverAction(action: String?): WebViewBean {
            overAction = action
            return this
        }

        fun withAutologin(autologin: Boolean): WebViewBean {
            this.autologin = autologin
            return this
        }

        fun withTitle(title: String?): WebViewBean {
            this.title = title
            return this
        }

        fun withUrl(url: String?): WebViewBean {
            this.url = url
            return this
        }
    }

    companion object {
        const val AUTO_LOGIN_URL_PREFIX = "https://autologin/?url="
        const val EXTRA_DATA = "Data"
        const val DEFAULT_HTML =
            "<!DOCTYPE html>\n <html lang=\"zh-TW\"><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n" +
                    "    \n" +
                    "<body class=\"left-sidebar\">\n" +
                    "<div id=\"aw_overlay\"></div>\n" +
                    "<!-- Header -->\n" +
                    "<!-- Header Div 未登入 start-->\n" +
                    " <a href=\"WGSDK://registerCallback?account=demo_user&pwd=PASSWORD_PLACEHOLDER\">发送</a>\n" +
                    " <a href=\"https://www.baidu.com/\">百度</a>\n" +
                    " <a href=\"fb://composer?text=xxxxx\">fb</a>\n" +
                    "</body></html>"

        fun createIntent(context: Context?, bean: WebViewBean?): Intent {
            val intent = Intent(context, MyWebViewActivity::class.java)
            // The bean goes in as JSON under EXTRA_DATA, which is the key initView reads back.
            intent.putExtra(EXTRA_DATA, Gson().toJson(bean))
            return intent
        }

        @JvmStatic
        fun buildBean(url: String?): WebViewBean {
            // Only the URL is set here; the other fields keep their defaults.
            val b = WebViewBean()
            b.url = url
            return b
        }

        private fun getProcessName(activity: Activity): String? {
            val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Finds the current process by matching its pid against the running processes, and
            // returns null when there is no match.
            for (process in am.runningAppProcesses) {
                if (process.pid == Process.myPid()) return process.processName
            }
            return null
        }

        fun setupDataDirectorySuffix(activity: Activity) {
            EchoLog.log("PID", Process.myPid())
            // Android P and later do not let several processes share one WebView data directory. A
            // suffix has to be set before any WebView is created in the process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // A null name becomes the string "null", which never equals the package name, so
                // the suffix is still applied.
                val processName: String = getProcessName(activity).toString()
                // The main process's name equals the package name, so only secondary processes get
                // the suffix.
                if (activity.packageName != processName) {
                    EchoLog.log("setDataDirectorySuffix")
                    WebView.setDataDirectorySuffix("wgsdk")
                }
            }
        }

        @JvmStatic
        fun start(context: Context?, bean: WebViewBean?) {
            // A null bean, a null URL and an empty URL are all rejected here. A null context skips
            // the launch without logging anything.
            if (TextUtils.isEmpty(bean?.url)) {
                EchoLog.log("url is null")
                return
            }
            context?.startActivity(createIntent(context, bean))
        }
    }
}
