/*
 * Exposes a bridge method that shows a CommandWindow over the host activity and then completes the
 * request without returning any data.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.uilib.zzcommand.CommandWindow

@Ability
class PopCommandWindow : BridgeAbility() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @AbilityMethod
    fun popCommandWindow(req: BridgeRequest<InvokeParam>) {
        // When a patch claims the call, no window is shown and the request is not completed here.
        if (PatchProxy.proxy(arrayOf<Any>(req), this, changeQuickRedirect, false, 25291, arrayOf(BridgeRequest::class.java), Void.TYPE).isSupported) {
            return
        }

        CommandWindow(
                hostActivity,
                2,
        ).show()
        // Completion comes right after show(), so the page is not told what the user does in the
        // window.
        req.complete()
    }
}
