/*
 * Dialog button listener that records the click for tracking and then finishes the dialog's host
 * activity. The patch check runs first, so a patched call skips both the tracking and the finish.
 */
package app.live.warning

import android.content.DialogInterface
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.warningdialog.DialogContainerActivity

internal class DialogCloseClickListener(
    @JvmField val activity: DialogContainerActivity
) : DialogInterface.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(dialog, which), this, changeQuickRedirect, false, 73354, arrayOf<Class<*>>(DialogInterface::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        AutoTrackClick.autoTrackDialogOnClick(dialog, which)
        activity.finish()
    }
}
