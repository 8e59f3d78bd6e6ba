/*
 * Resets both the native title bar and the inner title bar in one bridge call. For each bar it
 * resets the left and right buttons and clears the button container, then it completes the
 * request.
 */
package com.ralsavex.module.webview.common.ability.app.titlebar

import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class TitleBarResetRightAllButton : BridgeAbility() {

    @AbilityMethod(param = InvokeParam::class)
    fun resetRightAllButton(req: BridgeRequest<InvokeParam>) {
        req.webContainer.titleBar.resetLeftButton()
        req.webContainer.titleBar.resetRightButton()
        req.webContainer.titleBar.clearButtonContainer()
        req.webContainer.innerTitleBar.resetLeftButton()
        req.webContainer.innerTitleBar.resetRightButton()
        req.webContainer.innerTitleBar.clearButtonContainer()
        // Completion comes after all six resets, so the caller is answered only once both bars are
        // cleared.
        req.complete()
    }

}
