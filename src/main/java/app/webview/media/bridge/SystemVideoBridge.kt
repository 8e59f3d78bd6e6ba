package app.webview.media.bridge

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import i.p0.m0.jsbridge.JsBridge
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@JsBridge
@BridgeAnnotation
@BridgeBinding
class SystemVideoBridge : AbilityBase() {

    @AbilityMethod(param = PlayVideoBySystemParam::class)
    fun playVideoBySystem(responder: JsInvokeResponder<PlayVideoBySystemParam>) {
        // The value is looked up with getOrDefault, using the param's url as the key. An empty
        // string is the fallback.
        val data = responder.invokeParam.getOrDefault(responder.invokeParam.url, "")
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(Uri.parse(data), "video/*")
        }
        // With no host activity or no player nothing is launched, but the call still completes.
        try {
            hostActivity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        responder.complete2()
    }

    /**
     * url is nullable, and a null reaches getOrDefault as the key.
     */
    data class PlayVideoBySystemParam(val url: String?) : InvokeParam();
}
