/*
 * Toggles whether a member dialog's points are used. Each tap flips dialog.selected and swaps the
 * select button image to match. It also reports the new state to ZpmTracker under one event code,
 * sending 1 when points are turned off and 2 when turned on, together with a matching label.
 */
package order.confirm.dialog

import android.view.View
import app.tracking.zpm.ZpmTracker
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.dortefen.ralsavex.R
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.orderconfirm.dialog.ConfirmOrderMemberDialog

class MemberPointClickListener(val dialog: ConfirmOrderMemberDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // The call is made as a static one with a null target, using the dialog class's redirect
        // and passing the dialog as an argument. A supported patch skips the toggle and both
        // instrumentation calls.
        if (PatchProxy.proxy(
                arrayOf<Any?>(dialog, v),
                null,
                ConfirmOrderMemberDialog.changeQuickRedirect,
                true,
                78680,
                arrayOf<Class<*>?>(
                    ConfirmOrderMemberDialog::class.java,
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // The image, the flag and the tracked value all describe the state after the tap, not
        // before it.
        if (dialog.selected) {
            dialog.viewBinding.selectBtn.setImageResource(R.drawable.ast)
            dialog.selected = false
            ZpmTracker.trackPopupClick("J2275", dialog.pageName, dialog.pageId, 1, "取消使用积分")
        } else {
            dialog.viewBinding.selectBtn.setImageResource(R.drawable.asr)
            dialog.selected = true
            ZpmTracker.trackPopupClick("J2275", dialog.pageName, dialog.pageId, 2, "使用积分")
        }
        NBSActionInstrumentation.onClickEventExit()
    }
}
