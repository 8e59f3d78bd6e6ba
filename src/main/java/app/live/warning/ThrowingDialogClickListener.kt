/*
 * Dialog button listener that records the click and then rethrows the throwable held in the dialog
 * data. The error is raised on whichever thread delivers the click.
 */
package app.live.warning

import android.content.DialogInterface
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.warningdialog.DialogData

internal class ThrowingDialogClickListener(
    @JvmField val dialogData: DialogData
) : DialogInterface.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(dialog, which), this, changeQuickRedirect, false, 73352, arrayOf<Class<*>>(DialogInterface::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        AutoTrackClick.autoTrackDialogOnClick(dialog, which)
        // A null throwable makes !! throw a NullPointerException here instead.
        throw dialogData.throwable!!
    }
}
