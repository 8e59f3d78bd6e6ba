/*
 * Immutable value holding a button's jump link, text and icon URL; every field may be null and has
 * no default.
 */
package com.dortefen.ralsavex.vo.info

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

/**
 * 只有文字和icon的按钮，点击跳转
 */
@Keep
data class SimpleJumpButton(
    val jumpUrl: String?,
    val text: String?,
    val iconUrl: String?
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
