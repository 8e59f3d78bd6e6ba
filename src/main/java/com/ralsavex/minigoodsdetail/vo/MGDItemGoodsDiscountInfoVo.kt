/*
 * Holds the discount section of a goods detail: a nullable list of discounts plus an optional
 * more-info entry.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep
import com.dortefen.ralsavex.vo.FixDiscountVo

@Keep
class MGDItemGoodsDiscountInfoVo {

    /**
     * 多种折扣，使用common组件定义
     */
    val discountList: List<FixDiscountVo>? = null

    /**
     * 更多信息
     */
    val moreInfo: MGDItemGoodsDiscountMoreInfoVo? = null
}
