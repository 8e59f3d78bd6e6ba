/*
 * Checks the price range a web page sends and opens the native search result page through the
 * router. enterSearchResult parses startPrice and endPrice as integers, then builds a RouteBus for
 * the "core" searchResult jump. The route carries the param fields plus from=5 and adds keyword
 * only when one is given. It then dispatches the route in the request's context and completes the
 * request. Five fields of SearchResultParam carry BridgeFieldAnnotation; keyWorld is optional.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.param.RequestParam
import com.ralsavex.zzrouter.core.RouterBuilder
import com.ralsavex.zzrouter.vo.RouteBus

/**
 * 描述：列表页跳转
 *
 * @description 列表页跳转
 */
@Ability
class SearchResultJumpAbility : BridgeAbility() {
    /**
     * 跳转搜索结果页
     *
     * @param req 请求param
     */
    @AbilityMethod(paramType = SearchResultParam::class)
    fun enterSearchResult(req: BridgeRequest<SearchResultParam>) {
        // tag switches to endPrice only after startPrice parses, so the error names the failing
        // field: startPrice "10" and endPrice "abc" give "endPrice为非数字".
        var tag = "startPrice"
        try {
            // Only the check matters and the parsed value is discarded. Text outside the int
            // range, such as "3000000000", also fails here.
            Integer.valueOf(req.param.startPrice)
            tag = "endPrice"
            Integer.valueOf(req.param.endPrice)
        } catch (e: NumberFormatException) {
            req.fail("-100", tag + "为非数字")
            return
        }
        // The prices are passed on as the original strings, not the parsed numbers.
        val bus: RouteBus = RouterBuilder.create()
            .setTradeLine("core")
            .setPageType("searchResult")
            .setAction("jump")
            .put("cityId", req.param.cityId)
            .put("cateId", req.param.cateId)
            .put("sortType", req.param.sortType)
            .put("startPrice", req.param.startPrice)
            .put("endPrice", req.param.endPrice)
            .put("__zpm", req.param.zpm)
            .put("from","5")
        // The route key is keyword, unlike the param name keyWorld.
        if(!req.param.keyWorld.isNullOrEmpty()) {
            bus.put("keyword",req.param.keyWorld)
        }
        bus.dispatch(req.context())
        req.complete()
    }

    /**
     * ability parm
     *
     * @property cityId 城市id
     * @property cateId 类目id
     * @property sortType 排序
     * @property startPrice 开始价格
     * @property endPrice 结束价格
     * @property keyWorld 关键字
     */
    data class SearchResultParam(
        @field:BridgeFieldAnnotation
        val cityId: String,
        @field:BridgeFieldAnnotation
        val cateId: String,
        @field:BridgeFieldAnnotation
        val sortType: String,
        @field:BridgeFieldAnnotation
        val startPrice: String,
        @field:BridgeFieldAnnotation
        val endPrice: String,
        val keyWorld: String?,
    ) : RequestParam()
}
