/*
 * Immutable data holder for one operation entry. Because every property defaults to null, Kotlin
 * also generates a no-argument constructor for it.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
data class MGDRightOperationVo(
    val type: String? = null,
    val text: String? = null,
    val iconUrl: String? = null,
    val badge: String? = null,
    val jumpUrl: String? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
