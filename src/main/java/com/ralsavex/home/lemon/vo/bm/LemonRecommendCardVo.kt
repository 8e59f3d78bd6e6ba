/*
 * Immutable recommend card model with one picture, title, post id and jump link, where each field
 * is nullable and defaults to null.
 */
package com.ralsavex.home.lemon.vo.bm

import androidx.annotation.Keep

@Keep
data class LemonRecommendCardVo(
    /**
     * 标题
     */
    val title: String? = null,

    /**
     * 图片
     */
    val pic: String? = null,

    /**
     * 帖子id
     */
    val postId: String? = null,

    /**
     * 跳转链接
     */
    val jumpUrl: String? = null,
)
