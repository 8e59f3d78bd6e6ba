/*
 * Value pair of current tab ids, which may be null when nothing is selected, and new ids, which
 * are required.
 */
package home.channel.action

import com.meituan.robust.ChangeQuickRedirect

data class TabChangeInfo(
    val currentFirstTabId: String?,
    val currentSecondTabId: String?,
    val newFirstTabId: String,
    val newSecondTabId: String,
) {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? =
                null
    }
}
