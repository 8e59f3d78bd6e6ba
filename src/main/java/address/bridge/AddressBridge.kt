package address.bridge

import app.rn.bridge.BridgeBinding
import app.router.RouteHelper
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * Opens the user's address pages from a web page: the address list, or the edit page for one
 * address (a new one when the page gives no id).
 */
@BridgeAnnotation
@BridgeBinding
class AddressBridge : AbilityBase() {

    @AbilityMethod(param = InvokeParam::class)
    fun enterMyAddress(responder: JsInvokeResponder<InvokeParam>) {
        val activity = hostActivity
        if (activity == null) {
            responder.completeWithStringCode("-1", "当前页面已关闭", null)
            return
        }
        RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("myAddress")
            .setAction("jump")
            .jump3(activity)
        responder.complete2()
    }

    @AbilityMethod(param = EditAddressParam::class)
    fun enterEditAddress(responder: JsInvokeResponder<EditAddressParam>) {
        val activity = hostActivity
        if (activity == null) {
            responder.completeWithStringCode("-1", "当前页面已关闭", null)
            return
        }
        RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("editAddress")
            .setAction("jump")
            .apply {
                val addressId = responder.invokeParam.addressId
                if (!addressId.isNullOrEmpty()) putString("addressId", addressId)
            }
            .jump3(activity)
        responder.complete2()
    }

    class EditAddressParam(val addressId: String? = null) : InvokeParam()
}
