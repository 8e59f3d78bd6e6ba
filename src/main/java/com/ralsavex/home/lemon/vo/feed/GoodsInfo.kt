/*
 * Immutable nullable infoId and spuId pair with generated equals and hashCode.
 */
package com.ralsavex.home.lemon.vo.feed

import androidx.annotation.Keep

@Keep
data class GoodsInfo(
    val infoId: String?,
    val spuId: String?
)
