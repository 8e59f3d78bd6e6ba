/*
 * Answers a web page's request for the device position by calling back with code 0 and the
 * longitude and latitude that LocationModule currently returns, both sent as strings.
 */
package com.dortefen.ralsavex.webview.ability.app.function

import com.dortefen.ralsavex.module.LocationModule
import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class LocationAbility : BridgeAbility() {

    @AbilityMethod(requestClass = InvokeParam::class)
    fun getLonAndLat(req : BridgeRequest<InvokeParam>) {
        req.callback("0","获取成功","lon", LocationModule.getLongitude().toString(),"lat", LocationModule.getLatitude().toString())
    }
}
