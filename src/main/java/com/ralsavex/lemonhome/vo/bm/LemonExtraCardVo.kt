/*
 * Extra card fields. picList is a val but a MutableList, so its contents can still change.
 */
package com.ralsavex.lemonhome.vo.bm

import androidx.annotation.Keep

@Keep
data class LemonExtraCardVo(
        val title: String? = null,
        val picList: MutableList<String>? = null,
        val item: String? = null,
        val jumpUrl: String? = null,
        val postId: String? = null
)
