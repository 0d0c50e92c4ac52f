/*
 * Scales layout sizes to the screen. init reads the display metrics, sets dpScaling from the
 * screen's short and long dp sides against a 360 by 640 dp baseline, then rewrites every margin
 * field and both padding rects through getDp. Until init runs, the margins hold raw dp numbers,
 * density is 3 and the paddings are null, so init must come first.
 */
package com.selvalia.twsdk.business

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

import androidx.annotation.Keep

import com.selvalia.twsdk.util.CommonUtils

@Keep
object UiConfig {
    @JvmField
    val VERTICAL = PointF(0.9573F, 0.7916f)

    private const val defaultWithDp: Float = 360f // 默认的dp尺寸
    private const val defaultHeightDp: Float = 640f
    var dpScaling: Float = 1F
    var density: Float = 3F

    var paddingH: Rect? = null
    var paddingV: Rect? = null

    @JvmStatic
    fun getDp(dp: Int): Int {
        // Multiplies by density and dpScaling, truncates and floors at 1, so getDp(0) returns 1;
        // getDp(20) at density 3 and scaling 1 gives 60 px.
        return getDpScaling(dp * density).toInt().coerceAtLeast(1)
    }


    @JvmStatic
    fun getDpScaling(value: Float): Float {
        return value * dpScaling
    }

    @JvmField
    var gh_horizontal_top_margin: Int = 20
    @JvmField
    var gh_vertical_top_margin: Int = 50
    @JvmField
    var gh_vertical_start_margin: Int = 22
    @JvmField
    var gh_horizontal_navigation_start_margin: Int = 50
    @JvmField
    var gh_horizontal_content_start_margin: Int = 162
    var gh_vertical_pop_button_bottom_margin: Int = 48
    @JvmField
    var gh_horizontal_pop_button_bottom_margin: Int = 38
    var gh_vertical_pop_top_margin: Int = 65
    @JvmField
    var gh_horizontal_pop_top_margin: Int = 34
    @JvmField
    var gh_horizontal_button_margin_bottom: Int = 28
    @JvmField
    var gh_vertical_button_margin_bottom: Int = 48
    var gh_one_button_width: Int = 288

    @JvmStatic
    fun init(context: Context) {

        val dm = context.applicationContext.resources.displayMetrics

// real height and width
        density = dm.density
        // h is the long side in dp over 640 and w the short side over 360; for 1080x2340 px at
        // density 3 that gives h = 780/640 = 1.22 and w = 360/360 = 1.
        val real_dp = dm.heightPixels / density
        val h = (if (real_dp < dm.widthPixels / density) {
            dm.widthPixels / density
        } else {
            dm.heightPixels / density
        }) / defaultHeightDp
        val w = (if (real_dp > dm.widthPixels / density) {
            dm.widthPixels / density
        } else {
            dm.heightPixels / density
        }) / defaultWithDp
        // The smaller ratio wins so a 360x640 design fits both dimensions; in the example
        // dpScaling is 1.
        dpScaling = if (h > w) {
            w
        } else {
            h
        }

        CommonUtils.log(dm, dpScaling, h, w)

        gh_horizontal_top_margin = getDp(20)
        gh_vertical_top_margin = getDp(50)
        gh_vertical_start_margin = getDp(22)
        gh_horizontal_navigation_start_margin = getDp(50)
        gh_horizontal_content_start_margin = getDp(162)

        gh_vertical_pop_button_bottom_margin = getDp(48)
        gh_horizontal_pop_button_bottom_margin = getDp(38)
        gh_vertical_pop_top_margin = getDp(65)
        gh_horizontal_pop_top_margin = getDp(34)

        gh_horizontal_button_margin_bottom = getDp(28)
        gh_vertical_button_margin_bottom = getDp(48)

        gh_one_button_width = getDp(288)


        // Left and right both use the start margin, so each orientation gets symmetric side
        // padding.
        paddingH = Rect(
            gh_horizontal_navigation_start_margin,
            gh_horizontal_top_margin,
            gh_horizontal_navigation_start_margin,
            gh_horizontal_button_margin_bottom
        )
        paddingV = Rect(
            gh_vertical_start_margin,
            gh_vertical_top_margin,
            gh_vertical_start_margin,
            gh_vertical_button_margin_bottom
        )
    }


    @JvmStatic
    fun setMargin(v: View, leftMargin: Int = -1, topMargin: Int = -1, rightMargin: Int = -1, bottomMargin: Int = -1) {
        // Views whose layout params are not margin params are left untouched; a negative argument
        // keeps that side's current margin.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p: ViewGroup.MarginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            if (leftMargin >= 0) p.leftMargin = leftMargin
            if (topMargin >= 0) p.topMargin = topMargin
            if (rightMargin >= 0) p.rightMargin = rightMargin
            if (bottomMargin >= 0) p.bottomMargin = bottomMargin
            v.invalidate()
        }
    }

    @JvmStatic
    fun setPadding(root: View, isV: Boolean) {
        // Does nothing while init has not yet built the rect.
        getPadding(isV)?.run {
            root.setPadding(left, top, right, bottom)
        }
    }

    fun getPadding(isV: Boolean): Rect? {
        return if (isV) {
            paddingV
        } else {
            paddingH
        }
    }

    @JvmStatic
    fun getDp(value: Float): Int {
        return getDpScaling(value * density).toInt().coerceAtLeast(1)
    }

    @JvmStatic
    fun getMyPx(px: Int): Int {
        // Zero is returned directly because getDp would floor it to 1; otherwise px goes back to
        // dp and is rescaled, so 90 px at density 3 becomes 90 times dpScaling.
        return if (px == 0) {
            0
        } else {
            getDp(px / density)
        }
    }

    @JvmStatic
    fun getMyPx(px: Float): Int {
        return if (px == 0f) {
            0
        } else {
            getDp(px / density)
        }
    }
}
