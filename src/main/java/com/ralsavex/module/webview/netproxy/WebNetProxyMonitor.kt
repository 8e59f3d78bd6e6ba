/*
 * Records proxied web requests and their responses in a shared least-recently-used cache, keyed by
 * request id, and tells registered listeners about each change. A record starts in
 * interceptRequest; the later intercept and set calls only update a record already in the cache,
 * and each update then posts a change notice to every callback on the main thread. When
 * WebContainer.isEnabled is false, nothing is stored or dispatched and lookups return null. Most
 * public methods first ask PatchProxy.proxy; if its result is supported, that result is used and
 * the body is skipped.
 */
package com.ralsavex.module.webview.netproxy

import android.util.LruCache
import androidx.annotation.RestrictTo
import i.p0.m0.h1.request.RequestConfig
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 *
 * 网络拦截器监控
 */


@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object WebNetProxyMonitor {
    /**
     * Passed to each PatchProxy.proxy guard below; the intercept methods at the end do not consult
     * it.
     */
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    // Keeps at most 2000 request records
    private val requestRecords: Lazy<LruCache<Long, RequestConfig>> = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED
    ) {
        // A get counts as use, so records read or updated recently outlive older ones; eviction
        // sends no change notice.
        LruCache(2000)
    }
    /**
     * mutableSetOf gives an insertion-ordered set, so callbacks run in the order they were added
     * and a second add of the same instance is ignored.
     */
    private val callbacks = lazy { mutableSetOf<Callback>() }

    /**
     * Returns the live cache, not a copy, so callers see and change the same records.
     */
    fun getRequestRecords(): LruCache<Long, RequestConfig> {
        val proxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 75875, arrayOf(), LruCache::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as LruCache<Long, RequestConfig>
        }
        return requestRecords.value
    }

    /**
     * Returns the live set; editing it changes who later dispatches reach.
     */
    fun getCallbacks(): MutableSet<Callback> {
        val proxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect,
            false, 75883, arrayOf(), Set::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as MutableSet<Callback>
        }
        return callbacks.value
    }

    fun addCallback(callback: Callback) {
        val proxyResult = PatchProxy.proxy(
            arrayOf(callback), this, changeQuickRedirect,
            false, 75884, arrayOf(Callback::class.java), Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }
        getCallbacks().add(callback)
    }

    fun removeCallback(callback: Callback) {
        val proxyResult = PatchProxy.proxy(
            arrayOf(callback), this, changeQuickRedirect,
            false, 75885, arrayOf(Callback::class.java), Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }
        getCallbacks().remove(callback)
    }

    /**
     * The set is iterated when the coroutine runs on the main thread, not at call time. A callback
     * added or removed in between is affected by that.
     */
    fun dispatchOnRequestRecordChange(uniqueId: Long) {
        val proxyResult = PatchProxy.proxy(
            arrayOf(uniqueId), this, changeQuickRedirect,
            false, 75886, arrayOf(Long::class.java), Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            getCallbacks().forEach {
                // Each callback's exception is caught and printed, so one failing listener does
                // not stop the rest.
                try {
                    it.onRequestRecordChange(uniqueId)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Null when the container is disabled, the id was never intercepted or it has been evicted.
     */
    fun getRequestRecord(requestId: Long): RequestConfig? {
        val proxyResult = PatchProxy.proxy(
            arrayOf(requestId), this, changeQuickRedirect,
            false, 75877, arrayOf(Long::class.java), RequestConfig::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as RequestConfig?
        }
        return if (WebContainer.isEnabled) {
            getRequestRecords().get(requestId)
        } else null
    }

    fun setPageUrl(requestId: Long, pageUrl: String?) {
        val proxyResult = PatchProxy.proxy(
            arrayOf(requestId, pageUrl), this, changeQuickRedirect,
            false, 75881, arrayOf(Long::class.java, String::class.java), Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }
        if (WebContainer.isEnabled) {
            // The page URL is stored in token; with no record, nothing is written but the change
            // is still dispatched.
            getRequestRecords().get(requestId)?.token = pageUrl
            dispatchOnRequestRecordChange(requestId)
        }
    }

    fun addHeaderValue(requestId: Long, key: String, value: String) {
        val proxyResult = PatchProxy.proxy(
            arrayOf(requestId, key, value), this, changeQuickRedirect,
            false, 75878,
            arrayOf(Long::class.java, String::class.java, String::class.java), Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }
        if (WebContainer.isEnabled) {
            // Both the map and the value list are replaced by mutable copies when they are missing
            // or of another type, so add can always run. For example, headers {a=[1]} given as
            // read-only lists become a LinkedHashMap holding ArrayList [1], and adding a 2 gives
            // [1, 2].
            var headers = getRequestRecords().get(requestId)?.headers
            if (headers == null) {
                headers = LinkedHashMap<String, List<String>>().apply {
                    // The new map is written back to the record before use, so the values added
                    // below land in the record.
                    getRequestRecords().get(requestId)?.headers = this
                }
            } else if (headers !is LinkedHashMap<*, *>) {
                headers = LinkedHashMap<String, List<String>>().apply {
                    putAll(headers)
                    getRequestRecords().get(requestId)?.headers = this
                }
            }
            // After the branches above, headers is a LinkedHashMap, which this cast depends on.
            var valueList = (headers as LinkedHashMap<String, List<String>>)[key]
            if (valueList == null) {
                valueList = ArrayList<String>().apply {
                    headers[key] = this
                }
            } else if (valueList !is ArrayList) {
                valueList = ArrayList<String>().apply {
                    addAll(valueList)
                    headers[key] = this
                }
            }
            (valueList as ArrayList<String>).add(value)
            dispatchOnRequestRecordChange(requestId)
        }
    }

    fun setRequestHeaders(requestId: Long, headers: Map<String, MutableList<String>>?) {
        val proxyResult = PatchProxy.proxy(
            arrayOf(requestId, headers), this, changeQuickRedirect,
            false, 75880, arrayOf(Long::class.java, Map::class.java), Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }
        if (WebContainer.isEnabled) {
            // Replaces the whole header map; null becomes an empty mutable map, so a later
            // addHeaderValue starts from no headers.
            getRequestRecords().get(requestId)?.headers =
                headers ?: mutableMapOf()
            dispatchOnRequestRecordChange(requestId)
        }
    }

    fun setResponse(
        requestId: Long,
        statusCode: Int,
        statusMessage: String?,
        headers: Map<String, MutableList<String>>?,
        body: String?
    ) {
        val proxyResult = PatchProxy.proxy(
            arrayOf(requestId, statusCode, statusMessage, headers, body), this, changeQuickRedirect,
            false, 75882,
            arrayOf(
                Long::class.java, Int::class.java, String::class.java,
                Map::class.java, String::class.java
            ), Void.TYPE
        )
        if (proxyResult.isSupported) {
            return
        }
        if (WebContainer.isEnabled) {
            // Status code goes to retryCount, status message to nonce, response headers to params
            // and the response body overwrites the request body. offset gets the current time in
            // milliseconds.
            getRequestRecords().get(requestId)?.apply {
                this.retryCount = statusCode
                this.nonce = statusMessage
                this.params = headers
                this.body = body
                this.offset = System.currentTimeMillis()
            }
            dispatchOnRequestRecordChange(requestId)
        }
    }

    /**
     * Starts the record of a proxied request: the URL is kept in host, the HTTP method in path and
     * the intercept time (the request id) in timeoutMillis, which the record lists sort by.
     */
    fun interceptRequest(requestId: Long, url: String?, method: String) {
        if (WebContainer.isEnabled) {
            // put replaces any record already held under this id, dropping its headers and body.
            getRequestRecords().put(requestId, RequestConfig(requestId, url.orEmpty(), method, requestId))
            dispatchOnRequestRecordChange(requestId)
        }
    }

    /**
     * The headers the page asked for, one value each; a null value is kept as "".
     */
    fun interceptRequestHeaders(requestId: Long, headers: Map<String, String?>?) {
        // Each value becomes a one-element list; for example {Accept=null} becomes {Accept=[""]}.
        setRequestHeaders(requestId, headers?.mapValues { mutableListOf(it.value.orEmpty()) })
    }

    /**
     * The serialized request body; the response body replaces it once setResponse runs.
     */
    fun interceptRequestBody(requestId: Long, body: String?) {
        if (WebContainer.isEnabled) {
            // With no record for the id, nothing is kept but the notice is still sent.
            getRequestRecords().get(requestId)?.body = body
            dispatchOnRequestRecordChange(requestId)
        }
    }

    /**
     * The headers of the request as finally built and sent, replacing those recorded before.
     */
    fun interceptFinalRequestHeaders(requestId: Long, headers: Map<String, List<String>>?) {
        // toMutableList copies each list, so later changes by the caller do not reach the record.
        setRequestHeaders(requestId, headers?.mapValues { it.value.toMutableList() })
    }

    /**
     * Called on the main thread with the id of the record that changed.
     */
    interface Callback {
        fun onRequestRecordChange(uniqueId: Long)
    }
}
