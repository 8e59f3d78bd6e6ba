/*
 * Forwards a string sent by a web page to the host of the web container fragment and then
 * completes the page's request; the action is deprecated.
 */
package app.webview.bridge2

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.page.WebContainerFragment

import app.webcontainer.dialog.api.AbilityAction
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.dialog.api.LegacyJsRequest
import app.webcontainer.dialog.api.WebViewAbility

@BridgeAnnotation
class TransferInfoByWebDialogBridge : WebViewAbility() {

    @Deprecated("基础框架完善后会移除此能力，请勿增加新业务")
    @AbilityAction(param = TransferInfoByWebDialogParam::class)
    fun transferInfoByWebDialog(invokeResp: LegacyJsRequest<TransferInfoByWebDialogParam>) {
        val fragment = hostFragment
        // Only a WebContainerFragment exposes a host; for any other fragment, or when the host is
        // null, the method returns before complete2, so no completion is sent from here.
        if (fragment !is WebContainerFragment) {
            return
        }
        val host = fragment.getWebContainerFragmentHost() ?: return
        host.transferInfoByWebDialog(invokeResp.invokeParam.transferInfo)
        invokeResp.complete2()
    }

    /**
     * Carries the single string from the page, which is handed to the host unchanged.
     */
    data class TransferInfoByWebDialogParam(
        @field:FieldMarker
        val transferInfo: String
    ) : InvokeParam()
}
