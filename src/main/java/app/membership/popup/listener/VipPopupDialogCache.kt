package app.membership.popup.listener

import android.app.Dialog
import com.meituan.robust.ChangeQuickRedirect

/**
 * 会员弹窗 Dialog 的静态持有者。
 */
object VipPopupDialogCache {
var changeQuickRedirect: ChangeQuickRedirect? = null

var dialog: Dialog? = null

}
