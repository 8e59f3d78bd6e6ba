/*
 * Declares navigation from a context to a route URL with string parameters.
 */
package com.ralsavex.module.webview.common.buz.delegate

import android.content.Context

interface IRouteDelegate {
    fun jumpTo(context: Context, routeUrl: String, routeParam: Map<String, String>)
}
