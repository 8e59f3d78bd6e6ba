/*
 * Bridges cookies between OkHttp requests and the Android WebView cookie store while
 * CookieConfig.enabled is set. Before sending, it keeps the request's own Cookie headers and adds
 * the service cookies the WebView holds for the host, each as a separate Cookie header. After the
 * response, each service Set-Cookie is rebuilt, written back to the WebView store and recorded in
 * CookieConfig.domainCookies under a two-label domain. Elapsed times are logged through
 * CookieConfig only when service cookies were involved.
 */
package app.cookie

import android.webkit.CookieManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class CookieSyncInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val proxy = PatchProxy.proxy(
            arrayOf<Any>(chain),
            this,
            changeQuickRedirect,
            false,
            55193,
            arrayOf<Class<*>>(Interceptor.Chain::class.java),
            Response::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as Response
        }
        // When sync is off, the request passes through untouched and the response's Set-Cookie
        // headers are ignored.
        if (!CookieConfig.enabled) {
            return chain.proceed(chain.request())
        }

        val request = chain.request()

        val switch = CookieConfig.instance
        val domain = request.url().host()
        val source = request.url().encodedPath()
        val header = request.headers("Cookie")

        // 尝试同步Cookie到请求Header
        val syncProxy = PatchProxy.proxy(
            arrayOf<Any>(header, domain, source),
            switch,
            CookieConfig.changeQuickRedirect,
            false,
            55196,
            arrayOf<Class<*>>(MutableList::class.java, String::class.java, String::class.java),
            MutableSet::class.java
        )
        // The set holds every existing Cookie header value plus the matched WebView cookies. Only
        // identical strings merge.
        val	cookies = if (syncProxy.isSupported) {
            syncProxy.result as Set<String>
        } else {
            var hitCookieCache = false
            val pairs = mutableSetOf<String>()

            // 先记录当前请求存在的Cookie
            pairs.addAll(header)

            // 看一下WebView缓存里是否有遗漏的Cookie需要同步
            val requestNetStart = System.nanoTime()
            // The WebView store is always queried with an https URL for the host, whatever the
            // request scheme. Example: a returned "srv_uid=42; theme=dark" adds only "srv_uid=42".
            // The index check skips entries with no name before '='.
            CookieManager.getInstance().getCookie("https://$domain")?.let {
                if (it.isNotEmpty()) {
                    // 同步服务端需要的Cookie
                    it.split(";").map { cookie -> cookie.trim() }.forEach { cookie ->
                        val index = cookie.indexOf('=')
                        if (index > 0) {
                            val cookieName = cookie.substring(0, index)
                            if (switch.isServiceCookie(cookieName)) {
                                pairs.add(cookie)
                                hitCookieCache = true
                            }
                        }
                    }
                }
            }

            // 指定请求的耗时记录，单位毫秒
            if (hitCookieCache && "/zz/transfer/search" == source) {
                val cost = System.nanoTime() - requestNetStart
                val ms = TimeUnit.NANOSECONDS.toMillis(cost)
                switch.logCookieFetch("reqCost", "" + ms)
            }

            pairs
        }

        // 构建请求，将cookie同步到Header
        val builder = request.newBuilder()
        // Removes all existing Cookie headers, then adds each collected entry as its own Cookie
        // header.
        builder.removeHeader("Cookie")
        // The old headers must be removed first because the set already contains the original
        // values; otherwise each would be sent twice.
        cookies.forEach { builder.addHeader("Cookie", it) }
        val response = chain.proceed(builder.build())

        // 处理Set-Cookie，将更新同步到WebView缓存
        val setCookie = response.headers("Set-Cookie")
        // Set-Cookie handling needs at least one such header and a non-empty host. A supported
        // PatchProxy call skips it.
        if (setCookie.isNotEmpty() && domain.isNotEmpty()) {
            if (!PatchProxy.proxy(
                    arrayOf<Any>(setCookie, domain),
                    switch,
                    CookieConfig.changeQuickRedirect,
                    false,
                    55197,
                    arrayOf<Class<*>>(MutableList::class.java, String::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                // 先清除该域名之前缓存的Cookies
                val cachedCookies = CookieConfig.domainCookies[domain]
                cachedCookies?.clear()

                // 指定请求的耗时记录，单位毫秒
                var setCookieResponse = false
                // Holds the start time. The elapsed time is logged as resCost only if at least one
                // service cookie was written.
                val cost = System.nanoTime()
                setCookie.forEach {
                    val items = it.split(";").map { item -> item.trim() }

                    // The first segment is name=value and the rest are attributes. If the first
                    // segment has no name before '=', the whole header is dropped.
                    var index = items[0].indexOf('=')
                    if (index > 0) {
                        val cookieName = items[0].substring(0, index).trim()
                        val cookieValue = items[0].substring(index + 1).trim()
                        if (switch.isServiceCookie(cookieName)) {
                            // 重组Set-Cookie
                            val cookieBuilder = StringBuilder()
                            cookieBuilder.append("$cookieName=$cookieValue")
                            // 透传其他Cookie属性
                            items.drop(1).forEach { item ->
                                if (CookieConfig.keepSameSite || !item.trim().startsWith("SameSite=", true)) {
                                    cookieBuilder.append("; ")
                                    cookieBuilder.append(item)
                                }
                            }
                            val setCookieKV = cookieBuilder.toString()

                            // 设置到Android WebView缓存
                            CookieManager.getInstance().setCookie("https://$domain", setCookieKV)

                            // 同步更新后续透传的请求Cookie
                            val topDomain = if (domain.split(".").size >= 2) {
                                // Keeps the last two labels: m.shop.example.com gives example.com,
                                // while a one-label host such as localhost is kept whole.
                                domain.split(".").takeLast(2).joinToString(".")
                            } else domain
                            val topCookies = CookieConfig.domainCookies.getOrPut(topDomain) { ConcurrentHashMap() }
                            topCookies[cookieName] = cookieValue
                            setCookieResponse = true
                        }
                    }
                }

                if (setCookieResponse) {
                    val cookieDuration = System.nanoTime() - cost
                    val ms = TimeUnit.NANOSECONDS.toMillis(cookieDuration)
                    switch.logCookieFetch("resCost", "" + ms)
                }
            }
        }

        // The response is returned as received, with its Set-Cookie headers unchanged.
        return response
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
