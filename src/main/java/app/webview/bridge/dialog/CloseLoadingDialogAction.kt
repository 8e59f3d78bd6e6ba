/*
 * Closes the web page's loading dialog. The request is answered first, then the host fragment
 * closes it itself or, for other fragments, the dialog held in WebViewCommonViewModel is closed.
 */
package app.webview.bridge.dialog

import app.ui.helper.getViewModelProvider
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.dortefen.ralsavex.fragment.ColorEggContainerFragment
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.page.data.WebViewCommonViewModel
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel

@BridgeAnnotation
@BridgeBinding
class CloseLoadingDialogAction : AbilityBase() {

    @AbilityMethod
    fun closeLoadingDialog(resp: JsInvokeResponder<InvokeParam>) {
        val fragment = hostFragment
        // The reply goes out before any close attempt, so the page gets success even when no
        // dialog exists.
        resp.complete2()
        // This fragment type owns its dialog and closes it directly; view models are not
        // consulted.
        if (fragment is ColorEggContainerFragment) {
            fragment.closeLoadingDialog()
        } else {
            // A null provider, a null view model or a null dialog means nothing is closed.
            val provider = getViewModelProvider(fragment)
            val vm = provider?.get(
                WebViewCommonViewModel::class.java
            )
            if (vm != null) {
                if (vm.closableLoadingDialog != null) {
                    val routerVm =
                        getViewModelProvider(fragment)?.get(
                            WebViewRouterViewModel::class.java
                        )
                    val bgUrl: CharSequence? = routerVm?.dialogBgImageFull
                    // Without a background image the dialog closes at once, otherwise animated
                    if (bgUrl.isNullOrEmpty()) {
                        vm.closableLoadingDialog!!.close()
                    } else {
                        vm.closableLoadingDialog!!.closeWithAnimation()
                    }
                    // Clearing the reference makes a repeated call a no-op rather than closing the
                    // same dialog twice.
                    vm.closableLoadingDialog = null
                }
            }
        }
    }

}
