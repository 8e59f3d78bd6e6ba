/*
 * Receives the result of the toast dialog opened by ConfirmOrderNewServiceDialog. Only code 1003
 * reports 1 through callBack and then closes the service dialog. Any other code leaves it open.
 */
package order.confirm.dialog

import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class DismissCallback(private val dialog: ConfirmOrderNewServiceDialog) : DialogCallback<Any>() {
    override fun callback(result: DialogResult) {
        if (PatchProxy.proxy(arrayOf(result),
                this,
                changeQuickRedirect,
                false,
                78663,
                arrayOf(DialogResult::class.java),
                Void.TYPE
            ).isSupported) {
            return
        }
        if (result.code == 1003) {
            dialog.callBack(1)
            dialog.closeDialog()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
