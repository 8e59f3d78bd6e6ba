/*
 * Exposes a getOfflineData ability to JS that takes a plain InvokeParam and ignores its contents.
 * Unless PatchProxy handles the call, it completes the request through complete2 without reading
 * any data here.
 */
package app.bridge.offline

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation

@BridgeAnnotation
@BridgeBinding
class OfflineDataBridge : AbilityBase() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @AbilityMethod(
        param = InvokeParam::class
    )
    fun getOfflineData(responder: JsInvokeResponder<InvokeParam>) {
        if (PatchProxy.proxy(arrayOf<Any?>(responder), this, changeQuickRedirect, false, 34670, arrayOf<Class<*>>(JsInvokeResponder::class.java), Void.TYPE).isSupported) {
            return
        }
        // The reply carries no values built here; what complete2 sends is decided inside the
        // responder.
        responder.complete2()
    }
}
