/*
 * Immutable bundle of an activity, its fragment manager, an optional page id and a dismiss
 * callback. As a data class, it compares and copies by these four values.
 */
package app.share.info

import androidx.fragment.app.FragmentManager
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.base.page.BaseActivity

/**
 * ChannelClickContext  点击上下文
 */
data class ChannelClickContext(
    val activity: BaseActivity,
    val fragmentManager: FragmentManager,
    val zpmPageId: String?,
    val onDismiss: (() -> Unit)
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
