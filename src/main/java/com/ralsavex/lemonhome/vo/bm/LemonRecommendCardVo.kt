/*
 * Immutable card record whose four text fields are all optional and default to null.
 */
package com.ralsavex.lemonhome.vo.bm

import androidx.annotation.Keep

@Keep
data class LemonRecommendCardVo(
    val title: String? = null,
    val pic: String? = null,
    val postId: String? = null,
    val jumpUrl: String? = null
)
