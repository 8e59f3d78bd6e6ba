/*
 * Answers a page's question about whether a named bridge method is available in the current
 * container. The lookup goes through the responder's container, and the answer is placed in a
 * one-entry map whose "code" is "1" or "-1", while the call itself always completes with "0".
 */
package app.bridge.featuresupport

import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.rn.bridge.BridgeBinding
import i.p0.m0.jsbridge.JsBridge

/**
 * 网页 方法清单供应商
 */
@JsBridge
@BridgeAnnotation
@BridgeBinding
class FeatureSupportHandler : AbilityBase() {


    /**
     * @param method String
     * @returnV Object { code: string("1"表示支持 "-1"表示不支持) }
     */
    @AbilityMethod(param = SupportParams::class)
    fun hasSupportFeature(responder: JsInvokeResponder<SupportParams>) {

        val result = HashMap<String, String>(1)
        // A null method name counts as unsupported without querying the container; a name the
        // container reports as present gives "1".
        val isSupport =
            responder.invokeParam.method != null && responder.jsContainer.containsAbilityMethod(
                responder.invokeParam.method!!
            )
        result["code"] = if (isSupport) "1" else "-1"
        responder.completeWithStringCode("0", null, result)
    }

    data class SupportParams(
        val method: String?
    ) : InvokeParam()
}
