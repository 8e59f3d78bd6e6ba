/*
 * Operation card data: header texts, a recommendation jump URL and product entries, each nullable.
 */
package com.dortefen.ralsavex.fragment.info.eagle.vo

import androidx.annotation.Keep

@Keep
data class EagleOperationCardVo(
    val title: String?,
    val titleIcon: String?,
    val subTitle: String?,
    val recommendJumpUrl: String?,
    val productList: List<EagleOperationCardProductVo>?,
)
