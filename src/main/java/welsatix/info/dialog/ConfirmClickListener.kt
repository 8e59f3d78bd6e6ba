/*
 * Click handler that reports the bottom sheet's current choices to its listener and then closes
 * the sheet.
 */
package welsatix.info.dialog

import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.melnefen.tool.zz.base.zpmheat.BottomSheetDialog

/**
 * 确定
 */
class ConfirmClickListener (private val dialog: BottomSheetDialog)
    : View.OnClickListener {
    override fun onClick(view: View?) {
        if(PatchProxy.proxy(arrayOf(dialog,view),null,BottomSheetDialog.changeQuickRedirect,true,96859,arrayOf(BottomSheetDialog::class.java,View::class.java),Void.TYPE).isSupported){
            return
        }
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        // Both dates go through the dialog's dateFormat. spinner1 and spinner2 are sent as
        // positions, while spinner3 and spinner4 are sent as the text of their selected items.
        // When no listener is set, nothing is reported, but the sheet still closes.
        dialog.dialogListener?.onDialogResult(dialog.sectionType, dialog.dateFormat.format(dialog.startDate.time),
                dialog.dateFormat.format(dialog.endDate.time), dialog.defaultSelected, listOf(dialog.spinner1.selectedItemPosition, dialog.spinner2.selectedItemPosition),
                dialog.spinner3.selectedItem.toString(),
                dialog.spinner4.selectedItem.toString())
        dialog.dialog.dismiss()
        NBSActionInstrumentation.onClickEventExit()
    }
}
