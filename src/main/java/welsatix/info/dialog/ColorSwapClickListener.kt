/*
 * Click handler that marks the first of the bottom sheet's two option labels as chosen. It shows
 * tv1 white on blue and tv2 black on white. ReverseColorClickListener applies the opposite
 * styling.
 */
package welsatix.info.dialog

import android.graphics.Color
import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.melnefen.tool.zz.base.zpmheat.BottomSheetDialog

class ColorSwapClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The proxy call is static, with a null receiver and the dialog as its first argument.
        // When it is supported, the click is skipped entirely.
        if(PatchProxy.proxy(arrayOf(dialog,view),null,BottomSheetDialog.changeQuickRedirect,true,96861,arrayOf(BottomSheetDialog::class.java,View::class.java),Void.TYPE).isSupported){
            return
        }
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        dialog.tv1.setTextColor(Color.WHITE)
        dialog.tv1.setBackgroundColor(Color.BLUE)
        dialog.tv2.setTextColor(Color.BLACK)
        dialog.tv2.setBackgroundColor(Color.WHITE)
        // ConfirmClickListener passes this flag to the dialog listener as the default choice.
        dialog.defaultSelected = true
        NBSActionInstrumentation.onClickEventExit()
    }
}
