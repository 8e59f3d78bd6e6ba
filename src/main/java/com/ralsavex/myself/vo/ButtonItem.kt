/*
 * Immutable holder for one button's label, jump URL and background image URL, each of which may be
 * null.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
data class ButtonItem(
    val buttonText: String?,
    val jumpUrl: String?,
    val bgUrl: String?
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
