/*
 * Exposes an alipayAuth bridge method that takes authInfoStr from the web caller, runs Alipay's
 * AuthTask.authV2 against the host activity, and replies through the responder. The work runs in a
 * coroutine started through ShortVideoConfig.launch. No reply is sent when there is no host
 * activity or it is destroyed by the time authV2 returns.
 */
package com.dortefen.ralsavex.webview.ability.app.alipay

import androidx.lifecycle.Lifecycle

import com.alipay.sdk.app.AuthTask
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.video.init.ShortVideoConfig

import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.rn.bridge.BridgeBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope


@BridgeAnnotation
@BridgeBinding
class AlipayAuthAbility : AbilityBase() {
    data class AlipayAuthParam(
        @field:FieldMarker val authInfoStr: String?
    ) : InvokeParam()

    @AbilityMethod(param = AlipayAuthParam::class)
    fun alipayAuth(req: JsInvokeResponder<AlipayAuthParam>) {
        /**
         * Without a host activity, the responder is never completed.
         */
        val activity = hostActivity ?: return
        // Run the Alipay auth off the main thread, then report the result back on the main dispatcher
        ShortVideoConfig.launch(GlobalScope, Dispatchers.Main) {
            val result = AuthTask(activity).authV2(req.invokeParam.authInfoStr, true)
            // Checked after the authorization call returns, because the activity may have been
            // destroyed while it ran.
            if (activity.lifecycle.currentState == Lifecycle.State.DESTROYED) return@launch
            ShortVideoConfig.withContext(Dispatchers.Main) {
                // Replies with 0, null and the authV2 result.
                req.completeWithParamMap(0, null, result)
            }
        }
    }
}
