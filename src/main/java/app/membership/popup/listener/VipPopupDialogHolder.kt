package app.membership.popup.listener

import android.app.Dialog

/**
 * 会员弹窗 Dialog 的静态持有者。
 */
object VipPopupDialogHolder {
    /**
     * Process-wide static Dialog reference; it stays reachable until reset to null.
     */
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null

    var dialog: Dialog? = null
}
