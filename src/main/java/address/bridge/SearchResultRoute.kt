/*
 * Exposes a bridge ability that a JavaScript caller invokes to open the search result page. The
 * one method first checks that both price strings parse as integers. If they do, it builds a jump
 * route from the invocation parameters, launches it from the host activity and completes the
 * responder. If not, it answers with code "-100" and names the price field that failed.
 */
package address.bridge

import app.rn.bridge.BridgeBinding
import app.router.RouteHelper
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import bridge.param.BridgeParam

/**
 *  跳转搜索结果页路由
 */
@BridgeAnnotation
@BridgeBinding
class SearchResultRoute : AbilityBase() {

    @AbilityMethod(param = SearchResultParam::class)
    fun enterSearchResult(responder: JsInvokeResponder<SearchResultParam>) {
        // Name of the price field that failed to parse, reported back on error
        var errorPropName = "startPrice"
        // errorPropName changes only after startPrice parses, so the catch names the first field
        // that fails: startPrice "10" with endPrice "abc" reports endPrice.
        val verify = try {
            // The parsed value is thrown away, because only the check matters; toInt also rejects
            // "", "1.5" and values outside the Int range such as "3000000000".
            responder.invokeParam.startPrice.toInt()
            errorPropName = "endPrice"
            responder.invokeParam.endPrice.toInt()
            true
        } catch (ignore: NumberFormatException) {
            false
        }
        if (verify) {
            RouteHelper.newJumpRouteBus()
                .setTradeLine("core")
                .setPageType("searchResult")
                .setAction("jump")
                .putString("cityId", responder.invokeParam.cityId)
                .putString("cateId", responder.invokeParam.cateId)
                .putString("sortType", responder.invokeParam.sortType)
                .putString("startPrice", responder.invokeParam.startPrice)
                .putString("endPrice", responder.invokeParam.endPrice)
                .putString("__zpm", responder.invokeParam.zpm)
                .putString("refpagequery", responder.invokeParam.refPageQuery)
                .putString("refsubpageID", responder.invokeParam.refSubpageID)
                .putString("from", "5").apply {
                    // The keyword entry is added only when keyWorld is neither null nor empty; a
                    // missing or empty keyword leaves the route without that key.
                    val keyWorld = responder.invokeParam.keyWorld
                    if (!keyWorld.isNullOrEmpty()) {
                        this.putString("keyword", responder.invokeParam.keyWorld)
                    }
                }.jump3(hostActivity)
            // The responder is completed only after the jump is started, and the return keeps the
            // error reply below from being sent as well.
            responder.complete2()
            return
        }
        // Sends the failing field name followed by "为非数字".
        responder.completeWithStringCode("-100", "$errorPropName" + "为非数字", null)
    }

    /**
     * The five FieldMarker fields are non-null Strings passed on as they are, and keyWorld is
     * nullable and optional.
     */
    data class SearchResultParam(
        @field:FieldMarker val cityId: String,
        @field:FieldMarker val cateId: String,
        @field:FieldMarker val sortType: String,
        @field:FieldMarker val startPrice: String,
        @field:FieldMarker val endPrice: String,
        val keyWorld: String?
    ) : BridgeParam()
}
