/*
 * Answers the page's getDeviceFingerprint bridge call by asking DeviceFingerprintManager to
 * collect and upload a fingerprint for the given scene. The request is checked first: a blank
 * scene or an uninitialised SDK is answered at once, without any collection. When the manager
 * reports results, the page receives either status 0 with the fingerprint, or -1 with a message
 * built from the first result's error code and text. oncePerDay is read from a string and accepts
 * only explicit true values.
 */
package com.ralsavex.module.device.fingerprint.web

import androidx.annotation.Keep
import com.ralsavex.module.device.fingerprint.DeviceFingerprintManager
import app.log.ZLog
import i.p0.m0.p.result.FingerprintRequest
import i.p0.m0.p.result.FingerprintResult
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.util.text.StringUtils2

/**
 * H5 容器 jsbridge Ability：getDeviceFingerprint。
 *
 * 载荷：
 *   请求：{ "scene": "...", "oncePerDay": "1" }（oncePerDay 默认 "1"，"0" 关闭）
 *   成功：{ "status":0, "msg":"success", "fingerprint":"..." }
 *   失败：{ "status":-1, "msg":"fingerprint unavailable (sdkCode=..., sdkMsg=...)" }
 *   前置：{ "status":-2, "msg":"scene required" }（scene 必填校验）
 *   前置：{ "status":-1, "msg":"sdk not initialized" }
 */
@BridgeAnnotation
class GetDeviceFingerprintAbility : AbilityBase() {

    companion object {
        private const val TAG = "GetDeviceFingerprintAbility"
    }

    /**
     * Keep holds this class and its members through code shrinking, because the bridge is handed
     * Param::class to build the invocation parameter.
     */
    @Keep
    class Param(
        var scene: String? = null,
        var oncePerDay: String? = "1",
    ) : EmptyInvokeParam()

    @AbilityMethod(param = Param::class)
    fun getDeviceFingerprint(responder: JsInvokeResponder<Param>) {
        /**
         * A null scene becomes an empty string, so null, empty and whitespace-only scenes all get
         * -2.
         */
        val scene = responder.invokeParam.scene.orEmpty()
        if (scene.isBlank()) {
            ZLog.info("$TAG missing scene, return -2")
            responder.complete(-2, "scene required")
            return
        }
        /**
         * This check runs after scene validation, so a missing scene reports -2 even when the SDK
         * is not ready.
         */
        if (!DeviceFingerprintManager.isInitialized) {
            ZLog.info("$TAG sdk not initialized, return -1, scene=$scene")
            responder.complete(-1, "sdk not initialized")
            return
        }

        val oncePerDay = parseOncePerDay(responder.invokeParam.oncePerDay)
        ZLog.traceMessage("$TAG getDeviceFingerprint scene=$scene, oncePerDay=$oncePerDay")

        DeviceFingerprintManager.collectAndUpload(
            FingerprintRequest(scene = scene, oncePerDay = oncePerDay)
        ) { results ->
            val success = results.firstOrNull { it is FingerprintResult.Success } as? FingerprintResult.Success
            // A Success anywhere in the list wins, even if a Failure comes before it.
            if (success != null) {
                StringUtils2.appendAndLog(StringBuilder("$TAG fingerprint ok, scene="), scene)
                responder.complete(
                    0,
                    "success",
                    "fingerprint",
                    success.fingerprintId,
                )
            } else {
                // Only the first result is checked for a failure. If that result is not a Failure,
                // or the list is empty, the message is just the prefix.
                val failure = results.firstOrNull() as? FingerprintResult.Failure
                val msg = composeFailureMsg("fingerprint unavailable", failure)
                ZLog.info("$TAG fingerprint unavailable, scene=$scene, msg=$msg")
                responder.complete(-1, msg)
            }
        }
    }

    /**
     * 解析 oncePerDay 字符串，只接受明确 true 语义：
     * - null / 空串 → false
     * - "1" / "true"（忽略大小写）→ true
     * - 其它（"0" / "false" / 任意乱值）→ false
     */
    private fun parseOncePerDay(value: String?): Boolean {
        // Comparison is exact apart from letter case: " 1" or "yes" give false.
        if (value.isNullOrEmpty()) return false
        return value == "1" || value.equals("true", ignoreCase = true)
    }

    private fun composeFailureMsg(prefix: String, failure: FingerprintResult.Failure?): String {
        if (failure == null) return prefix
        val errCode = failure.error.errorCode
        val errMsg = failure.error.errorMsg
        // With neither a code nor a text, there is nothing to add, so the bare prefix is returned
        // without empty parentheses.
        if (errCode == null && errMsg.isNullOrEmpty()) return prefix
        val codePart = if (errCode != null) StringUtils2.concatStringInt("sdkCode=", errCode) else null
        val msgPart = if (!errMsg.isNullOrEmpty()) StringUtils2.concatTwo("sdkMsg=", errMsg) else null
        // Only the parts that are present are joined, so a code-only error yields "(sdkCode=...)"
        // with no trailing comma.
        val joined = listOfNotNull(codePart, msgPart).joinToString(", ")
        return if (joined.isEmpty()) prefix else "$prefix ($joined)"
    }
}
