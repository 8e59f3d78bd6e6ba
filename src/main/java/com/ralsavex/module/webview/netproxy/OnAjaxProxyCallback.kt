/*
 * Receives a proxied ajax request's outcome: the full response, or an error code and message.
 */
package com.ralsavex.module.webview.netproxy

interface OnAjaxProxyCallback {
    fun onResponse(code: Int, message: String?, headers: Map<String, String>?, body: String?)

    fun onError(code: Int, message: String?)
}
