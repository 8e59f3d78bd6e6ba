/*
 * Dialog button listener for error dialogs. It records the click, prints the stack trace of the
 * throwable carried in the dialog data, then finishes the host activity.
 */
package app.live.warning

import android.content.DialogInterface
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.warningdialog.DialogContainerActivity
import com.ralsavex.module.warningdialog.DialogData

internal class ErrorDialogClickListener(
    @JvmField val activity: DialogContainerActivity,
    @JvmField val data: DialogData
) : DialogInterface.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(dialog, which), this, changeQuickRedirect, false, 73353, arrayOf<Class<*>>(DialogInterface::class.java, Int::class.java), Void.TYPE).isSupported) {
            return
        }
        AutoTrackClick.autoTrackDialogOnClick(dialog, which)
        // The data must carry a throwable; a null value makes !! throw before the activity is
        // finished.
        data.throwable!!.printStackTrace()
        activity.finish()
    }
}
