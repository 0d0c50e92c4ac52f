/*
 * Provides a data-binding base for full-screen, frameless dialog fragments whose subclasses supply
 * a layout id and an initView step. onCreate sets the transparent style, then onCreateView styles
 * the window, inflates and binds the layout, and calls initView; onResume then runs updateData
 * while needUpdateOnResume is true. Rx subscriptions, including RxBus event handlers, collect in
 * one CompositeDisposable that onDestroy clears. Loading dialogs and error messages are routed
 * through shared helpers using the host activity.
 */
package com.selvalia.twsdk.base

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import api.ServiceHub
import com.selvalia.twsdk.R
import com.selvalia.twsdk.base.rv.HeaderAndFooterAdapter
import com.selvalia.twsdk.network.ResponseMessage
import com.selvalia.twsdk.network.RxBus
import com.selvalia.twsdk.network.RxUtil
import com.selvalia.twsdk.util.CommonUtils
import com.selvalia.twsdk.util.DialogUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

@Keep
abstract class BaseBindingDialogFragment<T : ViewDataBinding> : BaseVHDialogFragment() {

    /**
     * Assigned in onCreateView just before initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    var mContext: Context? = null
    var mRes: Resources? = null

    private var pghModel: ServiceHub? = null

    @JvmField
    val headerAndFooterAdapter: HeaderAndFooterAdapter = HeaderAndFooterAdapter()
    var needUpdateOnResume = true


    val supportFragmentManager: FragmentManager
        get() = parentFragmentManager

    /**
     * Builds the ServiceHub lazily on first call and returns the same instance afterwards.
     */
    fun getGhModel(): ServiceHub {
        if (null == pghModel) {
            pghModel = ServiceHub(null, this)
        }

        return pghModel!!
    }

    /**
     * clear() in onDestroy disposes the held subscriptions but keeps the container usable for
     * later additions.
     */
    var mCompositeDisposable = CompositeDisposable()

    // Top safe inset of the display cutout; 0 below API 28 or without a cutout
    private fun getNotchHeight(activity: Activity): Int {
        var notchHeight = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val windowInsets = activity.window.decorView.rootWindowInsets
            if (windowInsets != null) {
                val displayCutout = windowInsets.displayCutout
                if (displayCutout != null) {
                    notchHeight = displayCutout.safeInsetTop
                }
            }

        }

        return notchHeight
    }


    fun addSubscription(disposable: Disposable) {
        mCompositeDisposable.add(disposable)
    }

    fun dataError(dataError: ResponseMessage<String>, runnable: Runnable? = null) {
        dataError.showDataError(activity, runnable)
    }

    /**
     * A one-argument call resolves here, because Kotlin prefers the overload without defaulted
     * parameters.
     */
    fun dataError(dataError: ResponseMessage<String>) {
        dataError.showDataError(activity)
    }

    fun dismissLoadingDialog() {
        RxUtil.runMainThread { DialogUtils.hideProgressDialog() }
    }

    /**
     * The argument is ignored.
     */
    fun showLoadingDialog(o: Any?) {
        showLoadingDialog()
    }

    fun showLoadingDialog() {
        RxUtil.runMainThread { DialogUtils.showProgressDialog(activity) }
    }

    fun netWorkError(t: Throwable?) {
        ResponseMessage.e(activity, t)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mRes = context.resources
    }

    fun onClickBack(v: View?) {
        CommonUtils.logStackTrace("onClickBack")
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the style and theme to apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {


        if (dialog != null) {
            val window = dialog!!.window
            if (window != null) {

                // Hosts that are BaseBindingActivity get a transparent window; any other host gets
                // the shared BaseBindingActivity.BG drawable.
                if (activity is BaseBindingActivity<*>) {
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                } else {
                    window.setBackgroundDrawable(BaseBindingActivity.BG)
                }


                window.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                )
            }
        }

        val firstChild = inflater.inflate(getLayoutId(), container, false)
        // Adds the cutout inset to the layout's own top padding, for example 8 px plus an 80 px
        // cutout gives 88 px; if the insets are not available yet, it adds 0.
        firstChild.setPadding(firstChild.paddingLeft, firstChild.paddingTop + getNotchHeight(requireActivity()), firstChild.paddingRight, firstChild.paddingBottom)
        // The !! throws if the inflated layout is not a data-binding layout.
        binding = DataBindingUtil.bind(
            firstChild
        )!!
        initView()
        return firstChild
    }

    override fun onDestroy() {
        super.onDestroy()
        mCompositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()

        if (needUpdateOnResume) {
            updateData()
        }
    }

    protected abstract fun getLayoutId(): Int

    /**
     * Only has an effect once the dialog exists; called earlier, it silently does nothing but
     * still returns this for chaining.
     */
    fun setDisableBackPress(): BaseBindingDialogFragment<T> {
        if (dialog != null) {
            dialog!!.setCancelable(false)
            dialog!!.setCanceledOnTouchOutside(false)
            // Returning true only for the back key consumes it, so other keys keep their normal
            // handling.
            dialog!!.setOnKeyListener { dialog, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        return this
    }

    open fun updateData() {

    }

    open fun needPaddingTop() : Boolean{
        return false
    }

    abstract fun initView()
    /**
     * Registers one RxBus subscription per event name, so a name listed twice runs block twice per
     * event; all of them are cleared in onDestroy.
     */
    fun addSubscription(block: Runnable, vararg action: String) {
        for (event in action) {
            addSubscription(RxBus.register(event) { o -> block.run() })
        }
    }
}
