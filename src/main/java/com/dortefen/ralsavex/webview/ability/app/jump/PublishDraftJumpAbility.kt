/*
 * Lets a web page jump straight to the native goods publish page, passing the source type, a
 * custom success URL and the page's zpm value, without waiting for any result.
 */
package com.dortefen.ralsavex.webview.ability.app.jump

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.param.RequestParam
import com.ralsavex.zzrouter.core.RouterBuilder

@Ability
class PublishDraftJumpAbility : BridgeAbility() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @AbilityMethod(paramClass = EnterPublishParam::class)
    fun enterPublishByNativeDraft(req: BridgeRequest<EnterPublishParam>) {
        if (PatchProxy.proxy(arrayOf<Any>(req), this, changeQuickRedirect, false, 25299, arrayOf(BridgeRequest::class.java), Void.TYPE).isSupported) {
            return
        }

        // Completing before navigating means the page's call resolves first, regardless of how the
        // jump goes; nothing is reported afterward.
        req.complete()

        val param: EnterPublishParam = req.param
        // publishNoLoginGoodVo is fixed; type and successUrl may be null and are passed as they
        // are, and zpm is read from the RequestParam base class.
        RouterBuilder.create()
                .setTradeLine("core")
                .setPageType("publish")
                .setAction("jump")
                .putString("publishFromSource", param.type)
                .putString("publishNoLoginGoodVo", "publishGoodNoLogin")
                .putString("customSuccessUrl", param.successUrl)
                .putString("__zpm", req.param.zpm)
                .navigate(hostActivity)
    }

    /**
     * Extends RequestParam rather than InvokeParam, which is where the zpm field read above comes
     * from.
     */
    data class EnterPublishParam(
            val type: String?,
            val successUrl: String?) : RequestParam() {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

}
