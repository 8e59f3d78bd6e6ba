/*
 * Holds the data for rendering one reach element: content, title, jump address and buttons, all
 * readable but set only inside this class. String flags become booleans, and second-valued strings
 * become millisecond durations with a default supplied by the caller.
 */
package com.ralsavex.module.reach.vo

import androidx.annotation.Keep

@Keep
class RenderVo {
    var content: RenderContentVo? = null
        private set

    /**
     * 标题
     */
    var title: String? = null
        private set

    /**
     * 跳转地址
     */
    var jumpUrl: String? = null
        private set

    /**
     * 按钮数组
     */
    var button: List<RenderButtonVo>? = null
        private set

    /**
     * button 按钮是否竖排
     */
    private var buttonDisplay: String? = null

    /**
     * 是否显示关闭按钮
     */
    private var displayClose: String? = null

    /**
     * 关闭按钮展示时间，单位秒。
     */
    private var closeTime: String? = null

    fun buttonDisplayVertical(): Boolean {
        // Only the exact lowercase string "vertical" gives a vertical layout; null or any other
        // value is horizontal.
        return "vertical" == buttonDisplay
    }

    fun displayClose(): Boolean {
        // Only the string "1" shows the close button; null, "0" or "true" hide it.
        return "1" == displayClose
    }

    /**
     * Reads closeTime as whole seconds times 1000, e.g. "5" gives 5000; a null or non-numeric
     * value returns defaultTimeMillis.
     */
    fun getCloseTimeMillis(defaultTimeMillis: Long) = try {
        closeTime?.toLongOrNull()?.let { it * 1000 } ?: defaultTimeMillis
    } catch (e: Exception) {
        0L
    }

    fun getDelayTime(defaultTimeMillis: Long) =
        try {
            // Same rule for delayTime; a null content also yields the default.
            content?.delayTime?.toLongOrNull()?.let { it * 1000 } ?: defaultTimeMillis
        } catch (e: Exception) {
            0L
        }

    fun getShowTime(defaultTimeMillis: Long) =
        try {
            content?.showTime?.toLongOrNull()?.let { it * 1000 } ?: defaultTimeMillis
        } catch (e: Exception) {
            0L
        }
}
