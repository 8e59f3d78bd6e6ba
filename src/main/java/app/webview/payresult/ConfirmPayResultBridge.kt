/*
 * When the host page stops while its activity is finishing, reads the confirm-pay result string
 * from the host fragment's WebViewRouterViewModel and posts it through EventProxy wrapped in a
 * ReasonHolder. All other lifecycle callbacks do nothing.
 */
package app.webview.payresult

import app.event2.EventProxy
import app.order.model.ReasonHolder
import app.rn.bridge.BridgeBinding
import app.ui.helper.getViewModelProvider
import app.webcontainer.ability.AbilityBase
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.IWebContainerLifecycle
import com.ralsavex.module.webview.page.data.WebViewRouterViewModel

/**
 * 宿主页面结束时发送确认支付结果事件
 */
@BridgeAnnotation
@BridgeBinding
class ConfirmPayResultBridge : AbilityBase(), IWebContainerLifecycle {

    override fun onCreate() {

    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {
        // If no view model provider can be obtained for the host fragment, nothing is sent.
        getViewModelProvider(hostFragment)?.get(
            WebViewRouterViewModel::class.java
        )?.let {
            sendConfirmPayResultEvent(it)
        }
    }

    override fun onDestroy() {

    }

    private fun sendConfirmPayResultEvent(routerViewModel: WebViewRouterViewModel) {
        hostActivity?.let {
            // Posting needs both conditions: isFinishing separates leaving the page from going to
            // the background, and a null or empty result posts nothing.
            if (it.isFinishing && routerViewModel.confirmPayResult?.isNotEmpty() == true) {
                EventProxy.postObject(ReasonHolder().apply { reason = routerViewModel.confirmPayResult })
            }
        }
    }
}
