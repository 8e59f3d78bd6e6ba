/*
 * Handles a web page's bridge call to dismiss the loading overlay. A ColorEggContainerFragment
 * host closes the overlay itself. For any other host, the dialog is read from the fragment's
 * WebViewCommonViewModel and closed, with animation only when the router view model holds no
 * zzrouter string, and then cleared from that view model.
 */
package com.dortefen.ralsavex.webview.ability.app.dialog

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dortefen.ralsavex.fragment.ColorEggContainerFragment
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.page.data.WebViewCommonViewModel
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel

/**
 * 关闭webview的loading弹层
 */
@Ability
class CloseLoadingDialogAbility : BridgeAbility() {

    @AbilityMethod
    fun closeLoadingDialog(req: BridgeRequest<InvokeParam>) {
        val hostFragment = hostFragment

        // This host owns its own overlay, so the view model path below is skipped entirely.
        if (hostFragment is ColorEggContainerFragment) {
            hostFragment.closeLoadingDialog()
            req.complete()
            return
        }
        val commonViewModel = ViewModelProvider(hostFragment as ViewModelStoreOwner).get(WebViewCommonViewModel::class.java) as WebViewCommonViewModel
        req.complete()
        // A null result means no overlay is showing, and the request was already completed above,
        // so returning is enough.
        val loadingDialog = commonViewModel.areYouOk()
        if (loadingDialog == null) return
        val routerViewModel = ViewModelProvider(hostFragment).get(WebViewRouterViewModel::class.java) as WebViewRouterViewModel
        val zzrouter: String? = routerViewModel.getZzRouter()
        // Example: a null or empty zzrouter gives true and an animated close; any non-empty value
        // closes at once.
        var needAnimation: Boolean = TextUtils.isEmpty(zzrouter)
        if (needAnimation) {
            loadingDialog.closeWithAnimation()
        } else {
            loadingDialog.close()
        }
        // 不管如何动画关闭. 先把 loadingDialog 置空
        commonViewModel.setLoadingDialog(null)
    }
}
