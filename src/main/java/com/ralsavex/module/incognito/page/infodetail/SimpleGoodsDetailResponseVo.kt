/*
 * Holds the detail data for one goods item as a kept data class whose fields are all nullable and
 * default to null.
 */
package com.ralsavex.module.incognito.page.infodetail

import androidx.annotation.Keep

@Keep
data class SimpleGoodsDetailResponseVo(
    val infoPics: List<String>? = null,
    val price: String? = null,
    val oriPrice: String? = null,
    val freight: FreightVo? = null,
    val content: String? = null,
    val params: List<String>? = null,
    val bottomBarPic: String? = null
)
