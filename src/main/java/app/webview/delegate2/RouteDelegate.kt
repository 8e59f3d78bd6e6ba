/*
 * Opens the route parsed from key, copying each parameter into the route bus as a string before
 * navigating with the given context. The whiteListExtendJSON entry is instead wrapped in
 * WhiteListExtendVO.NavigateForward under "whiteListExtendVO", and it is dropped when its value is
 * null.
 */
package app.webview.delegate2

import android.content.Context
import com.ralsavex.module.webview.common.buz.delegate.IRouteDelegate
import com.ralsavex.module.webview.container.buz.whitelist.WhiteListExtendVO
import app.router.RouteHelper

class RouteDelegate : IRouteDelegate {
	override fun jumpTo(activity: Context, key: String, params: Map<String, String>) {
		val bus = RouteHelper.parseRouteBusFromString(key);
		for (etr in params) {
			if ("whiteListExtendJSON" == etr.key) {
				etr.value?.let {
					bus.putParcelable("whiteListExtendVO", WhiteListExtendVO.NavigateForward(it))
				}
			} else {
				bus.putString(etr.key, etr.value)
			}
		}
		bus.navigate(activity)
	}
}
