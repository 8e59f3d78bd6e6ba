/*
 * Immutable card value with text, images, link and post id; every property defaults to null, so
 * callers may supply any subset.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
data class HorizontalCardVo(
    val title: String? = null,
    val subtitle: String? = null,
    val imgUrl: String? = null,
    val labelUrl: String? = null,
    val jumpUrl: String? = null,
    val postId: String? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
