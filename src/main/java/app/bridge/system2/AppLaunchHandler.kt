/*
 * Launches another app from a URL sent by the page by firing a browsable VIEW intent, then replies
 * with success or a not-installed result.
 */
package app.bridge.system2

import android.content.Intent
import android.net.Uri
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.rn.bridge.BridgeBinding

/**
 * 第三方App 跳转
 */
@BridgeAnnotation
@BridgeBinding
class AppLaunchHandler : AbilityBase() {

    @AbilityMethod(param = AppUrlParams::class)
    fun callApp(responder: JsInvokeResponder<AppUrlParams>) {

        try {
            val uri = Uri.parse(responder.invokeParam.url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing component and selector leaves resolution to the system, using only the URI
            // and the browsable category, so the page cannot aim the intent at a specific
            // component.
            intent.component = null
            intent.selector = null
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // If hostActivity is null nothing is launched, yet success is still reported on the
            // next line.
            hostActivity?.startActivity(intent)
            responder.completeWithStringCode("0", "跳转成功", null)
        } catch (e: Exception) {
            e.printStackTrace()
            val debugMsg = "Exception: $e"
            // Any exception, including the case where no app handles the URI, completes with "-1"
            // plus the extra pair installed = "0".
            responder.completeWithStringVarargs("-1", "未安装", "installed", "0")
        }
    }

    data class AppUrlParams(
        @field:FieldMarker
        val url: String
    ) : InvokeParam() {
        override fun toString(): String = "App(url=$url)"
    }
}
