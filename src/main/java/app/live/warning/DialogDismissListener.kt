/*
 * Clears the host activity's dialog reference when the dialog is dismissed. Unlike the click
 * listeners, it records no tracking event and does not finish the activity.
 */
package app.live.warning

import android.content.DialogInterface
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.warningdialog.DialogContainerActivity

internal class DialogDismissListener(
    @JvmField val activity: DialogContainerActivity
) : DialogInterface.OnDismissListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        if (PatchProxy.proxy(arrayOf<Any?>(dialogInterface), this, changeQuickRedirect, false, 73355, arrayOf<Class<*>>(DialogInterface::class.java), Void.TYPE).isSupported) {
            return
        }
        activity.dialog = null
    }
}
