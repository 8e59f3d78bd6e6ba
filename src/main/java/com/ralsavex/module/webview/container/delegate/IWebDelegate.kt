/*
 * Contract for receiving the WebView user agent and for building an appended URL for a container
 * host.
 */
package com.ralsavex.module.webview.container.delegate

import com.ralsavex.module.webview.container.widget.WebContainerHost

interface IWebDelegate {

    /**
     * 请求 WebView Ua
     */
    fun onInitUserAgent(ua: String)

    /**
     * 追加url
     */
    fun appendUrl(webContainerHost: WebContainerHost, url: String): String?
}
