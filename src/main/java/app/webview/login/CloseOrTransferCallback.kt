/*
 * Reacts to the result of a legacy web dialog on behalf of the hosting activity. Code 1000 closes
 * the activity when it is the old web container dialog activity. Code 100 passes the dialog's
 * message to an activity that accepts transferred info.
 */
package app.webview.login

import androidx.fragment.app.FragmentActivity
import app.dialog.LegacyWebDialog
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.page.ITransferInfoByWebDialogCallback
import com.ralsavex.module.webview.page.WebContainerDialogActivity as OldWebContainerDialogActivity

class CloseOrTransferCallback(val activity: FragmentActivity) : DialogCallback<LegacyWebDialog.LegacyWebDialogParams>() {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun callback(dialogResult: DialogResult?) {
        if (PatchProxy.proxy(arrayOf<Any?>(dialogResult), this, changeQuickRedirect, false, 75745, arrayOf<Class<*>>(DialogResult::class.java), Void.TYPE).isSupported) return
        // The base class handles the result first, even when the result is null.
        super.callback(dialogResult)
        // A null result, or one without a code, ends the method here.
        val code = dialogResult?.code ?: return
        // Any code other than 1000 or 100 is ignored. Each branch also does nothing when the
        // activity is not of the expected type.
        when (code) {
            1000 -> {
                if (activity is OldWebContainerDialogActivity) {
                    activity.finish()
                }
            }
            100 -> {
                if (activity is ITransferInfoByWebDialogCallback) {
                    activity.transferInfoByWebDialog(dialogResult.message)
                }
            }
        }
    }
}
