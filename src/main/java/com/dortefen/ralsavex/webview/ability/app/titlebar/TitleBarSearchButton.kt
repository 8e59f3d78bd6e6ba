/*
 * Lets a web page attach a search-tap handler to both the container's title bar and its inner
 * title bar, then completes the request.
 */
package com.dortefen.ralsavex.webview.ability.app.titlebar

import android.view.View
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class TitleBarSearchButton : BridgeAbility() {
    @AbilityMethod(paramClass = InvokeParam::class)
    fun setSearchButton(req: BridgeRequest<InvokeParam>) {
        // One listener instance is shared by both bars, so a tap on either opens search and logs
        // against this request's container.
        val listener: View.OnClickListener = SearchClickListener(req)
        req.webContainer.titleBar.setSearchClickListener(listener)
        req.webContainer.innerTitleBar.setSearchClickListener(listener)
        req.complete()
    }
}
