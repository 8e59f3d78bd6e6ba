/*
 * Callback object that, when invoked, reports a failed live location through
 * LocationRequestAbility.liveFailedUseCache, passing the request, the fixed values 3 and -7, the
 * cached location and its timestamp.
 */
package com.dortefen.ralsavex.webview.ability.app.rent

import com.dortefen.ralsavex.vo.LocationVo
import app.bridge.contact.LocationRequestAbility
import app.webcontainer.ability.JsInvokeResponder

class LiveCacheOnResultFallback(
    private val outer: LocationRequestAbility,
    private val req: JsInvokeResponder<LocationRequestAbility.LocationParams>,
    private val validCache: LocationVo?,
    private val lastLocationTimestamp: Long
) : () -> Unit {

    override fun invoke() {
        outer.liveFailedUseCache(req, 3, -7, validCache, lastLocationTimestamp)
    }
}
