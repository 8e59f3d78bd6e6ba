/*
 * Lets a web page ask the app to check a WeChat login and answers it later through a bus event.
 * The request is stored, and the WeChat login flow is launched from the host activity. The ability
 * registers with ApiClient in onAttach and unregisters in onDetach, so GetUnionIdEvent reaches
 * getUnionId only while it is attached. The stored request is answered once with the union id and
 * then cleared.
 */
package com.dortefen.ralsavex.webview.ability.app.login

import android.content.Context
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam
import com.ralsavex.router.core.ApiClient
import com.ralsavex.router.core.annotation.EventSubscribe
import com.ralsavex.router.core.annotation.RouteTarget
import com.ralsavex.router.core.event.BusEvent

@RouteTarget(type = "fragment", name = "changeMobilePhone")
@Ability
class CheckWeChatLoginAbility : BridgeAbility() {

    //注册此 Ability 提供的方法
    @AbilityMethod(paramClass = InvokeParam::class)
    fun checkWechatLogin(req: BridgeRequest<InvokeParam>) {
        // Kept so the later event handler can answer this request; a second call before the event
        // arrives overwrites it, so only the latest request gets the result.
        mReq = req
        if (hostActivity != null) {
            LoginActivity.launchWeChatLogin(hostActivity as Context, false)
        } else {
            // Without a host activity the login flow cannot be launched, so the request fails at
            // once.
            req.fail()
        }
    }

    //附加时注册事件接收
    override fun onAttach() {
        super.onAttach()
        ApiClient.getInstance().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        ApiClient.getInstance().unregister(this)
    }

    @EventSubscribe(action = "GetUnionIdEvent", async = false)
    fun getUnionId(event: BusEvent?) {
        // A missing event, missing params or missing key gives an empty union id, and the callback
        // still reports code "0".
        val unionId: String = event?.getParams()?.getString("unionId") ?: ""
        val result = mutableMapOf<String, String>()
        result["unionId"] = unionId
        mReq?.let {
            it.callbackWithMap("0", "调用成功", result)
        }
        // Cleared so a later GetUnionIdEvent with no new request sends nothing.
        mReq = null
    }

    private var mReq: BridgeRequest<InvokeParam>? = null
}
