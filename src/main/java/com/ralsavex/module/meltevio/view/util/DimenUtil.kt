package com.ralsavex.module.meltevio.view.util

import android.content.res.Resources
import android.util.TypedValue

/**
 * Converts dp to px with the density of the given resources.
 */
object DimenUtil {

    fun dpToPx(dp: Float, resources: Resources): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    /**
     * Rounds to the nearest whole pixel.
     */
    fun dpToPxInt(dp: Int, resources: Resources): Int = Math.round(dpToPx(dp.toFloat(), resources))

    /**
     * Whole-dp overload of [dpToPx], rounded to the nearest whole pixel.
     */
    fun dpToPx(dp: Int, resources: Resources): Int = dpToPxInt(dp, resources)
}
