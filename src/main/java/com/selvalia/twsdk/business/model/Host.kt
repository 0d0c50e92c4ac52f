/*
 * Builds every SDK address from one root that is read again on each access, never cached. A
 * changed setting or debug flag therefore takes effect at the next call.
 */
package com.selvalia.twsdk.business.model

import android.content.pm.PackageManager
import com.selvalia.twsdk.GhSDK

/**
 * Every address the SDK calls. They all start at one root taken from a setting: the system property
 * `gh.host`, else the app's manifest meta-data `GH_HOST` (`GH_DEBUG_HOST` instead, when present,
 * while the debug host is on). The root always ends in "/". The services share the root; the CDN
 * files and web pages sit under it.
 */
object Host {

    private var debug = false

    /**
     * Set from the CDN config's environment or GhBean.useDebugHost.
     */
    @JvmStatic
    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    private val root: String
        get() {
            val url = System.getProperty("gh.host") ?: run {
                val context = GhSDK.instance.context
                // GH_DEBUG_HOST is read only while debug is on; when it is missing, GH_HOST is
                // used instead.
                val metaData = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                (if (debug) metaData?.getString("GH_DEBUG_HOST") else null) ?: metaData?.getString("GH_HOST") ?: ""
            }
            // Example: a setting "api" becomes "api/", so noticeUrl is "api/web/notice".
            return if (url.endsWith("/")) url else "$url/"
        }

    /**
     * All the WG_ service roots equal root. JvmStatic lets Java call them as static getters on
     * Host.
     */
    @JvmStatic
    val WG_BASE: String
        get() = root

    @JvmStatic
    val WG_MEMBER: String
        get() = root

    @JvmStatic
    val WG_GUEST: String
        get() = root

    @JvmStatic
    val WG_CS: String
        get() = root

    @JvmStatic
    val WG_LOG: String
        get() = root

    val cdnUrl: String
        get() = root + "cdn/config"

    val agreementUrl: String
        get() = root + "cdn/agreement"

    val banner: String
        get() = root + "cdn/banner"

    val questionnaire: String
        get() = root + "cdn/questionnaire"

    val noticeUrl: String
        get() = root + "web/notice"

    val authentication: String
        get() = root + "web/authentication"

    val autoLoginUrl: String
        get() = root + "web/auto-login"
}
