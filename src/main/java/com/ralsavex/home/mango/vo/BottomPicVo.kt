/*
 * Holds a bottom picture's link, with its width and height kept as strings.
 */
package com.ralsavex.home.mango.vo

import androidx.annotation.Keep

@Keep
class BottomPicVo {
    val url: String? = null
    private var height: String? = null
    private var width: String? = null

    /**
     * Sizes that are missing or can't be parsed count as 0. For example, width "750" and height
     * "300" give 2.5, and any height of 0 or less returns 0.
     */
    fun getWidthHeightRatio(): Float {
        val widthDigit = width?.toFloatOrNull() ?: 0f
        val heightDigit = height?.toFloatOrNull() ?: 0f
        if (heightDigit > 0) {
            return widthDigit / heightDigit
        }
        return 0f
    }
}
