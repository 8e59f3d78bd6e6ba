/*
 * Holds one bottom-area picture URL with a private width and height that are exposed only as a
 * ratio.
 */
package com.ralsavex.home.noni.vo

import android.annotation.SuppressLint
import androidx.annotation.Keep

/**
 * Noni  底部推荐区 图片Vo
 */

@Keep
@SuppressLint("UnknownNullness")
class NoniBottomPicVo {

    /**
     * 背景图
     */
    var url: String? = null
        private set

    /**
     * 图片宽
     */
    private var width: Int? = null

    /**
     * 图片高
     */
    private var height: Int? = null

    fun getWidthHeightRatio():Float{
        val widthFloat: Float = width?.toFloat() ?: 0f
        val heightFloat: Float = height?.toFloat() ?: 0f
        // For example, 300 by 200 gives 1.5, and a missing width gives 0f. A missing or
        // non-positive height returns 0f instead of dividing.
        return if (heightFloat > 0) widthFloat / heightFloat else 0f
    }

}
