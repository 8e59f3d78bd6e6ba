/*
 * Bridge method that shows or hides a native cover layer: it defaults the colour and duration,
 * passes the request to the host fragment and the host activity when they implement INativeCover,
 * and replies with code 0.
 */
package app.webview.bridge

import app.rn.bridge.BridgeBinding
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.dortefen.ralsavex.webview.ability.app.function.INativeCover

/**
 * 设置Native蒙层
 */
@BridgeAnnotation
@BridgeBinding()
class NativeCoverHandler : AbilityBase() {

    @AbilityMethod(param = NativeCoverParam::class)
    fun setNativeCover(responder: JsInvokeResponder<NativeCoverParam>) {
        val invokeParam = responder.invokeParam
        // The elvis fallback covers a null result from getOrDefault.
        val coverARGB: String = invokeParam.getOrDefault(invokeParam.coverARGB, "#80000000") ?: "#80000000"
        val duration = invokeParam.getOrDefault(invokeParam.duration, 300L)

        val fragment = hostFragment
        if (fragment is INativeCover) {
            fragment.setNativeCover(invokeParam.visible, coverARGB, duration)
        }
        val activity = hostActivity
        if (activity is INativeCover) {
            activity.setNativeCover(invokeParam.visible, coverARGB, duration)
        }
        // Replies 0 even when neither host implements INativeCover.
        responder.completeWithCode(0)
    }
}
