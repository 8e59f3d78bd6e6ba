/*
 * Product entry of an operation card, with every field nullable and kept by @Keep.
 */
package com.dortefen.ralsavex.fragment.info.eagle.vo

import androidx.annotation.Keep

@Keep
data class EagleOperationCardProductVo(
    val infoId: String?,
    val infoImage: String?,
    val desc: String?,
    val nowPrice: String?,
    val metric: String?,
)
