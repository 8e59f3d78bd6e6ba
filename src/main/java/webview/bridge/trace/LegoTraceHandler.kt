/*
 * Forwards tracking events from web pages to LegoUtils2. log sends only an action type under a
 * fixed page type. sendLegoTrace parses the page's dataMap into string pairs and rejects the call
 * if any key matches a reserved common parameter. Otherwise it adds mPage and sends the data with
 * the given page and action types.
 */
package webview.bridge.trace

import app.rn.bridge.BridgeBinding
import app.util.LegoUtils2
import app.util.impl.UtilRegistry
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import com.google.gson.JsonObject
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeAnnotation
@BridgeBinding
class LegoTraceHandler() : AbilityBase() {

    /**
     * 上报 log
     */
    @AbilityMethod(param = LogParam::class)
    fun log(resp: JsInvokeResponder<LogParam>) {
        LegoUtils2.trace("ZHUANZHUANM", resp.invokeParam.actionType)
        resp.complete2()
    }

    /**
     *  上报 lego trace
     *
     *  方法无需登录态
     */
    @AbilityMethod(param = LegoTraceParam::class)
    fun sendLegoTrace(resp: JsInvokeResponder<LegoTraceParam>) {
        val jsInvokeResponder = resp
        // dataMap is written out as JSON text and parsed into a String-to-String map; a null parse
        // result becomes an empty map.
        var map =
            UtilRegistry.getGsonUtil().fromJsonToMap<String, String>("${jsInvokeResponder.invokeParam.dataMap}", String::class.java, String::class.java) ?: HashMap()
        // 与 Lego 公共参数重复的 key 不允许上报
        var standardKeyList = arrayListOf(
            "lego_resolution",
            "lego_ua",
            "lego_os",
            "lego_osv",
            "lego_ak47",
            "lego_brand",
            "lego_mac",
            "lego_apn",
            "lego_clienttime",
            "f",
            "lego_devid",
            "lego_devqid",
            "lego_appid",
            "lego_productorid",
            "lego_channelid",
            "lego_version",
            "lego_lat",
            "lego_lon"
        )
        // The first reserved key found ends the call with -100 and a message naming it, e.g. a
        // dataMap containing lego_os is rejected and nothing is sent.
        for (key in map.keys) {
            if (standardKeyList.contains(key)) {
                var msg = "上报参数类型与LeGo存在重复:" + key
                jsInvokeResponder.completeWithStringCode("-100", msg, null)
                return
            }
        }
        // Set after the check, so it overwrites any mPage the page supplied.
        map["mPage"] = "1"
        LegoUtils2.sendTrace(jsInvokeResponder.invokeParam.pageType, jsInvokeResponder.invokeParam.actionType, HashMap<String, String?>(map))
        jsInvokeResponder.completeWithStringCode("0", "调用成功", null)
    }

    data class LegoTraceParam(
        @FieldMarker val pageType: String,
        @FieldMarker val actionType: String,
        val dataMap: JsonObject?
    ) : InvokeParam()

    data class LogParam(
        @FieldMarker val actionType: String
    ) : InvokeParam()

}
