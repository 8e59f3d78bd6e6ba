/*
 * Lets web content set the native title bar's text and choose whether the container's close button
 * is hidden. Each method reads its typed parameter object, applies it to the web container and
 * then completes the request.
 */
package com.ralsavex.module.webview.common.ability.app.titlebar

import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class TitleBarAbility : BridgeAbility() {

    @AbilityMethod(param = TitleParam::class)
    fun setNativeTitle(req: BridgeRequest<TitleParam>) {
        req.webContainer.titleBar?.setTitle(req.params.title)
        req.complete()
    }

    @AbilityMethod(param = NeedHiddenCloseParam::class)
    fun setNeedHiddenClose(req: BridgeRequest<NeedHiddenCloseParam>) {
        // Only the exact string "1" hides the button; null, "0" or any other value passes false
        // and keeps it shown.
        req.webContainer.setNeedHiddenCloseBtn("1" == req.params.needHidden)
        req.complete()
    }

    data class TitleParam(
        @BridgeFieldAnnotation
        val title: String
    ) : InvokeParam()

    data class NeedHiddenCloseParam(
        val needHidden: String?
    ) : InvokeParam()
}
