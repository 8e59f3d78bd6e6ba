/*
 * Lets web content show or hide the native title bar through a bridge call whose single string
 * parameter picks the visibility.
 */
package com.ralsavex.module.webview.common.ability.app.titlebar

import android.view.View
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeFieldAnnotation
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class TitleBarSetHeaderVisible : BridgeAbility() {

    @AbilityMethod(param = ButtonParam::class)
    fun setHeaderVisible(req: BridgeRequest<ButtonParam>) {
        // Hiding uses GONE rather than INVISIBLE, so the bar gives up its layout space; values
        // such as "1", "" or "yes" all end in VISIBLE.
        val visible = req.params.visible

        // "0" hides the title bar; anything else shows it
        when (visible) {
            "0" -> req.webContainer.titleBar?.visibility = View.GONE
            "1" -> req.webContainer.titleBar?.visibility = View.VISIBLE
            else -> req.webContainer.titleBar?.visibility = View.VISIBLE
        }

        // The request is completed even when the title bar is null, because the safe calls simply
        // skip the update.
        req.complete()
    }

    data class ButtonParam(
        @BridgeFieldAnnotation
        val visible: String
    ) : InvokeParam()
}
