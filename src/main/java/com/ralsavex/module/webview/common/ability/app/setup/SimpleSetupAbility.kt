/*
 * Exposes three page-level bridge actions on the web container: toggling the swipe-back gesture
 * from a slipStatus parameter, closing the container, and returning the container's initialization
 * start time. Each one reads or changes state through webContainer and answers on the same
 * BridgeRequest, after first letting PatchProxy take over the call.
 */
package com.ralsavex.module.webview.common.ability.app.setup

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class SimpleSetupAbility : BridgeAbility() {

    @AbilityMethod(param = SlipStatusParam::class)
    fun setPageGestureBackAction(request: BridgeRequest<SlipStatusParam>) {
        if (PatchProxy.proxy(
                arrayOf(request),
                this,
                changeQuickRedirect,
                false,
                46023,
                arrayOf(BridgeRequest::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // Success is the default, and only an unrecognized slipStatus changes code to "-1" and
        // sets a message.
        var code: String = "0"
        var msg: String? = null
        val slipStatus = request.obtainParam().slipStatus
        when {
            // A missing or empty slipStatus is treated like "0", so null, "" and "0" all turn
            // swipe-back off, while "1" turns it on. Any other value, such as "2", leaves the
            // gesture unchanged and reports code "-1".
            slipStatus.isNullOrEmpty() -> {
                webContainer.enableGestureBack(false)
            }
            slipStatus == "0" -> {
                webContainer.enableGestureBack(false)
            }
            slipStatus == "1" -> {
                webContainer.enableGestureBack(true)
            }
            else -> {
                msg = "slipStatus参数错误！"
                code = "-1"
            }
        }
        // msg stays null on every successful branch, so success replies carry no message.
        request.callback(code, msg)
    }

    @AbilityMethod
    fun close(request: BridgeRequest<*>) {
        if (PatchProxy.proxy(
                arrayOf(request),
                this,
                changeQuickRedirect,
                false,
                46024,
                arrayOf(BridgeRequest::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // The container is closed before the request is completed.
        webContainer.close()
        request.complete()
    }

    @AbilityMethod
    fun getWebViewCreateTime(request: BridgeRequest<*>) {
        if (PatchProxy.proxy(
                arrayOf(request),
                this,
                changeQuickRedirect,
                false,
                46025,
                arrayOf(BridgeRequest::class.java),
                Void.TYPE
            ).isSupported
        ) return
        // The start time is sent as its decimal string under the key "time", with code "0".
        request.callbackWithMap(
            "0",
            "调用成功",
            mapOf("time" to webContainer.getInitializeStartTime().toString())
        )
    }

    data class SlipStatusParam(val slipStatus: String?) : InvokeParam() {
        /**
         * 范例 ： 滑动状态 0-关闭 1-打开
         */
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
