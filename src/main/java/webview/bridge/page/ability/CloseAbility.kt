/*
 * Exposes a JS-callable close action that asks the container host to close the web page and then
 * reports completion to the caller.
 */
package webview.bridge.page.ability

import app.rn.bridge.BridgeBinding
import i.p0.m0.jsbridge.JsBridge
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@JsBridge
@BridgeAnnotation
@BridgeBinding
class CloseAbility : AbilityBase() {

    @AbilityMethod(param = CloseParam::class)
    fun close(responder: JsInvokeResponder<CloseParam>) {
        val animated = responder.invokeParam.animated
        jsContainerHost?.closeWebPage()

        // Only the exact string "0" suppresses the transition animation. Null or any other value
        // keeps the default animation.
        if (animated == "0") {
            hostActivity?.overridePendingTransition(0, 0)
        }
        // Completion is sent even when no host or activity is attached, because both calls above
        // are null-safe.
        responder.complete()
    }

    data class CloseParam(val animated: String?) : InvokeParam()
}
