/*
 * Bridges a page's ajax calls to native networking. onAjaxRequest gathers the page URL's cookie,
 * the container user agent and the JS params, then asks WebPrefetch for a ready response. Only
 * when none comes back does it call WebNetProxy.proxyAjax. Both paths build their result with
 * createCallbackParams and finish with completeWithParamMap posted to the main thread. When
 * WebContainer.enabled is true, request ids go into a companion map keyed by the container's
 * unique id. findRecords reads that map back as RequestConfig entries, and onDetach clears this
 * container's entry.
 */
package com.ralsavex.module.webview.common.ability.app.netproxy

import android.webkit.CookieManager
import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.netproxy.OnAjaxProxyCallback
import com.ralsavex.module.webview.netproxy.WebNetProxy
import com.ralsavex.module.webview.netproxy.WebNetProxyMonitor
import com.ralsavex.module.webview.prefetch.WebPrefetch
import app.webcontainer.dialog.api.AbilityMethod
import app.webcontainer.dialog.api.BridgeAnnotation
import app.webcontainer.dialog.api.EmptyInvokeParam
import app.webcontainer.dialog.api.FieldMarker
import app.webcontainer.ability.AbilityBase
import app.webcontainer.ability.JsInvokeResponder
import app.rn.bridge.BridgeBinding
import i.p0.m0.h1.request.RequestConfig
import prefetch.request.HttpResponse2 as HttpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@BridgeAnnotation
@BridgeBinding
internal class NetProxyAbility : AbilityBase() {

    // 创建结果参数
    private fun createCallbackParams(
        statusCode: Int,
        statusMessage: String?,
        headers: Map<String, String>? = null,
        responseText: String? = null
    ): Map<String, Any> {
        // Nests every field under one "response" key and turns nulls into empty values. For
        // example, code 404 with a null message and body gives {response: {statusCode: 404,
        // statusMessage: "", headers: {}, responseText: ""}}.
        return mutableMapOf(
            "response" to mapOf(
                "statusCode" to statusCode,
                "statusMessage" to (statusMessage ?: ""),
                "headers" to (headers ?: emptyMap()),
                "responseText" to (responseText ?: "")
            )
        )
    }

    @AbilityMethod(param = NetProxyParams::class)
    fun onAjaxRequest(req: JsInvokeResponder<NetProxyParams>) {
        // webUrl may be null when no container is attached; the same value is used for the cookie
        // lookup, the proxied request and the prefetch lookup.
        val webUrl = jsContainer?.url
        // 携带Cookie
        val cookie = CookieManager.getInstance().getCookie(webUrl)
        // 注入UA
        val userAgent = jsContainer?.userAgent
        // 得到入参
        val netProxyParams = req.invokeParam
        // 去除非法参数
        val headers = WebNetProxy.filterNonNullKeys(netProxyParams.headers)
        val body = WebNetProxy.filterNonNullKeys(netProxyParams.body)
        // Prefetch matching takes string values, so each body value goes through toString;
        // {"page": 2} becomes {"page": "2"}. Null values stay null, and a null body gives null
        // params.
        val prefetchParams = body?.map { it.key to it.value?.toString() }?.toMap()

        // 预取回调
        val prefetchCallback: (HttpResponse?) -> Unit = callback@{ prefetchResponse ->
            if (prefetchResponse != null) {
                val callbackParams = createCallbackParams(
                    statusCode = prefetchResponse.code,
                    statusMessage = prefetchResponse.message,
                    headers = prefetchResponse.headers,
                    responseText = prefetchResponse.body
                )

                // A negative prefetch code such as -1 is reported as INVOKE_ERROR (-100). Any
                // other code, 404 included, counts as INVOKE_SUCCESS and leaves the status for the
                // page to read.
                val prefetchState = if (prefetchResponse.code < 0) INVOKE_ERROR else INVOKE_SUCCESS
                // 主线程回调
                GlobalScope.launch(Dispatchers.Main) {
                    req.completeWithParamMap(prefetchState, prefetchResponse.message, callbackParams)
                }

                // Returning here skips the network request, so no proxy request id is recorded for
                // a prefetched response.
                return@callback // 结束回调
            }

            // 发起请求
            val requestId = WebNetProxy.proxyAjax(
                netProxyParams.url,
                netProxyParams.method,
                netProxyParams.timeout,
                headers,
                body,
                cookie,
                userAgent,
                webUrl,
                object : OnAjaxProxyCallback {
                    override fun onError(code: Int, message: String?) {
                        val callbackParams = createCallbackParams(
                            statusCode = code,
                            statusMessage = message
                        )

                        // 主线程回调
                        GlobalScope.launch(Dispatchers.Main) {
                            // Error results carry only code and message; headers and responseText
                            // fall back to their empty defaults.
                            req.completeWithParamMap(INVOKE_ERROR, message, callbackParams)
                        }
                    }

                    override fun onResponse(
                        code: Int,
                        message: String?,
                        headers: Map<String, String>?,
                        body: String?
                    ) {
                        // 远程请求结果
                        val callbackParams = createCallbackParams(
                            statusCode = code,
                            statusMessage = message,
                            headers = headers,
                            responseText = body
                        )

                        // 主线程回调
                        GlobalScope.launch(Dispatchers.Main) {
                            // Every HTTP response completes as INVOKE_SUCCESS, whatever its status
                            // code.
                            req.completeWithParamMap(INVOKE_SUCCESS, message, callbackParams)
                        }
                    }
                }
            )

            // 记录请求Id
            if (WebContainer.enabled) {
                // Ids accumulate per container uid, so several requests from one page append to
                // the same list until onDetach removes it.
                jsContainer?.requestUniqueId()?.let { uid ->
                    val items = requestRecords.getOrPut(uid) { ArrayList() }
                    items.add(requestId)
                }
            }
        }

        // 预取请求
        WebPrefetch.getPrefetchResponse(netProxyParams.url, webUrl, netProxyParams.method, prefetchParams, prefetchCallback)
    }

    override fun onDetach() {
        super.onDetach()
        if (WebContainer.enabled) {
            // Drops this container's ids so the shared map holds no entry for a detached page;
            // findRecords then returns null for this uid.
            jsContainer?.requestUniqueId()?.let { requestRecords.remove(it) }
        }
    }

    @Keep // 防止混淆
    class NetProxyParams(
        @FieldMarker
        val url: String,
        val method: String,
        val timeout: Long?,
        val headers: Map<String, String>?,
        val body: Map<String, Any?>?
    ) : EmptyInvokeParam() {

        override fun toString(): String {
            return "NetProxyParams(url='$url', method=$method, timeout=$timeout, headers=$headers, body=$body)"
        }
    }

    companion object {
        /**
         * Status values passed to completeWithParamMap: 0 when a response is delivered, -100 on
         * failure.
         */
        private const val INVOKE_SUCCESS = 0
        private const val INVOKE_ERROR = -100

        /**
         * Shared by all instances: maps a container uid to the proxy request ids issued for it,
         * and is filled only while WebContainer.enabled is true.
         */
        private val requestRecords by lazy { mutableMapOf<String, MutableList<Long>>() }

        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        fun findRecords(uid: String): List<RequestConfig>? {
            // Ids the monitor returns no record for are dropped by mapNotNull; a uid that was
            // never recorded yields null rather than an empty list.
            return requestRecords[uid]?.mapNotNull {
                WebNetProxyMonitor.getRequestRecord(it)
            }?.sortedWith(TimestampComparator())?.toList() // 升序排列
        }

        class TimestampComparator : Comparator<RequestConfig> {

            override fun compare(a: RequestConfig, b: RequestConfig): Int {
                // Compares only timeoutMillis. Equal values return 0 and keep their order, because
                // sortedWith is a stable sort.
                return compareValues(a.timeoutMillis, b.timeoutMillis)
            }
        }
    }
}
