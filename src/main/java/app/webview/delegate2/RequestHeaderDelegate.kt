/*
 * Supplies the login headers from LoginCookieUtils for web requests, or an empty map when none are
 * available.
 */
package app.webview.delegate2

import com.ralsavex.module.webview.container.delegate.IReqHeaderDelegate
import app.ui.helper.LoginCookieUtils

class RequestHeaderDelegate : IReqHeaderDelegate {
	override fun getRequestHeaders(): Map<String, String> {
		return LoginCookieUtils.getLoginHeader() ?: emptyMap()
	}
}
