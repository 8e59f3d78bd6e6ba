/*
 * Holds one trade-video button's action and operation types, label and links; all fields are
 * nullable.
 */
package com.dortefen.ralsavex.vo.order.detail

import com.meituan.robust.ChangeQuickRedirect

data class TradeVideoBtnVo(
    val actionType: String?,
    val operationType: String?,
    /** 按钮文字 */
    val content: String?,
    val jumpUrl: String?,
    /** 使用指导链接 */
    val guideUrl: String?
) {
    companion object {
        /**
         * Exposed as a static field so Robust can read the patch redirect.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
