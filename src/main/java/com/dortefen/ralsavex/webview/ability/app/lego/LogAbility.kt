/*
 * Bridges web pages to ActionLogUtils tracing. sendLegoTrace turns the optional dataMap JSON into
 * a string map and answers "-100" if any key is a reserved Lego key. Otherwise it adds mPage,
 * traces the map and answers "0". log traces only an action type under a fixed page type and then
 * completes the request.
 */
package com.dortefen.ralsavex.webview.ability.app.lego

import com.google.gson.JsonObject
import com.dortefen.ralsavex.utils.ActionLogUtils
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.util.util.AppUtils

import java.util.HashMap

/**
 * Description 埋点上报相关
 */
@Ability
class LogAbility : BridgeAbility() {
    @AbilityMethod(LegoTraceParam::class)
    fun sendLegoTrace(request: BridgeRequest<LegoTraceParam>) {
        val param = request.param

        // The conversion works on the JSON text of dataMap; if it gives null, an empty map is used
        // so the trace still runs.
        val paramMap: MutableMap<String, String> = AppUtils.getJsonUtil().fromJsonToMap(
            param.dataMap.toString(), String::class.java, String::class.java
        ) ?: HashMap()

        // keys already reserved by the Lego trace must not be overridden
        val keyExistList = ActionLogUtils.getLegoParamKeys()
        paramMap.keys.forEach {
            if (keyExistList.contains(it)) {
                request.callback("-100", "上报参数类型与LeGo存在重复:$it")
                // Returning here means only the first clashing key is reported and nothing is
                // traced.
                return
            }
        }
        // This is set after the reserved-key check, so any mPage the page sent that passed the
        // check is replaced by "1".
        paramMap["mPage"] = "1"
        ActionLogUtils.traceWithParams(param.pageType, param.actionType, paramMap)

        request.callback("0", "调用成功")
    }

    @AbilityMethod(LogParam::class)
    fun log(request: BridgeRequest<LogParam>) {
        ActionLogUtils.trace("ZHUANZHUANM", request.param.actionType)
        request.complete()
    }

    data class LogParam(
        /**
         * 埋点名
         */
        @BridgeFieldAnnotation val actionType: String
    ) : InvokeParam()

    data class LegoTraceParam(
        @BridgeFieldAnnotation val pageType: String,
        @BridgeFieldAnnotation val actionType: String,
        val dataMap: JsonObject?
    ) : InvokeParam()
}
