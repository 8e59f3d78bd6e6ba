/*
 * Lets the page register a JS callback for repeated clicks on a home tab. The callback is stored
 * on whichever supported fragment hosts the page.
 */
package webview.bridge.tabs

import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.bestchoice.fragment.WebWrapperFragment
import com.ralsavex.community.CyWebContainerFragment
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
internal class MarketHomeTabDoubleClickBridge : AbilityBase() {

    /**
     * 设置tab二次点击回调
     */
    @AbilityMethod(param = InvokeParam::class)
    fun setMarketHomeTabDoubleClick(response: JsInvokeResponder<InvokeParam>) {
        val fragment = hostFragment
        // Each fragment type keeps the callback in its own field. If a fragment matched both
        // types, only the CyWebContainerFragment branch would run.
        when (fragment) {
            is CyWebContainerFragment -> {
                fragment.mMarketHomeTabDoubleClickCallback = response.invokeParam.callback
                response.complete()
            }
            is WebWrapperFragment -> {
                fragment.mBestChoiceTabDoubleClickCallback = response.invokeParam.callback
                response.complete()
            }
            else -> response.completeWithStringCode("-1", null, null)
        }
    }
}
