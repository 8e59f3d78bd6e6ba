/*
 * Describes a popup by its title, description, explanatory text and list of buttons, where any of
 * these, the list included, may be null.
 */
package com.ralsavex.myself.vo

import androidx.annotation.Keep

import com.meituan.robust.ChangeQuickRedirect

@Keep
data class FreezePopwindow(
    val title: String?,
    val desc: String?,
    val descExplain: String?,
    val buttonList: List<ButtonItem>?
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
