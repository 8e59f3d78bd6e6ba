/*
 * Returns the app's cookie to a web page: getCookie reads it from the cookie provider in the
 * config held by AppContextHolder and replies with code "0" and the value under key "cookie".
 */
package com.ralsavex.module.webview.common.ability.app.cookie

import com.ralsavex.module.webview.common.holder.AppContextHolder
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class CookieAbility : BridgeAbility() {

    @AbilityMethod(param = InvokeParam::class)
    fun getCookie(req: BridgeRequest<InvokeParam>) {
        req.callbackPair("0", "获取成功", "cookie", AppContextHolder.instance.getConfig().getCookieProvider().cookie)
    }
}
