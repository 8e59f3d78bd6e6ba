/*
 * Opens the instalment rule page by passing the payMethod's installmentRuleUrl to
 * StagingPayDialog.openRoute, with click instrumentation calls around it.
 */
package order.confirm.dialog

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick

/**
 * 分期规则点击事件
 */
class InstalmentRuleClickListener(private val dialog: StagingPayDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The guard is static-style: the target is null, the flag is true, and the dialog is
        // passed as an argument under StagingPayDialog's redirect field.
        if (PatchProxy.proxy(
                arrayOf(dialog, v),
                null,
                StagingPayDialog.changeQuickRedirect,
                true,
                78721,
                arrayOf(StagingPayDialog::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(v)
        AutoTrackClick.autoTrackOnClick(v)
        // payMethod must be set before the click. If it is null, !! throws and the exit
        // instrumentation call is skipped.
        dialog.openRoute(dialog.payMethod!!.installmentRuleUrl)
        NBSActionInstrumentation.onClickEventExit()
    }

}
