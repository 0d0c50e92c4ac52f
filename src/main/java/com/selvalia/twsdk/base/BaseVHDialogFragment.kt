/*
 * Base for the SDK's dialogs. Subclasses supply the root ConstraintLayout and read the one value
 * they were given through the typed getters, each of which falls back to its default.
 */
package com.selvalia.twsdk.base

import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog fragment that switches its layout between portrait and landscape through vhSwitchHolder:
 * once its view exists vhInit builds the two sets and the current orientation is applied, and
 * again on every orientation change. It carries one datum for the dialog (setData/getData), and
 * tells a BaseBindingActivity host when it is dismissed.
 */
open class BaseVHDialogFragment : DialogFragment() {

    /**
     * Null until onViewCreated has run vhInit.
     */
    @JvmField
    var constraintLayoutH: ConstraintSet? = null

    /**
     * A plain field, not part of the fragment's arguments, so a fragment the system recreates
     * starts with null again.
     */
    private var data: Any? = null

    /**
     * Open so a subclass can supply its own holder; the default one reads
     * vhGetRootConstraintLayout.
     */
    open val vhSwitchHolder: VhSwitchHolder = object : VhSwitchHolder() {
        override fun getConstraintLayout(): ConstraintLayout? = vhGetRootConstraintLayout()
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vhInit()
        // Only ORIENTATION_PORTRAIT counts as vertical; landscape and undefined both apply the
        // landscape set.
        vhSwitch(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        vhSwitch(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (activity as? BaseBindingActivity<*>)?.onFragmentDismiss(this)
    }

    fun setData(data: Any?): BaseVHDialogFragment {
        this.data = data
        return this
    }

    fun <T> getData(clazz: Class<T>): T? {
        // Class.cast returns null for null data and throws ClassCastException when data is of
        // another type.
        return clazz.cast(data)
    }

    fun getDataBoolean(default: Boolean): Boolean {
        // Null or another type gives the default: data "1" with getDataInt(0) returns 0.
        return data as? Boolean ?: default
    }

    fun getDataInt(default: Int): Int {
        return data as? Int ?: default
    }

    fun getDataString(default: String?): String? {
        return data as? String ?: default
    }

    fun show(fragmentManager: FragmentManager) {
        // The simple class name is the tag, so every dialog of one class shares a tag.
        show(fragmentManager, javaClass.simpleName)
    }

    fun getDimension(@DimenRes id: Int): Int {
        // Pixels are truncated toward zero: a dimension of 12.7 px gives 12.
        return resources.getDimension(id).toInt()
    }
}
