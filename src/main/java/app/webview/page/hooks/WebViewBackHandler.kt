/*
 * Decides whether a back press closes the web container. It returns true after requesting a close
 * when the router view model says no go-back is needed or the page was classified as ZhiMa, and
 * returns false otherwise, including when no view model provider exists.
 */
package app.webview.page.hooks

import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.WebViewAbility
import app.ui.helper.getViewModelProvider
import com.ralsavex.module.webview.container.buz.bridge.IOnBack
import com.ralsavex.module.webview.page.data.WebViewBuzViewModel
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel

@BridgeAnnotation
class WebViewBackHandler : WebViewAbility(), IOnBack {

    override fun onBackMayBeIntercept(): Boolean {
        val viewModelProvider = getViewModelProvider(hostFragment)?:return false
        if (!viewModelProvider.get(WebViewRouterViewModel::class.java).needGoBack) {
            webContainer.closeMayBeIntercept()
            return true
        }
        if (viewModelProvider.get(WebViewBuzViewModel::class.java).isZhiMa) {
            webContainer.closeMayBeIntercept();
            return true;
        }
        return false
    }
}
