/*
 * Gives web pages a bridge method that hides the back control on the left of the container's inner
 * title bar.
 */
package com.dortefen.ralsavex.webview.ability.app.titlebar

import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class TitleBarHideLeftTopInnerBack : BridgeAbility() {
    @AbilityMethod(paramClass = InvokeParam::class)
    fun hideLeftTopInnerBack(req: BridgeRequest<InvokeParam>) {
        req.webContainer.innerTitleBar.hideLeftTopInnerBackLayout()
        // Completion follows the hide call, so the page is told only after the layout change.
        req.complete()
    }
}
