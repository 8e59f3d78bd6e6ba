/*
 * Holds an original price and a flag for drawing a horizontal line across it, which needLine
 * treats as on only when the string is exactly "1".
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

@Keep
class MGDItemGoodsExtraPriceVo {
    /**
     * 原价
     */
    val oldPrice: String? = null

    /**
     * 是否需要展示横线
     */
    private var needLineation: String? = null

    fun needLine() = needLineation == "1"
}
