/*
 * Callback object that, when invoked, answers the location request through
 * LocationRequestAbility.resultError with code -3.
 */
package com.dortefen.ralsavex.webview.ability.app.rent

import app.bridge.contact.LocationRequestAbility
import app.webcontainer.ability.JsInvokeResponder

class PerformLiveLastOnResultError(
    private val outer: LocationRequestAbility,
    private val req: JsInvokeResponder<LocationRequestAbility.LocationParams>
) : () -> Unit {

    override fun invoke() {
        outer.resultError(req, -3)
    }
}
