/*
 * Does the same as InstalmentRuleClickListener, opening installmentRuleUrl through
 * StagingPayDialog.openRoute. It differs only in the redirect id given to PatchProxy.
 */
package order.confirm.dialog

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick

/**
 * 分期规则点击事件
 */
class InstalmentRuleTipClickListener(private val dialog: StagingPayDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PatchProxy.proxy(
                arrayOf(dialog, v), null,
                StagingPayDialog.changeQuickRedirect, true, 78720,
                arrayOf(StagingPayDialog::class.java, View::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // payMethod must be non-null when clicked, or !! throws before onClickEventExit runs.
        dialog.openRoute(dialog.payMethod!!.installmentRuleUrl)
        NBSActionInstrumentation.onClickEventExit()
    }

}
