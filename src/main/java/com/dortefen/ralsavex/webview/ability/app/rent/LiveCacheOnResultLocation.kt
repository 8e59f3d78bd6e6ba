/*
 * Callback object that hands a newly received location to LocationRequestAbility.result for the
 * same request, with code 0, false and a zero timestamp.
 */
package com.dortefen.ralsavex.webview.ability.app.rent

import com.dortefen.ralsavex.vo.LocationVo
import app.bridge.contact.LocationRequestAbility
import app.webcontainer.ability.JsInvokeResponder

class LiveCacheOnResultLocation(
    private val outer: LocationRequestAbility,
    private val req: JsInvokeResponder<LocationRequestAbility.LocationParams>
) : (LocationVo) -> Unit {

    override fun invoke(it: LocationVo) {
        outer.result(req, 0, it, false, 0L)
    }
}
