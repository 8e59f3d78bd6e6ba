/*
 * Contract for supplying the app's request header names and their values.
 */
package com.ralsavex.module.webview.container.delegate

interface IReqHeaderDelegate {
    /**
     * 取自当前app的请求头key集合，以及对应的value。
     */
    fun getRequestHeaders(): Map<String, String>
}
