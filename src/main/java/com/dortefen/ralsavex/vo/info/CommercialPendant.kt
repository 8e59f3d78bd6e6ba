/*
 * Holds a commercial placement's display and jump fields and tells its display kind from uiType.
 */
package com.dortefen.ralsavex.vo.info

import androidx.annotation.Keep

@Keep
data class CommercialPendant(
    val iconUrl: String?,
    val jumpUrl: String?,
    val jumpType: String?,
    val codeId: String?,
    val uiType: String?,
    val buttonText: String?,
    val content: String?
) {
    /**
     * Exact match on "1"; null or other values, such as "2", give false.
     */
    fun isPendant(): Boolean {
        return uiType == ACTION_TYPE_AD_VIDEO
    }

    fun isBanner(): Boolean {
        return uiType == ACTION_TYPE_JUMP
    }

    companion object {
        const val ACTION_TYPE_AD_VIDEO = "1"
        const val ACTION_TYPE_JUMP = "2"
    }
}
