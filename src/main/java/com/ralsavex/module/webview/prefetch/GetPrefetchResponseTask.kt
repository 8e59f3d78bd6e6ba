/*
 * Answers one page request from the prefetch cache. It builds a PrefetchKey from the URL, method
 * and body, and gives null when the key matches no configured request or has no cache entry;
 * otherwise it marks the entry consumed. A finished entry is handed back at once, while a pending
 * one gets an observer that forwards the later result. Both paths remove the entry from
 * WebPrefetch.prefetchCache, so a prefetched response serves one page request. run is called from
 * a main-thread coroutine in WebPrefetch.getPrefetchResponse.
 */
package com.ralsavex.module.webview.prefetch

import app.log.ZLog
import prefetch.request.HttpResponse2
import prefetch.request.PrefetchKey
import prefetch.request.PrefetchLog

/**
 * 获取预取响应
 */
class GetPrefetchResponseTask(
        private val ajaxUrl: String,
        private val method: String,
        private val body: Map<String, String>,
        private val callback: (HttpResponse2?) -> Unit,
        private val webUrl: String?
) {

    suspend fun run() {
        val key = PrefetchKey(ajaxUrl, method, body)
        // Requests outside the config are answered with null, so the page sends them itself.
        if (!WebPrefetch.config.hasMatchRequest(key)) {
            ZLog.traceMessage("[WebPrefetch] get_prefetch_response_not_match_conf, key=$key")
            callback(null)
            return
        }

        // 命中预取
        PrefetchLog.trace("isPrefetchRequest", mutableMapOf("ajaxUrl" to ajaxUrl, "webUrl" to webUrl))

        val response = WebPrefetch.prefetchCache[key]
        if (response == null) {
            ZLog.traceMessage("[WebPrefetch] get_prefetch_response_cache_not_hit, key=$key")
            // 页面内预取miss
            PrefetchLog.trace("missPrefetchCache", mutableMapOf("ajaxUrl" to ajaxUrl, "webUrl" to webUrl))
            callback(null)
            return
        }
        // Marks that the page asked for this prefetch.
        response.consumed = true
        if (response.hasResponse) {
            ZLog.traceMessage("[WebPrefetch] get_prefetch_response_cache_hit, key=$key")
            PrefetchLog.traceHitPrefetchCache(ajaxUrl, webUrl, "instant", null)
            WebPrefetch.prefetchCache.remove(key)
            callback(response.response)
        } else {
            ZLog.traceMessage("[WebPrefetch] get_prefetch_response_cache_wait, key=$key")
            // Start time for the observer, which logs the wait in milliseconds as cost.
            val currentTime = System.currentTimeMillis()
            val observer: (HttpResponse2?) -> Unit = {
                val cost = System.currentTimeMillis() - currentTime
                ZLog.traceMessage("[WebPrefetch] get_prefetch_response_cache_result, key=$key cost=$cost")
                PrefetchLog.traceHitPrefetchCache(ajaxUrl, webUrl, "waiting", cost)
                WebPrefetch.prefetchCache.remove(key)
                callback(it)
            }
            // 等待预请求返回
            synchronized(response) {
                // The entry is locked while its observer list changes.
                if (!response.observers.contains(observer)) {
                    response.observers.add(observer)
                }
            }
        }
    }

}
