package com.selvalia.twsdk.base

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding

///////////////////////////////////////////////////////////////////////////
// ConstraintSet 链式写法工具
///////////////////////////////////////////////////////////////////////////

fun ConstraintSet.setWH(view: View,w: Int =-1,h: Int=-1): ConstraintSet{
    // Only positive sizes are applied. The default -1 and the non-positive constants such as
    // WRAP_CONTENT or 0 leave the width unchanged.
    if (w > 0){
        this.constrainWidth(view.id,w)
    }
    // Same rule for height: a non-positive h is ignored.
    if (h > 0){
        this.constrainHeight(view.id,h)
    }
    return this
}

fun ConstraintSet.setMarginBottom(view: View,dp: Int):ConstraintSet{
    this.setMargin(view.id,ConstraintSet.BOTTOM,dp)
    return this

}

fun ConstraintSet.setMarginTop(view: View,dp: Int):ConstraintSet{
    this.setMargin(view.id,ConstraintSet.TOP,dp)
    return this

}
fun ConstraintSet.setHeight(view: View,dp: Int):ConstraintSet{
    this.constrainHeight(view.id,dp)
    return this

}

fun ConstraintSet.setWidth(view: View,dp: Int):ConstraintSet{
    this.constrainWidth(view.id,dp)
    return this

}

/**
 * Sets the margin on binding.root, found by its view id.
 */
fun ConstraintSet.setMarginBottom(binding: ViewDataBinding,dp: Int): ConstraintSet{
    setMarginBottom(binding.root,dp)
    return this
}

fun ConstraintSet.setMarginTop(binding: ViewDataBinding,dp: Int): ConstraintSet{
    setMarginTop(binding.root,dp)
    return this
}

/**
 * Switches a ConstraintLayout between its portrait form (the layout as inflated) and a landscape
 * form: vhInit copies both from the layout, subclasses then change constraintLayoutH, and
 * vhSwitch(true) applies the portrait set, vhSwitch(false) the landscape one. Without a layout
 * (getConstraintLayout returns null) nothing happens.
 */
abstract class VhSwitchHolder {
    var constraintLayoutH: ConstraintSet? = null
    var constraintLayoutV: ConstraintSet? = null

    abstract fun getConstraintLayout(): ConstraintLayout?

    open fun vhInit() {
        val layout = getConstraintLayout() ?: return
        constraintLayoutV = ConstraintSet().apply { clone(layout) }
        constraintLayoutH = ConstraintSet().apply { clone(layout) }
    }

    open fun vhSwitch(big: Boolean) {
        val layout = getConstraintLayout() ?: return
        (if (big) constraintLayoutV else constraintLayoutH)?.applyTo(layout)
    }
}
