/*
 * Immutable prize offer value holding a received flag, icons, a description, a countdown, button
 * text, an amount, a link and a background image; every property defaults to null.
 */
package com.ralsavex.home.noni.vo

import androidx.annotation.Keep
import com.meituan.robust.ChangeQuickRedirect

@Keep
data class NewUserVo(
        val received: Boolean? = null,
        val prizeIcons: List<String>? = null,
        val prizeDesc: String? = null,
        val countdown: Long? = null,
        val buttonText: String? = null,
        val totalAmount: String? = null,
        val jumpUrl: String? = null,
        val backPic:String? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
