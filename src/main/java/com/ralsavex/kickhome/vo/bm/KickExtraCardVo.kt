/*
 * Extra card in the bm area; every property is nullable and defaults to null.
 */
package com.ralsavex.kickhome.vo.bm

import androidx.annotation.Keep

@Keep
data class KickExtraCardVo(
    val title: String? = null,
    val picList: List<String>? = null,
    val item: String? = null,
    val jumpUrl: String? = null,
    val postId: String? = null
)
