package com.selvalia.twsdk

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import agreement.LoginController
import agreement.PolicyStore
import api.ServiceHub
import app.notice.IpAddresses
import app.notice.NoticeManager
import app.sdk.ScreenShotHelper
import app.sdk.SdkNavigator
import app.ui.contact.ContactCsFragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.selvalia.twsdk.business.MyWebViewActivity
import com.selvalia.twsdk.business.UiConfig
import com.selvalia.twsdk.business.account.LoginData
import com.selvalia.twsdk.business.account.login.AccountDataSave
import com.selvalia.twsdk.business.floatbutton.FloatButtonHolder
import com.selvalia.twsdk.business.floatbutton.giftexchange.GiftClickListener
import com.selvalia.twsdk.business.floatbutton.questionnaire.QuestionnaireActivity
import com.selvalia.twsdk.business.floatbutton.recommend.RecommendEventActivity
import com.selvalia.twsdk.network.DataCallBack
import com.selvalia.twsdk.network.ResponseMessage
import com.selvalia.twsdk.network.RxBus
import com.selvalia.twsdk.network.StateCallBack
import com.selvalia.twsdk.pay.GooglePayChannel
import com.selvalia.twsdk.pay.IPayChannel
import com.selvalia.twsdk.util.CommonUtils
import com.selvalia.twsdk.util.MyNotification
import com.selvalia.twsdk.util.PmTestActivity
import com.selvalia.twsdk.util.Share
import com.selvalia.twsdk.unity.LogData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Locale

/**
 * The SDK's facade for the game: init keeps the game activity and config, then login, pay, share,
 * float button, notifications and the SDK screens are reached from here. A login lasts while
 * AccountDataSave holds its LoginData.
 */
class GhSDK private constructor() {

    lateinit var activity: Activity
    lateinit var context: Context
    lateinit var ghBean: GhBean
    lateinit var cdnAbout: NoticeManager
    lateinit var ghModel: ServiceHub

    var giftClickListener: GiftClickListener? = null

    /** Without a game listener there is no game account to move, so the bind counts as synced. */
    var guestBindCallBacK: GuestBindCallBack = GuestBindCallBack { _, _, _, result -> result.theGameSyncResult(true) }
        private set

    private var pendingSyncResult: GameSyncResult? = null
    private var loginLoseCallBack: DataCallBack<String>? = null
    private var loginLose: Disposable? = null
    private val loginSubscriptions = CompositeDisposable()
    private var floatButtonHolder: FloatButtonHolder? = null
    private var payChannel: IPayChannel? = null
    private var initialized = false

    /** The game's answer to a guest bind: whether it moved its data to the bound account. */
    interface GameSyncResult {
        fun theGameSyncResult(result: Boolean)
    }

    fun interface GuestBindCallBack {
        fun GameHourGuestBindOver(beforeGuestId: String, platformUid: String, token: String, result: GameSyncResult)
    }

    fun isEnableLog(): Boolean {
        return IpAddresses.debug
    }

    fun getUdid(): String {
        return getUdid(context)
    }

    fun getString(resId: Int, vararg formatArgs: Any?): String {
        return context.getString(resId, *formatArgs)
    }

    fun getLoginData(): LoginData? {
        return if (initialized) AccountDataSave.make().loginData else null
    }

    fun login(callBack: StateCallBack<LoginData>) {
        startLogin(callBack, false)
    }

    /**
     * Opens the login screen without auto-login, so another account can be chosen.
     */
    fun changeLogin(callBack: StateCallBack<LoginData>) {
        startLogin(callBack, true)
    }

    /**
     * The first LOGIN_SUCCESS or LOGIN_ERROR after the login screen opens answers callBack once.
     */
    @Suppress("UNCHECKED_CAST")
    private fun startLogin(callBack: StateCallBack<LoginData>, ignoreAutoLogin: Boolean) {
        loginSubscriptions.clear()
        loginSubscriptions.add(RxBus.register("LOGIN_SUCCESS") {
            loginSubscriptions.clear()
            // a switch drops the role once another login succeeds; one given up keeps it
            if (ignoreAutoLogin) ghBean.roleBean = null
            logAgreement()
            // the server hears the device's ad ids once a day, after a login
            ghModel.getLoginHelper().fetchAdIdsAndSubmit({ CommonUtils.log("device check-in", it) },
                { CommonUtils.log("device check-in", it.message) }, { CommonUtils.log("device check-in", it.message) }, null, null)
            callBack.onSuccess(AccountDataSave.make().loginData)
            // the gift bag the server holds for the player pops up, unless muted this month
            if (AccountDataSave.make().loginData?.isShowBirthdayPop == true) {
                SdkNavigator.instance.openBirthdayGift(activity)
            }
        })
        loginSubscriptions.add(RxBus.register("LOGIN_ERROR") {
            loginSubscriptions.clear()
            callBack.onError(it as? ResponseMessage<String> ?: ResponseMessage.error(it.toString()))
        })
        SdkNavigator.instance.openLoginPage(activity, ignoreAutoLogin)
    }

    /**
     * Reports the accepted agreement version once, with the token of the login that follows it.
     */
    private fun logAgreement() {
        if (PolicyStore.getInstance().needLog()) {
            ghModel.getDataHelper().logAgreementData({ PolicyStore.getInstance().saveLogIsAgree(true) },
                { CommonUtils.log("agreement log", it.message) }, null, null, null)
        }
    }

    fun loginOut() {
        AccountDataSave.make().saveLoginData(null)
        ghBean.roleBean = null
        LoginController.signOutHelper.logOutAll(activity)
        hideFloatButton()
    }

    /**
     * Drops the cached guest here and in its server backup, and logs out; SAVE_OUT_OVER follows
     * once the backup is cleared.
     */
    fun delAccount() {
        AccountDataSave.make().cleanLeadCount()
    }

    /**
     * delAccount; callBack hears once the server backup is cleared, or the error that kept it.
     */
    @Suppress("UNCHECKED_CAST")
    fun delAccountWithGame(callBack: StateCallBack<String>) {
        val over = CompositeDisposable()
        over.add(RxBus.register("SAVE_OUT_OVER") {
            over.dispose()
            if (it is ResponseMessage<*>) callBack.onError(it as ResponseMessage<String>) else callBack.onSuccess("")
        })
        delAccount()
    }

    fun setOnLoginLoseCallBacK(callBack: DataCallBack<String>) {
        loginLoseCallBack = callBack
    }

    fun setOnGuestBindGhCallBacK(callBack: GuestBindCallBack) {
        // The game's side keeps the result only weakly; the SDK keeps the latest one until the game answers.
        guestBindCallBacK = GuestBindCallBack { gid, uid, token, result ->
            pendingSyncResult = result
            callBack.GameHourGuestBindOver(gid, uid, token, result)
        }
    }

    /**
     * Reports the role the game plays (set-role) and, once the server takes it, keeps it (its server
     * shown by its code) and writes the play log.
     * createTime is not sent.
     */
    fun setRole(serverCode: String?, roleName: String?, roleId: String?, createTime: String?, callBack: StateCallBack<String>) {
        ghModel.getProfileHelper().getOrderStatus(serverCode, roleId, roleName, {
            ghBean.setRoleBean(GhBean.RoleBean().setCurrentServerCode(serverCode).setServerGroup(serverCode).setServerName(serverCode)
                .setCurrentRoleName(roleName).setCurrentRoleId(roleId))
            ghModel.getGameLogHelper().sendGameLog(serverCode, roleId, null, null, null, null, null)
            callBack.onSuccess(it)
        }, callBack::onError, { callBack.onError(ResponseMessage.error(it.message)) }, null, null)
    }

    fun modifyRoleName(serverCode: String?, roleName: String?, roleId: String?, createTime: String?, callBack: StateCallBack<String>) {
        setRole(serverCode, roleName, roleId, createTime, callBack)
    }

    fun deleteRole(roleId: String?, serverCode: String?, callBack: StateCallBack<String>) {
        ghModel.getProfileHelper().getOrderTime(serverCode, roleId, callBack::onSuccess, callBack::onError,
            { callBack.onError(ResponseMessage.error(it.message)) }, null, null)
    }

    fun pay(payBean: IPayChannel.PayBean, callBack: IPayChannel.CallBack) {
        payChannel().pay(payBean, callBack)
    }

    fun getProductInfo(productIds: List<String>, currencyCode: String?, callBack: StateCallBack<List<IPayChannel.ProductInfo>>) {
        payChannel().getProductInfo(productIds, currencyCode, callBack)
    }

    fun getPriceCurrencyCode(sku: String, callBack: StateCallBack<String>) {
        payChannel().getPriceCurrencyCode(sku, callBack)
    }

    fun showFloatButton() {
        showFloatButton(FloatButtonHolder.IconGravity.START or FloatButtonHolder.IconGravity.CENTER_VERTICAL)
    }

    /**
     * position: FloatButtonHolder.IconGravity flags.
     */
    fun showFloatButton(position: Int) {
        activity.runOnUiThread { floatButton().show(position) }
    }

    fun hideFloatButton() {
        activity.runOnUiThread { floatButtonHolder?.hide() }
    }

    fun showFloatList() {
        activity.runOnUiThread { floatButton().showList() }
    }

    private fun floatButton(): FloatButtonHolder {
        return floatButtonHolder ?: FloatButtonHolder(activity).also { floatButtonHolder = it }
    }

    private fun payChannel(): IPayChannel {
        return payChannel ?: GooglePayChannel(activity).also { payChannel = it }
    }

    fun launchGiftExchange(activity: Activity) {
        SdkNavigator.instance.openGiftExchange(activity)
    }

    /**
     * The CDN's current recommended-activity page when there is one, else the banner screen.
     */
    fun launchRecommendedActivity(activity: Activity) {
        val url = cdnAbout.recommendedActivityUrl
        if (TextUtils.isEmpty(url)) {
            RecommendEventActivity.start(activity)
        } else {
            SdkNavigator.instance.openWebView(activity, MyWebViewActivity.buildBean(url).withAutologin(true))
        }
    }

    /**
     * triggerCode picks the questionnaire: the CDN's web questionnaire for it when there is one,
     * else the SDK's own questionnaire screen.
     */
    fun launchQuestionnaire(triggerCode: String) {
        val url = cdnAbout.getQuestionnaireUrl(triggerCode)
        if (TextUtils.isEmpty(url)) {
            QuestionnaireActivity.launch(activity, triggerCode)
        } else {
            SdkNavigator.instance.openWebView(activity, MyWebViewActivity.buildBean(url))
        }
    }

    fun launchCsBeforeLogin() {
        activity.runOnUiThread {
            ScreenShotHelper.runWithFragmentActivity(activity) {
                ContactCsFragment.showContactDialog(it.supportFragmentManager, it.window.decorView)
            }
        }
    }

    /**
     * interceptScheme: links in other schemes than http(s) go to the apps that open them; false
     * leaves them to the page.
     */
    fun launchWebView(url: String?, interceptScheme: Boolean) {
        SdkNavigator.instance.openWebView(activity, MyWebViewActivity.buildBean(url).apply { this.interceptScheme = interceptScheme })
    }

    fun checkPackageInstalled(packageName: String?): Boolean {
        return CommonUtils.checkPackageInstalled(context, packageName)
    }

    fun launchOtherApp(scheme: String?) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scheme)))
        } catch (t: Throwable) {
            CommonUtils.log("launchOtherApp", scheme, t.message)
        }
    }

    fun isNotificationEnabled(): Boolean {
        return MyNotification.isNotificationEnabled()
    }

    fun sendNotification(title: String, content: String, time: Long, id: Int, iconId: Int, bitmap: Bitmap?) {
        MyNotification.sendNotification(title, content, time, id, iconId, bitmap)
    }

    fun cancelNotification(id: Int) {
        MyNotification.cancel(id)
    }

    fun lineShareText(message: String?) {
        share(LINE, message, emptyList(), null)
    }

    fun lineShareImage(bitmap: Bitmap?) {
        share(LINE, null, listOf(bitmap), null)
    }

    fun lineShareImage(filePath: String?) {
        share(LINE, null, listOf(BitmapFactory.decodeFile(filePath)), null)
    }

    fun fbShareLink(message: String?, callBack: Share.ShareCallBack) {
        share(FACEBOOK, message, emptyList(), callBack)
    }

    /**
     * Shares the page the CDN names for Facebook (facebook_share_url).
     */
    fun fbShareGh(callBack: Share.ShareCallBack) {
        share(FACEBOOK, cdnAbout.noticeData?.facebookShareUrl, emptyList(), callBack)
    }

    /**
     * The media are shared by their addresses; types is not needed for that.
     */
    fun fbShareMedia(urls: List<String>, types: List<String>, callBack: Share.ShareCallBack) {
        fbShare(urls, types, emptyList(), callBack)
    }

    fun fbShare(urls: List<String>, types: List<String>, bitmaps: List<Bitmap?>, callBack: Share.ShareCallBack) {
        share(FACEBOOK, urls.joinToString("\n").ifEmpty { null }, bitmaps, callBack)
    }

    /**
     * Lets the player pick the app in the system share sheet.
     */
    fun justSendShare(title: String?, message: String?, urls: List<String>, bitmaps: List<Bitmap?>) {
        share(null, (urls + listOfNotNull(message)).joinToString("\n").ifEmpty { null }, bitmaps, null, title)
    }

    /**
     * Hands the text and images to the app of packageName (or to the share sheet when it is null).
     * The images go through the gallery so the other app can read them. callBack hears success
     * once the other app is opened, or the error when it can't be; with no text and no picture
     * nothing is shared and callBack hears the error.
     */
    private fun share(packageName: String?, text: String?, bitmaps: List<Bitmap?>, callBack: Share.ShareCallBack?, title: String? = null) {
        try {
            require(!text.isNullOrEmpty() || bitmaps.any { it != null }) { "nothing to share" }
            val images = ArrayList(bitmaps.filterNotNull().map {
                Uri.parse(MediaStore.Images.Media.insertImage(activity.contentResolver, it, title, null))
            })
            val intent = Intent(if (images.size > 1) Intent.ACTION_SEND_MULTIPLE else Intent.ACTION_SEND)
            intent.type = if (images.isEmpty()) "text/plain" else "image/*"
            text?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
            title?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
            if (images.size == 1) {
                intent.putExtra(Intent.EXTRA_STREAM, images[0])
            } else if (images.size > 1) {
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, images)
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage(packageName)
            activity.startActivity(if (packageName == null) Intent.createChooser(intent, title) else intent)
            callBack?.onSuccess(text ?: "")
        } catch (t: Throwable) {
            CommonUtils.log("share", packageName, t.message)
            callBack?.onError(t)
        }
    }

    companion object {
        private const val LINE = "jp.naver.line.android"
        private const val FACEBOOK = "com.facebook.katana"

        /** The SDK screens' language. */
        @JvmField
        val ghLocale: Locale = Locale.TAIWAN

        @JvmField
        val instance: GhSDK = GhSDK()

        @JvmStatic
        fun getInstance(): GhSDK {
            return instance
        }

        /**
         * Keeps the game activity and config, sizes the UI, starts Adjust, loads the CDN config and
         * passes LOGIN_LOSE (the login could not be refreshed) to the game.
         */
        @JvmStatic
        fun init(activity: Activity, ghBean: GhBean) {
            val sdk = instance
            sdk.activity = activity
            // the float button is added to, and the pay channel pays from, the activity it was made for
            sdk.floatButtonHolder = null
            sdk.payChannel = null
            sdk.context = activity.applicationContext
            sdk.ghBean = ghBean
            UiConfig.init(activity)
            Adjust.onCreate(AdjustConfig(sdk.context, ghBean.adjustToken,
                if (ghBean.useDebugHost) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION))
            sdk.ghModel = ServiceHub(activity, null)
            sdk.cdnAbout = NoticeManager(activity)
            sdk.initialized = true
            sdk.loginLose?.dispose()
            sdk.loginLose = RxBus.register("LOGIN_LOSE") { sdk.loginLoseCallBack?.onSuccess(it.toString()) }
            sdk.cdnAbout.loadData { CommonUtils.log("cdn config loaded", it) }
        }

        @JvmStatic
        fun isInit(): Boolean {
            return instance.initialized
        }

        @JvmStatic
        fun isLogined(): Boolean {
            return instance.getLoginData() != null
        }

        fun getString(resId: Int): String {
            return instance.context.getString(resId)
        }

        /**
         * The device key: the Android id, followed by the tester's extra string (PmTestActivity).
         */
        @SuppressLint("HardwareIds")
        @JvmStatic
        fun getUdid(context: Context): String {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            return androidId + PmTestActivity.getAddString(context)
        }

        @JvmStatic
        fun getAdJustId(context: Context): String? {
            return Adjust.getAdid()
        }

        @JvmStatic
        fun adjustLog(logData: LogData) {
            val event = AdjustEvent(logData.eventToken)
            if (logData.currency != null) {
                event.setRevenue(logData.revenue, logData.currency)
            }
            logData.callbackParameters?.forEach { (key, value) -> event.addCallbackParameter(key, value) }
            logData.partnerParameters?.forEach { (key, value) -> event.addPartnerParameter(key, value) }
            logData.orderId?.let { event.setOrderId(it) }
            logData.callbackId?.let { event.setCallbackId(it) }
            Adjust.trackEvent(event)
        }

        @JvmStatic
        fun firebaseLog(eventToken: String, params: Map<String, String>?) {
            FirebaseAnalytics.getInstance(instance.context).logEvent(eventToken, toBundle(params))
        }

        fun facebookLogEvent(logData: LogData) {
            AppEventsLogger.newLogger(instance.context).logEvent(logData.eventToken, toBundle(logData.partnerParameters))
        }

        private fun toBundle(params: Map<String, String>?): Bundle {
            val bundle = Bundle()
            params?.forEach { (key, value) -> bundle.putString(key, value) }
            return bundle
        }
    }
}
