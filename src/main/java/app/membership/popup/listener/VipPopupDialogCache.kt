package app.membership.popup.listener

import android.app.Dialog
import com.meituan.robust.ChangeQuickRedirect

/**
 * 会员弹窗 Dialog 的静态持有者。
 */
class VipPopupDialogCache {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /** The membership popup that is showing, or null. */
        @JvmField
        var showingDialog: Dialog? = null
    }
}
