/*
 * Checked-change handler for the sort-id radio button. A check sets sectionType to "sortId" and
 * unchecks the section and sort-name buttons.
 */
package welsatix.info.dialog

import android.widget.CompoundButton
import com.meituan.robust.PatchProxy
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.melnefen.tool.zz.base.zpmheat.BottomSheetDialog

class SortIdCheckedListener(private val dialog: BottomSheetDialog)
    : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The Boolean is packed into a byte for the patch proxy, 1 when checked and 0 otherwise.
        if(PatchProxy.proxy(arrayOf(dialog,buttonView,(if (isChecked) 1 else 0).toByte()),null,BottomSheetDialog.changeQuickRedirect,true,96857,arrayOf(BottomSheetDialog::class.java,CompoundButton::class.java,Boolean::class.javaPrimitiveType),Void.TYPE).isSupported){
            return
        }
        AutoTrackClick.autoTrackOnCheckedChanged(buttonView,isChecked);
        // An uncheck event changes nothing, so sectionType keeps its last value.
        if (isChecked) {
            dialog.sectionType = "sortId"
            dialog.sectionRadioButton.isChecked = false
            dialog.sortNameRadioButton.isChecked = false
        }
    }
}
