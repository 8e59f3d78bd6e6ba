/*
 * Ends the device info request with an error code when its stream fails.
 */
package com.dortefen.ralsavex.webview.ability.system.device

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest

import rx.functions.Action1 as b

class ErrorCallback(private val req: BridgeRequest<InvokeParam>) : b<Throwable?> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun call(e: Throwable?) {
        if (PatchProxy.proxy(arrayOf(e), this, changeQuickRedirect, false, 25695, arrayOf(Throwable::class.java), Void.TYPE).isSupported) return
        // Every throwable, null included, gets the same reply: code "-2".
        req.complete("-2")
    }

}
