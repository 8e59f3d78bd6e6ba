/*
 * Carries a nullable price explanation text and the label for its button.
 */
package com.dortefen.ralsavex.vo.order

import com.meituan.robust.ChangeQuickRedirect

data class PriceExplainVo(
    val content: String?,
    val buttonText: String?
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
