/*
 * Exposes getOfflineData to the web bridge; it completes each request at once without reading its
 * parameters or returning any data.
 */
package com.dortefen.ralsavex.webview.ability.app.offline

import com.ralsavex.module.webview.container.buz.bridge.Ability
import com.ralsavex.module.webview.container.buz.bridge.AbilityMethod
import com.ralsavex.module.webview.container.buz.bridge.BridgeAbility
import com.ralsavex.module.webview.container.buz.bridge.BridgeRequest
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@Ability
class OfflineDataAbility : BridgeAbility() {

    @AbilityMethod(paramClass = InvokeParam::class)
    fun getOfflineData(req: BridgeRequest<InvokeParam>) {
        req.complete()
    }

}
