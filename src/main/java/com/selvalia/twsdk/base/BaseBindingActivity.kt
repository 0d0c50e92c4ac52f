/*
 * Base for the SDK's data-binding screens. Each subscription passed to addSubscription goes into
 * mCompositeDisposable, which is cleared in onDestroy. Every result that reaches onActivityResult
 * is passed to each registered listener. The ServiceHub is created on first use. Subclasses
 * override the open hooks (initView, updateData, layoutOver, vhGetRootConstraintLayout) and call
 * the error, loading and click helpers from their own code or layouts.
 */
package com.selvalia.twsdk.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import api.ServiceHub
import com.selvalia.twsdk.GhSDK
import com.selvalia.twsdk.base.rv.HeaderAndFooterAdapter
import com.selvalia.twsdk.network.ResponseMessage
import com.selvalia.twsdk.network.RxUtil
import com.selvalia.twsdk.util.DialogUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import popwindow.PopWindowHolder

/**
 * Screen of the SDK on a data-binding layout. onCreate binds getLayoutId(), runs initView, builds
 * the portrait/landscape sets (vhInit) and applies the current orientation; layoutOver runs after
 * the first layout pass. Screens that need the SDK (needSDK) take the orientation forced by GhBean.
 */
abstract class BaseBindingActivity<B : ViewDataBinding> : FragmentActivity() {

    /**
     * Assigned in onCreate just before initView, so reading it from a field initializer or before
     * super.onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    @JvmField
    var constraintLayoutH: ConstraintSet? = null

    @JvmField
    var headerAndFooterAdapter: HeaderAndFooterAdapter = HeaderAndFooterAdapter()

    /**
     * clear() disposes everything added but leaves the container usable, so a late addSubscription
     * after onDestroy still works.
     */
    var mCompositeDisposable = CompositeDisposable()

    private var pghModel: ServiceHub? = null
    private var disableBackPress = false
    /**
     * Listeners are called in the order they were registered and are never removed.
     */
    private val activityResults = ArrayList<OnActivityResult>()

    private val vhSwitchHolder = object : VhSwitchHolder() {
        // With the default vhGetRootConstraintLayout the holder gets null, so the screen has no
        // layout to switch.
        override fun getConstraintLayout(): ConstraintLayout? = vhGetRootConstraintLayout()
    }

    fun interface OnActivityResult {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    protected abstract fun getLayoutId(): Int

    open fun initView() {
    }

    open fun updateData() {
    }

    /**
     * Runs once, after the first layout pass of the content.
     */
    open fun layoutOver() {
    }

    open fun needSDK(): Boolean {
        return true
    }

    open fun vhGetRootConstraintLayout(): ConstraintLayout? {
        return null
    }

    open fun vhInit() {
        vhSwitchHolder.vhInit()
        constraintLayoutH = vhSwitchHolder.constraintLayoutH
    }

    open fun vhSwitch(isVertical: Boolean) {
        vhSwitchHolder.vhSwitch(isVertical)
    }

    /**
     * Called when a dialog fragment of this screen is dismissed.
     */
    open fun onFragmentDismiss(fragment: BaseVHDialogFragment) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this screen with GhBean before the layout is set; screens whose needSDK
        // returns false skip it.
        if (needSDK()) {
            GhSDK.instance.ghBean.setActivityVH(this)
        }
        window.setBackgroundDrawable(BG)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        initView()
        vhInit()
        // Only ORIENTATION_PORTRAIT gives true; landscape and an undefined orientation both apply
        // the landscape set.
        vhSwitch(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
        // post queues layoutOver behind the pending layout pass, so views have their measured
        // sizes when it runs.
        binding.root.post { layoutOver() }
    }

    /**
     * Android calls this only when the manifest declares that the activity handles orientation
     * changes itself; otherwise the activity is recreated and onCreate applies the orientation
     * again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        vhSwitch(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    override fun onResume() {
        super.onResume()
        // Also runs on the first resume, right after onCreate, so updateData is the place for
        // loading that must repeat each time the screen returns.
        updateData()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposable.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every listener sees every result, so each must check requestCode itself.
        for (result in activityResults) {
            result.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun registerOnActivityResult(result: OnActivityResult) {
        activityResults.add(result)
    }

    override fun onBackPressed() {
        // Once setDisableBackPress has run, nothing here resets the flag, and only finish (for
        // example through onClickBack) closes the screen.
        if (!disableBackPress) {
            super.onBackPressed()
        }
    }

    /**
     * The back key no longer closes this screen.
     */
    fun setDisableBackPress() {
        disableBackPress = true
    }

    fun getActivity(): BaseBindingActivity<B> {
        return this
    }

    fun getContext(): Context {
        return this
    }

    fun getGhModel(): ServiceHub {
        // The hub is built once, on the first call, and reused.
        if (null == pghModel) {
            pghModel = ServiceHub(this, null)
        }
        return pghModel!!
    }

    fun addSubscription(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    fun dataError(dataError: ResponseMessage<String>) {
        dataError.showDataError(this)
    }

    fun dataError2(dataError: ResponseMessage<String>, runnable: Runnable?) {
        dataError.showDataError(this, runnable)
    }

    fun netWorkError(t: Throwable?) {
        ResponseMessage.e(this, t)
    }

    /**
     * The message is shown first; runnable runs after it.
     */
    fun netWorkError2(t: Throwable?, runnable: Runnable) {
        // The runnable runs as soon as the message is shown, not when it is closed.
        ResponseMessage.e(this, t)
        runnable.run()
    }

    fun showLoadingDialog(o: Any?) {
        // The argument is ignored.
        showLoadingDialog()
    }

    fun showLoadingDialog() {
        RxUtil.runMainThread { DialogUtils.showProgressDialog(this) }
    }

    fun dismissLoadingDialog() {
        RxUtil.runMainThread { DialogUtils.hideProgressDialog() }
    }

    fun onClickBack(v: View?) {
        // Finishes even when back presses are disabled.
        finish()
    }

    fun onClickLevelInfo(v: View) {
        PopWindowHolder.show(v)
    }

    companion object {
        /**
         * Dimmed backdrop of the SDK screens, over the game.
         */
        @JvmField
        val BG: Drawable = ColorDrawable(0x99000000.toInt())
    }
}
