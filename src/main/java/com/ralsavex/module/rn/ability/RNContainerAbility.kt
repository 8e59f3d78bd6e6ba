/*
 * Maps JavaScript calls to React Native container operations. Each AbilityMethod name binds a JS
 * call to a method here, which either forwards to the current container or changes the host
 * window's soft input mode. Most methods complete the responder themselves.
 * firstScreenRenderFinished and getParamsWhenPreRender pass the responder on and leave completing
 * it to the container.
 */
package com.ralsavex.module.rn.ability

import android.view.WindowManager
import androidx.annotation.Keep
import app.rn.bridge.BridgeBinding
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * Picked up by FendeNexManager.initBridge through this annotation. Every method casts jsContainer
 * to IRNContainer, so a null or different container makes the cast throw.
 */
@BridgeBinding
class RNContainerAbility : AbilityBase() {

    @AbilityMethod(name = "rn_reactComponentDidMount", param = InvokeParam::class)
    fun reactComponentDidMount(responder: JsInvokeResponder<InvokeParam>) {

        (jsContainer as IRNContainer).reactComponentDidMount()
        // Completes only after the container call returns, so an exception from the container
        // leaves the JS call unanswered.
        responder.complete()
    }


    @AbilityMethod(name = "rn_firstScreenRenderStart", param = InvokeParam::class)
    fun firstScreenRenderStart(responder: JsInvokeResponder<InvokeParam>) {

        (jsContainer as IRNContainer).firstScreenRenderStart()
        responder.complete()
    }

    /**
     * No complete here: the container gets the responder and decides when and how to answer.
     */
    @AbilityMethod(name = "rn_firstScreenRenderFinished", param = InvokeParam::class)
    fun firstScreenRenderFinished(responder: JsInvokeResponder<InvokeParam>) {

        (jsContainer as IRNContainer).firstScreenRenderFinished(responder)
    }

    @AbilityMethod(name = "rn_getParamsWhenPreRender", param = InvokeParam::class)
    fun getParamsWhenPreRender(responder: JsInvokeResponder<InvokeParam>) {

        (jsContainer as IRNContainer).getParamsWhenPreRender(responder)
    }

    @AbilityMethod(name = "rn_getNativeProps", param = InvokeParam::class)
    fun getNativeProps(responder: JsInvokeResponder<InvokeParam>) {

        (jsContainer as IRNContainer).getNativeProps(responder)
        // The container already received the responder, yet completion still happens here right
        // after the call returns.
        responder.complete()
    }

    @AbilityMethod(name = "rn_jsExceptionMessage", param = JsExceptionMessageParam::class)
    fun jsExceptionMessage(responder: JsInvokeResponder<JsExceptionMessageParam>) {

        (jsContainer as IRNContainer).jsExceptionMessage(responder)
        responder.complete()
    }

    @AbilityMethod(name = "rn_setAndroidSoftInputMode", param = SoftInputModeParams::class)
    fun setAndroidSoftInputMode(responder: JsInvokeResponder<SoftInputModeParams>) {

        // Each step is a safe call, so a missing container, host or activity skips the mode change
        // but the responder still completes.
        val activity = jsContainer?.jsContainerHost?.hostActivity
        // Matching is exact and case-sensitive: "adjustPan" gives SOFT_INPUT_ADJUST_PAN, while
        // "AdjustPan" or an empty string falls through to the else branch.
        val mode = when (responder.invokeParam.mode) {
            "adjustResize" -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            "adjustPan" -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            "adjustNothing" -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
            // 其他值按 adjustResize 处理
            else -> WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        }
        activity?.window?.setSoftInputMode(mode)
        responder.complete()
    }

    /**
     * Keep stops shrinking from removing or renaming this class and its mode field.
     */
    @Keep
    data class SoftInputModeParams(val mode: String) : InvokeParam()

    /**
     * Kept for the same reason, so the message and type fields stay intact in shrunk builds.
     */
    @Keep
    class JsExceptionMessageParam(val message: String, val type: String) : InvokeParam()
}
