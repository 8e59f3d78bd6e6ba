/*
 * Back-press bridge ability that finds the chrome client delegate through the host fragment's
 * WebViewClientViewModel.
 */
package app.webview.back

import app.ui.helper.getViewModelProvider
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.WebViewAbility
import com.ralsavex.module.webview.container.buz.bridge.IOnBack
import com.ralsavex.module.webview.page.data.WebViewClientViewModel

/**
 * 网页处于全屏时拦截返回，并退出全屏。
 */
@BridgeAnnotation
class WebBackHandler : WebViewAbility(), IOnBack {

    /**
     * Returns true only when a fullscreen view was present and exitFullscreen was called; a
     * missing view-model provider, a null delegate or no fullscreen view returns false without
     * acting.
     */
    override fun onBackMayBeIntercept(): Boolean {
        val fragment = this.hostFragment
        val viewModels = getViewModelProvider(fragment) ?: return false
        val dialogClientViewModel = viewModels[WebViewClientViewModel::class.java]
        val delegate = dialogClientViewModel.zzWebChromeClientDelegate ?: return false
        if (delegate.fullscreenView != null) {
            delegate.exitFullscreen(this.hostActivity, this.webContainer)
            return true
        } else {
            return false
        }
    }
}
