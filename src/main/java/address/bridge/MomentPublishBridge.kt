/*
 * Starts moment publishing from a web page through the publish proxy held by the host fragment's
 * ZZWebViewBuzViewModel.
 */
package address.bridge

import com.dortefen.ralsavex.webview.ability.viewmodel.ZZWebViewBuzViewModel
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.rn.bridge.BridgeBinding
import app.ui.helper.getViewModelProvider

@BridgeBinding
@BridgeAnnotation
class MomentPublishBridge : AbilityBase() {

    @AbilityMethod(param = EnterPublishMomentParam::class)
    fun enterPublishMoment(responder: JsInvokeResponder<EnterPublishMomentParam>) {
        val publishMomentHubProxy = getViewModelProvider(hostFragment)
            ?.get(ZZWebViewBuzViewModel::class.java)?.publishMomentHubProxy
        // If the provider, view model or proxy is null, nothing is started, but the call is still
        // completed below.
        if (publishMomentHubProxy != null) {
            // The topic is set before startPublish so the flow sees it, and a null topicId becomes
            // an empty string.
            publishMomentHubProxy.topic = responder.invokeParam.topicId ?: ""
            publishMomentHubProxy.startPublish(
                hostActivity, responder.invokeParam.callback, responder.invokeParam.from
            )
        }
        responder.complete2()
    }

    data class EnterPublishMomentParam(
        val from: String?,
        val topicId: String?,
    ) : InvokeParam()
}
