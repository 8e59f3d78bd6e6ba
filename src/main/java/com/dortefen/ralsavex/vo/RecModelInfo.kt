/*
 * A titled group of RecModelVo items; only title is reassignable.
 */
package com.dortefen.ralsavex.vo

import androidx.annotation.Keep

@Keep
data class RecModelInfo(
    var title:String? = null,
    val subTitle:String? = null,
    val recModel:List<RecModelVo>?= null
)
