/*
 * Lets a web page hand a result back to the activity hosting it. notifyResult fills defaults into
 * the page's parameters and builds a WebViewNotifyResult, with resultData encoded as JSON. It sets
 * that object as the host's activity result under the key "resultVo" and then completes the bridge
 * request.
 */
package com.dortefen.ralsavex.webview.ability.app.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.dortefen.ralsavex.vo.webview.WebViewNotifyResult
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.util.util.AppUtils

@Ability
class SimpleBaseAbility : BridgeAbility() {

    @AbilityMethod(paramClass = NotifyResultParam::class)
    fun notifyResult(req: BridgeRequest<NotifyResultParam>): Unit {
        // With no host activity the method returns before complete() is reached, so nothing is set
        // and the request is left open.
        val host = hostActivity ?: return
        val param = req.getParam()
        param.type = param.getOrDefault(param.type, "")
        param.resultCode = param.getOrDefault(param.resultCode, 0)
        param.resultData = param.getOrDefault(param.resultData, null)
        val vo = WebViewNotifyResult().apply {
            type = param.type
            resultCode = param.resultCode
            // If the JSON encoder returns null, resultData is stored as an empty string rather
            // than null.
            resultData = AppUtils.jsonUtil().toJson(param.resultData) ?: ""
        }
        // The bundle is attached to the activity result.
        val bundle = Bundle().apply { putParcelable("resultVo", vo as Parcelable) }
        // The activity result is RESULT_OK; the page's resultCode travels in the vo.
        host.setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
        // Completion comes only after setResult, so the result is already in place when the page
        // is told the call finished.
        req.complete()
    }

    data class NotifyResultParam(
            var type: String?,
            var resultCode: Int,
            var resultData: Any?
    ) : InvokeParam()
}
