/*
 * Holds the quality report summary card's title, jump URL, item description and half-screen flag.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

@Keep
class MGDItemGoodsQualityReportSummaryVo {
    /**
     * 卡片标题
     */
    val title: String? = null

    /**
     * 跳转地址
     */
    val jumpUrl: String? = null

    /**
     * True only when showHalf is exactly "1"; null or any other value gives false.
     */
    val showHalfDialog: Boolean
        get() = showHalf == "1"

    /**
     * 是否需要展示半屏
     */
    val showHalf: String? = null

    /**
     * 品披识别的结果
     */
    val itemDesc: String? = null
}
