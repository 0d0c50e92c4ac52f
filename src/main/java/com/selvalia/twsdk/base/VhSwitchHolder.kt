package com.selvalia.twsdk.base

import android.view.View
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
