/*
 * Handles the result of the toast dialog that ConfirmOrderPhysicalBundleDialog shows: only result
 * code 1003 calls the dialog's callBack with 1 and then closes it.
 */
package order.confirm.dialog

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.dialog.builder.DialogCallback
import app.dialog.event.DialogResult

class BundleDialogCallback(val dialog: ConfirmOrderPhysicalBundleDialog) : DialogCallback<Any?>() {

	override fun callback(result: DialogResult) {
		// If an installed Robust patch handles this call, the original body is skipped.
		if (PatchProxy.proxy(
				arrayOf<Any?>(result),
				this,
				changeQuickRedirect,
				false,
				78697,
				arrayOf<Class<*>>(DialogResult::class.java),
				Void.TYPE
			).isSupported
		) {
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
