/*
 * Lets a web page take over the back key. setPageBackAction stores the request and
 * cancelPageBackAction clears it. While a request is stored, each back press is reported to the
 * page and onBackMayBeIntercept returns true.
 */
package com.ralsavex.module.webview.ability.app.callback

import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BackAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class TitleBarSetPageBackAction : BridgeAbility(), BackAbility {
    /**
     * Only the latest registration is kept; a new call replaces the earlier request.
     */
    var request: BridgeRequest<InvokeParam>? = null

    @AbilityMethod(param = InvokeParam::class)
    fun setPageBackAction(request: BridgeRequest<InvokeParam>) {
        this.request = request
        request.complete()
    }

    @AbilityMethod(param = InvokeParam::class)
    fun cancelPageBackAction(request: BridgeRequest<InvokeParam>) {
        this.request = null
        request.complete()
    }

    /**
     * The stored request is not cleared here, so every later back press calls back again until it
     * is cancelled.
     */
    override fun onBackMayBeIntercept(): Boolean {
        // 非null说明有H5有注册回调
        if (request != null) {
            request!!.callback("0", "点击返回键回调")
            return true
        }
        return false
    }
}
