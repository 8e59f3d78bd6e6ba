/*
 * Handles a bridge call that hides the container's loading indicator for style "1" only; any other
 * style gets an error code.
 */
package webview.bridge.closeurl

import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class CloseUrlLoadingHandler : AbilityBase() {

    @AbilityMethod(param = CloseUrlParam::class)
    fun closeUrlCtrLoadingWithStyle(callback: JsInvokeResponder<CloseUrlParam>) {
        val style = callback.invokeParam.style
        if ("1" == style) {
            val c = jsContainerHost
            // The call still completes successfully when there is no host or nothing is showing
            // for this style.
            if (c != null && c.isLoadingShown(style)) {
                c.hideLoading(style)
            }
            callback.complete()
        } else {
            // Any other style, for example "2", returns code "-1" with no data.
            callback.completeWithStringCode("-1", "不支持的style", null)
        }
    }

    class CloseUrlParam(@FieldMarker val style: String) : InvokeParam()
}
