/*
 * Sends the prefetch requests configured for one page URL. It reads the page's cookies and a user
 * agent, then keeps the config URL items whose match accepts the page URL. Each of their request
 * templates goes to WebPrefetch.sendRequest with the layout's uniqueId. If the cookie or the user
 * agent cannot be read, nothing is sent.
 */
package com.ralsavex.module.webview.prefetch

import android.content.Context
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.widget.WebContainerLayout

internal class StartPrefetchTask(
        private val webUrl: String,
        private val context: Context,
        private val webContainerLayout: WebContainerLayout

) {

    suspend fun run() {
        // A page without cookies gets no prefetch, and neither does a failing CookieManager.
        val cookie = try {
            CookieManager.getInstance().getCookie(webUrl)
        } catch (e: Throwable) {
            null
        } ?: return
        // 默认 UA 加上容器追加的后缀，只计算一次
        val ua = try {
            // The stored agent is the default one plus each non-blank extra, space separated:
            // default "X" with extras "a", " ", "b" gives "X a b".
            if (PrefetchUtils.userAgent.isNullOrBlank()) {
                var defaultUserAgent = WebSettings.getDefaultUserAgent(context)
                for (extra in WebContainer.userAgentExtras) {
                    if (extra.isNotBlank()) {
                        defaultUserAgent = "$defaultUserAgent $extra"
                    }
                }
                PrefetchUtils.userAgent = defaultUserAgent
            }
            PrefetchUtils.userAgent ?: ""
        } catch (e: Throwable) {
            null
        } ?: return
        val requests = WebPrefetch.config.urlItems
                ?.filter { item -> item.match(webUrl) }
                ?: return
        requests.forEach prefetch@{ item ->
            val itemRequests = item.requests
            if (item.url == null || itemRequests == null) {
                // 没有配置预请求
                return@prefetch
            }
            itemRequests.forEach { template ->
                WebPrefetch.sendRequest(webContainerLayout.uniqueId, template, webUrl, cookie, ua)
            }
        }
    }
}
