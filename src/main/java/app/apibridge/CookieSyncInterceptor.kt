/*
 * For each intercepted WebView request, compares the cookies stored for the request host against
 * the expected name/value pairs configured for its main domain, logs whether all of them matched,
 * then empties that domain's expectations so later requests to it return early.
 */
package app.apibridge

import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.manager.WebViewCallbackManager
import app.cookie.CookieConfig

/**
 * 获取所有cookie，进行校验
 */
object CookieSyncInterceptor : WebViewCallbackManager.IOnWebViewClientListener {
    override fun notifyShouldInterceptRequest(layout: WebContainerLayout, request: WebResourceRequest) {
        val host = request.url.host ?: return
        // 取域名最后两段作为主域名
        val parts = host.split(".")
        // For example "m.shop.example" gives "shop.example"; a host without a dot is used
        // unchanged.
        val domain = if (parts.size >= 2) parts.takeLast(2).joinToString(".") else host
        val expectedCookies = CookieConfig.domainCookies[domain]
        if (expectedCookies.isNullOrEmpty()) return
        val cookie = CookieManager.getInstance().getCookie("https://$host")
        if (!cookie.isNullOrEmpty()) {
            val actualCookies = cookie.split(";")
                .map { it.trim() }
                .mapNotNull { item ->
                    val index = item.indexOf('=')
                    // Skips items that have no '=' or an empty name.
                    if (index > 0) {
                        item.substring(0, index).trim() to item.substring(index + 1).trim()
                    } else {
                        null
                    }
                }
                .toMap()
            var allMatch = true
            for ((key, value) in expectedCookies) {
                // A missing cookie also counts as a mismatch, since null never equals an expected
                // value.
                if (actualCookies[key] != value) {
                    allMatch = false
                }
            }
            CookieConfig.instance.logCookieSync(allMatch)
        } else {
            CookieConfig.instance.logCookieSync(false)
        }
        CookieConfig.domainCookies[domain]?.clear()
    }
}
