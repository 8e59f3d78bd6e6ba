/*
 * Text and jump URL for the discount more-info entry; either may be null.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

@Keep
class MGDItemGoodsDiscountMoreInfoVo {
    /**
     * 文案
     */
    val text: String? = null

    /**
     * 跳转地址
     */
    val jumpUrl: String? = null
}
