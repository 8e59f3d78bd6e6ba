/*
 * Answers a web page's question of whether a named bridge method exists in its web container. The
 * answer is put in a "code" entry of an otherwise successful callback.
 */
package com.ralsavex.module.webview.common.ability.app.usable

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

/**
 * 功能描述：桥接：客户端支持功能能力
 */
@Ability
class SupportAbility : BridgeAbility() {
    @AbilityMethod(param = SupportParams::class)
    fun hasSupportFeature(req: BridgeRequest<SupportParams>) {
        // When a patch is installed in changeQuickRedirect and PatchProxy reports it supported,
        // the patched code has already run, so the original body is skipped.
        if (PatchProxy.proxy(arrayOf<Any>(req), this, changeQuickRedirect, false, 46065, arrayOf<Class<*>?>(
                BridgeRequest::class.java
            ), Void.TYPE).isSupported
        ) {
            return
        }
        val params: MutableMap<String, String?> = HashMap(1)
        val method = req.param.method
        // A null method name counts as unsupported and is never passed to containsAbilityMethod.
        val exist: Boolean = if (method != null) req.webContainer
            .containsAbilityMethod(method) else false
        params["code"] = if (exist) "1" else "-1"
        // The outer status is always "0", and support is read from "code". For example, an unknown
        // method yields {"code":"-1"}.
        req.callbackWithMap("0", null, params)
    }

    data class SupportParams(
        val method: String?
    ) : InvokeParam()

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
