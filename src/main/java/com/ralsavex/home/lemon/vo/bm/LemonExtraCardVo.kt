/*
 * Immutable card model with a title, picture list, item, jump link and post id, where every field
 * is nullable and defaults to null.
 */
package com.ralsavex.home.lemon.vo.bm

import androidx.annotation.Keep

@Keep
data class LemonExtraCardVo(
    /**
     * 标题
     */
    val title: String? = null,

    /**
     * 图片列表
     */
    val picList: List<String>? = null,

    val item: String? = null,

    /**
     * 跳转链接
     */
    val jumpUrl: String? = null,

    /**
     * 帖子id
     */
    val postId: String? = null,
)
