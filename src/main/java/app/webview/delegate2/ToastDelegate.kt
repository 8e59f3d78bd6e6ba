/*
 * Shows container toasts through Toaster, using the NORMAL style for plain messages and the ALERT
 * style for alert messages.
 */
package app.webview.delegate2

import com.ralsavex.module.webview.container.delegate.IToastDelegate
import app.toast.Toaster
import app.toast.ToastStyle

class ToastDelegate : IToastDelegate {
	override fun showToast(message: String) {
		Toaster.makeWithStyle(message, ToastStyle.NORMAL).show()
	}

	override fun showToastAlert(message: String) {
		Toaster.makeWithStyle(message, ToastStyle.ALERT).show()
	}
}
