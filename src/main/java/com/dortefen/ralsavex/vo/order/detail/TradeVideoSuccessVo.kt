/*
 * Holds the details returned after a successful trade-video action; uid defaults to zero and every
 * other field is nullable.
 */
package com.dortefen.ralsavex.vo.order.detail

import com.meituan.robust.ChangeQuickRedirect

data class TradeVideoSuccessVo(
    val uid: Long = 0,
    val infoId: String?,
    val content: String?,
    val metric: String?,
    val orderId: String?,
    val operationType: String?,
    val jumpUrl: String?
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
