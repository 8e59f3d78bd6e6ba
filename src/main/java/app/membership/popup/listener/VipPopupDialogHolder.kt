/*
 * Holds one membership popup Dialog in a static field. @JvmField lets Java read it as a plain
 * static.
 */
package app.membership.popup.listener

import android.app.Dialog

/**
 * 会员弹窗 Dialog 的静态持有者。
 */
class VipPopupDialogHolder {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

        @JvmField
        var dialog: Dialog? = null
    }
}
