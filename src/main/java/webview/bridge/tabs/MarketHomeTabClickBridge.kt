/*
 * Lets the page register a JS callback for single clicks on the second tab. When the host fragment
 * is a WebWrapperFragment, the callback from the request is stored on it and the call completes.
 * Any other host gets code -1, and nothing is stored.
 */
package webview.bridge.tabs

import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import com.ralsavex.bestchoice.fragment.WebWrapperFragment

/**
 * 设置第二个tab单击回调
 */
@BridgeAnnotation
@BridgeBinding
internal class MarketHomeTabClickBridge : AbilityBase() {
    @AbilityMethod(param = EmptyInvokeParam::class)
    fun setMarketHomeTabClick(response: JsInvokeResponder<EmptyInvokeParam>) {

        val fragment = hostFragment
        if (fragment is WebWrapperFragment) {
            fragment.mSecondTabSingleClickCallback = response.invokeParam.callback
            response.complete()
        } else {
            response.completeWithCode(-1)
        }

    }
}
