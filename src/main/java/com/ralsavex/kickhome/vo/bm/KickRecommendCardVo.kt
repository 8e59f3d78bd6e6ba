/*
 * Carries one recommendation card's title, picture, post id and jump URL, each nullable.
 */
package com.ralsavex.kickhome.vo.bm

import androidx.annotation.Keep

@Keep
data class KickRecommendCardVo(
    val title: String? = null,
    val pic: String? = null,
    val postId: String? = null,
    val jumpUrl: String? = null
)
