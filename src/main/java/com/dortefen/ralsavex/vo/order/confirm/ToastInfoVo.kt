/*
 * Pairs a nullable toast type with its text; neither has a default, so both must be passed.
 */
package com.dortefen.ralsavex.vo.order.confirm

import androidx.annotation.Keep

@Keep
data class ToastInfoVo(
    val type: String?, //toast类型
    val content: String?//toast文案
)
