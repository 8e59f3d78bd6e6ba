/*
 * Returns the cached longitude and latitude to a web page as strings under "lon" and "lat", with
 * code "0". When LocationCache has no location, both values fall back to "0.0" and no error is
 * reported.
 */
package app.webview.bridge

import app.rn.bridge.BridgeBinding
import app.task.network.LocationCache
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import com.ralsavex.module.webview.container.buz.bridge.InvokeParam

@BridgeBinding
@BridgeAnnotation
class LocationBridge: AbilityBase() {

    @AbilityMethod(param = InvokeParam::class)
    fun getLonAndLat(response: JsInvokeResponder<InvokeParam>){
        val location = LocationCache.getLocation()
        response.completeWithStringVarargs(
            "0",
            "获取成功",
            "lon",(location?.longitude ?: 0.0).toString(),
            "lat",(location?.latitude ?: 0.0).toString(),

        )
    }
}
