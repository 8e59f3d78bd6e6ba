package com.dortefen.ralsavex.vo.order.confirm

import androidx.annotation.Keep

/**
 * @desc 卖家显示条目
 */
@Keep
data class SellerDisplayItem(
    val rightText: String? = null,
    val rightTextColor: String? = null,
    val alert: Alert? = null,
    val leftText: String? = null,
    val rightTextFontSize: String? = null,
)
