/*
 * Opens a URL sent by the page in the system browser after checking it with UrlUtil's HTTP-URL
 * test. A URL that fails the check is rejected with -1 and nothing is launched. Otherwise a VIEW
 * intent built by StringUtils2 carries the parsed URI to startActivity, and the call completes
 * with 0.
 */
package app.bridge.system2

import android.content.Intent
import android.net.Uri
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.util.text.StringUtils2
import app.util3.UrlUtil
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.rn.bridge.BridgeBinding
import i.p0.m0.jsbridge.JsBridge

/**
 * 用浏览器打开
 */
@JsBridge
@BridgeAnnotation
@BridgeBinding
class BrowserOpenHandler : AbilityBase() {

    /**
     * v:{"url":"url"}
     * returnV:{"code":"0"|"-1"}
     */
    @AbilityMethod(param = UrlParams::class)
    fun openUrlInSysBrower(responder: JsInvokeResponder<UrlParams>) {
        //check URL
        if (!UrlUtil.instance.isHttpUrl(responder.invokeParam.url)) {
            // The early return keeps a malformed URL from reaching Uri.parse and startActivity.
            responder.completeWithStringCode("-1", "url格式错误", null)
            return
        }

        //系统浏览器
        val intent = StringUtils2.newIntentWithAction(Intent.ACTION_VIEW)
        intent.data = Uri.parse(responder.invokeParam.url)
        // There is no catch here, so an exception from startActivity leaves the method before the
        // responder completes; a null hostActivity skips the launch but still reports success.
        hostActivity?.startActivity(intent)
        responder.completeWithStringCode("0", "调用成功", null)
    }

    data class UrlParams(
        @field:FieldMarker
        val url: String
    ) : InvokeParam() {
        override fun toString(): String = "UrlParam(url=$url)"
    }
}
