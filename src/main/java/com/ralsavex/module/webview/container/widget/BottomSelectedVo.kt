/*
 * Holds the main text and optional secondary text for one bottom selection entry.
 */
package com.ralsavex.module.webview.container.widget

import com.meituan.robust.ChangeQuickRedirect

data class BottomSelectedVo(
    var text: String?,
    var subText: String? = null
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
