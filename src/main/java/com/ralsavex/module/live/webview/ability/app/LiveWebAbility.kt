/*
 * Exposes two bridge methods to web pages. One shows a non-cancelable alert built from the
 * request's title, content and buttons. The other forwards a mute flag to the live module through
 * the router. The tapped button reaches the page later through AlertButtonCallback, while the
 * request itself is completed as soon as the dialog is shown.
 */
package com.ralsavex.module.live.webview.ability.app

import android.os.Bundle

import com.ralsavex.router.api.RouterApi
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.uilib.dialog.config.DialogConfig
import com.ralsavex.uilib.dialog.config.DialogItemsConfig
import com.ralsavex.uilib.dialog.module.DialogManager

@Ability
class LiveWebAbility : BridgeAbility() {

    /**
     * 显示弹窗
     */
    @AbilityMethod(param = AlertParam::class)
    fun showAlertView(request: BridgeRequest<AlertParam>) {
        // An empty button list is rejected with invalidParam, and no dialog is shown.
        if (request.invokeParam.buttons.size == 0) {
            request.invalidParam()
            return
        }
        // Exactly one button picks the single-button layout; two or more pick the left-and-right
        // layout.
        DialogManager.create()
                .setType(if (1 == request.invokeParam.buttons.size) "titleContentHightLightSingleBtnType" else "titleContentLeftAndRightTwoBtnType")
                .setItems(DialogItemsConfig<Any>().setTitle(request.invokeParam.title)
                        .setContent(request.invokeParam.content)
                        .setButtons(request.invokeParam.buttons))
                .setConfig(DialogConfig().setCancelable(false).setCancelableOnTouchOutside(false).setStyle(0))
                .setCallback(AlertButtonCallback(request))
                .show(this.hostFragment.parentFragmentManager)
        // Completion does not wait for a tap; the button result arrives separately through the
        // callback.
        request.complete()
    }

    /**
     * 静音
     */
    @AbilityMethod(param = MuteParam::class)
    fun setLiveMute(request: BridgeRequest<MuteParam>) {
        // Only the string "1" mutes; null or any other value unmutes.
        val setMute = request.invokeParam.mute == "1"
        val bundleData = Bundle()
        bundleData.putBoolean("liveMute", setMute)
        RouterApi.getInstance().newRequest().setModule("main").setController("moduleLive").setAction("setLiveMute").setParams(bundleData).build().send()
        request.complete()
    }

    /**
     * 显示弹窗参数
     */
    data class AlertParam(val alertId: String?,
                          @BridgeFieldAnnotation val title: String,
                          @BridgeFieldAnnotation val content: String,
                          @BridgeFieldAnnotation val buttons: Array<String>) : InvokeParam()

    data class MuteParam(val mute: String?) : InvokeParam()
}
