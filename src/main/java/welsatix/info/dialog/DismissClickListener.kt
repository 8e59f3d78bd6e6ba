/*
 * Click handler that applies the bottom sheet's heat config and then closes the sheet.
 */
package welsatix.info.dialog

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.melnefen.tool.zz.base.zpmheat.BottomSheetDialog

/**
 * 应用dialog中的配置后隐藏dialog
 */
class DismissClickListener (private val dialog: BottomSheetDialog)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        if(PatchProxy.proxy(arrayOf(dialog,view),null,BottomSheetDialog.changeQuickRedirect,true,96860,arrayOf(BottomSheetDialog::class.java,View::class.java),Void.TYPE).isSupported){
            return
        }
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        // The config is applied before dismiss is called. Moving dismiss first would close the
        // sheet before the config step runs.
        dialog.applyHeatConfig()
        dialog.dialog.dismiss()
        NBSActionInstrumentation.onClickEventExit()
    }
}
