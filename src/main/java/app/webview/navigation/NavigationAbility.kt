package app.webview.navigation

import app.rn.bridge.BridgeBinding
import app.router.RouteHelper
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * Opens a page from a route link (a "ralsavex://jump/..." link or an http(s) url) given by the web
 * page. An empty link or a closed page answers "-1".
 */
@BridgeAnnotation
@BridgeBinding
class NavigationAbility : AbilityBase() {

    @AbilityMethod(param = NavigationParam::class)
    fun navigateTo(responder: JsInvokeResponder<NavigationParam>) {
        val url = responder.invokeParam.url
        if (url.isNullOrEmpty()) {
            responder.completeWithStringCode("-1", "url为空", null)
            return
        }
        val activity = hostActivity
        if (activity == null) {
            responder.completeWithStringCode("-1", "当前页面已关闭", null)
            return
        }
        RouteHelper.parseRouteBusFromString(url).navigate(activity)
        responder.complete2()
    }

    class NavigationParam(val url: String? = null) : InvokeParam()
}
