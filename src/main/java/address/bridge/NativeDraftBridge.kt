/*
 * Routes a web page call to the core publish page, forwarding the draft type, the success URL and
 * tracking fields from the parameter.
 */
package address.bridge

import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.rn.bridge.BridgeBinding
import app.router.RouteHelper
import bridge.param.BridgeParam

/**
 * 从原生草稿进入发布页
 */
@BridgeBinding
@BridgeAnnotation
class NativeDraftBridge : AbilityBase() {

    /**
     * 从草稿进入发布页时的参数
     */
    data class EnterPublishParam(
        val type: String?,
        val successUrl: String?
    ) : BridgeParam()

    @AbilityMethod(param = EnterPublishParam::class)
    fun enterPublishByNativeDraft(responder: JsInvokeResponder<EnterPublishParam>) {
        /**
         * The JS call is completed first, so its reply does not wait on navigation.
         */
        responder.complete2()
        /**
         * The draft type travels as publishFromSource, and publishNoLoginGoodVo always gets the
         * same fixed value. The zpm and ref fields come from the BridgeParam base of the
         * parameter.
         */
        RouteHelper.newJumpRouteBus()
            .setTradeLine("core")
            .setPageType("publish")
            .setAction("jump")
            .putString(
                "publishFromSource",
                responder.invokeParam.type
            )
            .putString("publishNoLoginGoodVo", "publishGoodNoLogin")
            .putString("customSuccessUrl", responder.invokeParam.successUrl)
            .putString("__zpm", responder.invokeParam.zpm)
            .putString("refpagequery", responder.invokeParam.refPageQuery)
            .putString("refsubpageID", responder.invokeParam.refSubpageID)
            .jump3(hostActivity)
    }
}
