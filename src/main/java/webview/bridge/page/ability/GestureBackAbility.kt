/*
 * Lets page JavaScript read when the web container started initializing and turn swipe-to-close on
 * or off. It also applies a swipeClose setting when the page is bound to its URI and arguments.
 * Both paths map "0" to disabled and "1" to enabled through the container host's
 * setSwipeCloseEnabled.
 */
package webview.bridge.page.ability

import android.net.Uri
import android.os.Bundle
import app.rn.bridge.BridgeBinding
import app.util3.UriParamUtil
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class GestureBackAbility : AbilityBase() {

    @AbilityMethod(param = InvokeParam::class)
    fun getWebViewCreateTime(responder: JsInvokeResponder<InvokeParam>) {
        // Reports the start time as a decimal string under "time". With no container attached, it
        // reports "0".
        responder.completeWithStringCode(
            "0",
            "调用成功",
            mapOf("time" to (jsContainer?.initializeStartTime ?: 0L).toString())
        )
    }

    @AbilityMethod(param = SlipStatusParam::class)
    fun setPageGestureBackAction(responder: JsInvokeResponder<SlipStatusParam>) {
        val slipStatus = responder.invokeParam.slipStatus

        var code = "0"
        var msg: String? = null

        // An absent or empty slipStatus is treated like "0", so a caller that omits it disables
        // swipe close. Any value other than "0" or "1" leaves the setting unchanged and returns
        // code "-1".
        when {
            slipStatus.isNullOrEmpty() || slipStatus == "0" -> jsContainer?.jsContainerHost?.setSwipeCloseEnabled(false)
            slipStatus == "1" -> jsContainer?.jsContainerHost?.setSwipeCloseEnabled(true)
            else -> {
                code = "-1"
                msg = "slipStatus参数错误！"
            }
        }
        responder.completeWithStringCode(code, msg, null)
    }

    override fun onBindArguments(uri: Uri, arguments: Bundle) {
        // The URI query parameter takes precedence over the bundle value. If neither is present,
        // the current setting is left alone.
        val status = (UriParamUtil.getQueryParameter(uri, "swipeClose") ?:
            arguments?.getString("swipeClose")) ?: return
        // Unlike the JS method, an unknown value is ignored silently here, with no error.
        when (status) {
            "0" -> jsContainer?.jsContainerHost?.setSwipeCloseEnabled(false)
            "1" -> jsContainer?.jsContainerHost?.setSwipeCloseEnabled(true)
        }
    }

    data class SlipStatusParam(val slipStatus: String?): InvokeParam()
}
