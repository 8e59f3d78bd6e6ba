/*
 * Gives web content a bridge call to hide the container's skeleton view. closeSkeleton reaches the
 * container through the request rather than the ability's own webContainer, then completes the
 * request without a payload. PatchProxy may take over the call first when a Robust redirect is
 * set.
 */
package com.ralsavex.module.webview.common.ability.app.skeleton

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class SkeletonAbility : BridgeAbility() {

    @AbilityMethod(param = InvokeParam::class)
    fun closeSkeleton(request: BridgeRequest<InvokeParam>) {
        if (PatchProxy.proxy(
                arrayOf(request),
                this,
                changeQuickRedirect,
                false,
                46031,
                arrayOf(BridgeRequest::class.java),
                Void.TYPE
            ).isSupported
        ) return
        request.webContainer.hideSkeleton()
        request.complete()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
