package app.webview.toast

import app.rn.bridge.BridgeBinding
import app.toast.ToastStyle
import app.toast.Toaster
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * Shows a toast for the page: style "success", "fail" or "warning" picks the look, anything else
 * the default one. An empty message is refused with "-1".
 */
@BridgeAnnotation
@BridgeBinding
class ToastAbility : AbilityBase() {

    @AbilityMethod(param = ToastParam::class)
    fun showToast(responder: JsInvokeResponder<ToastParam>) {
        val message = responder.invokeParam.msg
        if (message.isNullOrEmpty()) {
            responder.completeWithStringCode("-1", "msg为空", null)
            return
        }
        val style = when (responder.invokeParam.style) {
            "success" -> ToastStyle.SUCCESS
            "fail" -> ToastStyle.FAIL
            "warning" -> ToastStyle.WARNING
            else -> ToastStyle.DEFAULT
        }
        Toaster.makeWithStyle(message, style).show()
        responder.complete2()
    }

    class ToastParam(val msg: String? = null, val style: String? = null) : InvokeParam()
}
