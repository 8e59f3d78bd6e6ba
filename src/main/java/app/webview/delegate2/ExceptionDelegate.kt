/*
 * Forwards exceptions reported by the web container to the app's exception utility, passing the
 * message and throwable unchanged.
 */
package app.webview.delegate2

import com.ralsavex.module.webview.container.delegate.IExceptionDelegate
import app.util.impl.UtilRegistry

class ExceptionDelegate : IExceptionDelegate {
	override fun onException(s: String, e: Throwable) {
		UtilRegistry.getExceptionUtil().postCatchException(s, e)
	}
}
