/*
 * Click handler that mirrors ColorSwapClickListener by marking the second option label as chosen.
 * It shows tv2 white on blue and tv1 black on white.
 */
package welsatix.info.dialog

import android.graphics.Color
import android.view.View
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.melnefen.tool.zz.base.zpmheat.BottomSheetDialog

class ReverseColorClickListener(private val dialog: BottomSheetDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        if(PatchProxy.proxy(arrayOf(dialog,view),null,BottomSheetDialog.changeQuickRedirect,true,96862,arrayOf(BottomSheetDialog::class.java,View::class.java),Void.TYPE).isSupported){
            return
        }
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        dialog.tv1.setTextColor(Color.BLACK)
        dialog.tv1.setBackgroundColor(Color.WHITE)
        dialog.tv2.setTextColor(Color.WHITE)
        dialog.tv2.setBackgroundColor(Color.BLUE)
        // ConfirmClickListener reports this false value, so the second label counts as the
        // non-default choice.
        dialog.defaultSelected = false
        NBSActionInstrumentation.onClickEventExit()
    }
}
