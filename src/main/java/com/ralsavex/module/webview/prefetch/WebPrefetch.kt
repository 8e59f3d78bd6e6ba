/*
 * Keeps one process-wide prefetch cache for web pages. loadConfigIfNeed fetches the config through
 * PrefetchRequest, and applyConfig stores it, switches prefetch on or off and drops cache entries
 * the new config no longer matches. startPrefetch runs StartPrefetchTask on the IO dispatcher,
 * which calls sendRequest for each configured template. sendRequest puts an
 * ObservablePrefetchResponse into prefetchCache under its PrefetchKey before the network call
 * returns. getPrefetchResponse later runs GetPrefetchResponseTask on the main thread to take that
 * entry.
 */
package com.ralsavex.module.webview.prefetch

import android.app.Application
import android.net.Uri
import androidx.annotation.RestrictTo
import app.log.ZLog
import alrator.AlraTor
import app.webview.callbacks.PreferenceStore
import app.webview.callbacks.UrlUtils
import prefetch.request.HttpResponse2
import prefetch.request.PrefetchKey
import prefetch.request.PrefetchLog
import i.p0.m0.h1.request.RequestConfig
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.widget.WebContainerLayout
import com.ralsavex.module.webview.netproxy.OnAjaxProxyCallback
import com.ralsavex.module.webview.netproxy.WebNetProxy
import com.ralsavex.module.webview.netproxy.WebNetProxyMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 请求预取
 */
object WebPrefetch {

    /**
     * 是否开启预取
     */
    private var enabled: Boolean = false

    lateinit var application: Application

    /**
     * 是否开启预取
     */
    @JvmStatic
    fun isPrefetchEnabled(): Boolean {
        // With the container enabled, prefetch also needs the local debug switch from
        // isPrefetchAllowed; otherwise only the config's switch counts.
        return if (WebContainer.enabled) isPrefetchAllowed() && enabled else enabled
    }

    /**
     * 上次加载配置的时间
     */
    private var lastLoadTime: Long = 0L

    /**
     * 上次加载配置的状态
     *
     * 0 - 没有加载过
     * 1 - 正在加载中
     * 2 - 上次的加载失败了
     * 3 - 上次的加载成功了
     */
    private var loadState: Int = 0

    /**
     * 解析下发的配置
     */
    internal fun applyConfig(prefetchConfig: PrefetchConfig?) {
        // Time and state are set even for a null config. A failed load is therefore stamped but
        // leaves config and enabled as they were, and loadConfigIfNeed retries state 2 on its next
        // call.
        lastLoadTime = System.currentTimeMillis()
        loadState = prefetchConfig?.let { 3 } ?: 2
        prefetchConfig ?: return

        config = prefetchConfig
        // 开启或关闭
        setEnable(prefetchConfig.getIsOpenPreRender())
        // 删除不命中的缓存
        if (isPrefetchEnabled()) {
            // filterNot copies the pairs into a new map first, so removing from prefetchCache
            // inside forEach does not touch the map being iterated. When prefetch is off,
            // setEnable has already cleared everything.
            prefetchCache
                    .filterNot { (k, _) -> config.hasMatchRequest(k) }
                    .forEach { (k, _) -> prefetchCache.remove(k) }
        }
    }

    /**
     *  Prefetch 下发的配置
     */
    internal var config: PrefetchConfig = PrefetchConfig()

    /**
     * 开启预渲染
     */
    @JvmStatic
    private fun setEnable(enable: Boolean) {
        ZLog.traceMessage("[WebPrefetch] web_prefetch_set_enable, enable=$enable")
        // Turning prefetch off empties the cache, so later lookups in GetPrefetchResponseTask miss
        // and answer null.
        this.enabled = enable
        if (!enable) {
            prefetchCache.clear()
        }
    }

    /**
     * 是否允许预取
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun isPrefetchAllowed(): Boolean {
        // Outside container mode this is always true; inside it, the WebPrefetchLocalDebugEnable
        // preference decides, with true as its default.
        return !WebContainer.enabled || PreferenceStore.getBoolean("WebPrefetchLocalDebugEnable", true)
    }

    /**
     * Sends the prefetch requests configured for the page URL about to load in the layout, when
     * prefetch is on and allowed. The requests run off the main thread.
     */
    fun startPrefetch(webContainerLayout: WebContainerLayout, webUrl: String) {
        // The load is only scheduled on the main thread, so the checks below and the task use
        // whatever config was applied before this call.
        loadConfigIfNeed()
        if (!isPrefetchEnabled() || !isPrefetchAllowed()) return
        // The task gets the application context, which it uses for the default user agent.
        val task = StartPrefetchTask(webUrl, webContainerLayout.context.applicationContext, webContainerLayout)
        GlobalScope.launch(Dispatchers.IO) {
            // Any failure in the task is logged and dropped, so a prefetch error does not reach
            // the caller.
            try {
                task.run()
            } catch (e: Throwable) {
                ZLog.traceMessage("[WebPrefetch] start_prefetch_fail, url=$webUrl error=${e.message}")
            }
        }
    }

    /**
     * Answers a page's request from the prefetch cache on the main thread: the callback gets the
     * prefetched response, or null when the request is no configured prefetch or nothing was
     * prefetched for it (the page then sends the request itself).
     */
    fun getPrefetchResponse(
        ajaxUrl: String?,
        webUrl: String?,
        method: String?,
        params: Map<String, String?>?,
        callback: (HttpResponse2?) -> Unit
    ) {
        // A missing URL or method cannot form a PrefetchKey, so the caller is answered at once
        // with null.
        if (ajaxUrl.isNullOrEmpty() || method.isNullOrEmpty()) {
            callback(null)
            return
        }
        // Null parameter values become empty strings to fit the Map<String, String> body of the
        // key.
        val body = params.orEmpty().mapValues { it.value.orEmpty() }
        GlobalScope.launch(Dispatchers.Main) {
            GetPrefetchResponseTask(ajaxUrl, method, body, callback, webUrl).run()
        }
    }

    /**
     * 加载配置
     */
    fun loadConfigIfNeed() {
        GlobalScope.launch(Dispatchers.Main) {
            // State 1 means a load is running. Both checks and the write below happen in one
            // main-thread coroutine with no suspension, so two calls cannot both start a load.
            if (loadState == 1) {
                return@launch
            }
            // A successful config is kept for 180 seconds. One loaded 100 000 ms ago is kept,
            // while one loaded 200 000 ms ago is fetched again; states 0 and 2 always load.
            if (loadState == 3 && System.currentTimeMillis() - lastLoadTime < 180 * 1000) {
                return@launch
            }
            loadState = 1
            PrefetchRequest.loadPrefetchConfig { config -> applyConfig(config) }
        }
    }

    /**
     * 预请求缓存
     */
    internal val prefetchCache: ConcurrentHashMap<PrefetchKey, ObservablePrefetchResponse> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConcurrentHashMap() }

    /**
     * 预请求记录
     */
    val requestRecords: MutableMap<String, MutableList<ObservablePrefetchResponse>> by lazy { mutableMapOf() }

    /**
     * 返回某一个页面发起的所有预请求请求，以及对应的网勾数据（如果有抓包到的）
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun getPrefetchRecords(uniqueId: String): List<Pair<RequestConfig, Boolean?>>? {
        // Each record's timestamp holds the request id from WebNetProxy.proxyAjax. Records without
        // one look up -1, and ids the monitor does not know are dropped. Each pair carries the
        // monitor's RequestConfig and whether the prefetch has responded, ordered by
        // timeoutMillis.
        return requestRecords[uniqueId]
                ?.mapNotNull { r ->
                    WebNetProxyMonitor.getRequestRecord(r.timestamp ?: -1)
                            ?.let { config -> config to r.responded }
                }
                ?.sortedBy { pair -> pair.first.timeoutMillis }
                ?.toList()
    }

    /**
     * 发起一个预请求，并把响应放入预请求缓存
     */
    internal fun sendRequest(uniqueId: String, template: RequestTemplate, webUrl: String, cookie: String, userAgent: String) {
        if (template.url.isNullOrBlank()) {
            ZLog.traceMessage("[WebPrefetch] add_prefetch_request_fail, url is empty")
            return
        }
        // Only the needLogin value "1" requires login, and a null answer from the login service
        // counts as logged out.
        if (template.needLogin == "1"
                && AlraTor.getInstance().createCaller(ILoginStateService::class.java).isLogin() != true) {
            ZLog.traceMessage("[WebPrefetch] add_prefetch_request_fail, need login, url=${template.url}")
            return
        }
        // The template is filled from the page URL's query parameters, and nothing is sent when no
        // key comes back.
        val key = template.convertToModel(UrlUtils.parseQueryParams(Uri.parse(webUrl))) ?: return
        // The lookup and replacement run under one lock on the cache, so two concurrent calls
        // cannot both start the same key.
        val observableResponse = synchronized(prefetchCache) {
            val cached = prefetchCache[key]
            // 已有未完成的同一请求，不再重复发起
            if (cached != null && !cached.responded) {
                PrefetchLog.traceSendRequest(key.url, webUrl, "2")
                return
            }
            // A finished entry, with or without a response, is replaced by a fresh one. The trace
            // gets "1" when the old entry held a response and "0" otherwise.
            PrefetchLog.traceSendRequest(key.url, webUrl, if (cached != null && cached.hasResponse) "1" else "0")
            val newResponse = ObservablePrefetchResponse()
            prefetchCache[key] = newResponse
            newResponse
        }
        // Both callbacks move to the main thread before touching the entry, the same thread
        // GetPrefetchResponseTask runs on.
        val requestId = WebNetProxy.proxyAjax(key.url, key.method, 15L, null, key.body, cookies = cookie, ua = userAgent, webUrl = webUrl,
                callback = object : OnAjaxProxyCallback {
                    override fun onError(code: Int, message: String?) {
                        GlobalScope.launch(Dispatchers.Main) {
                            observableResponse.dispatchResponse(code, message, null, null)
                            // A failed request leaves no entry, so the next sendRequest for this
                            // key starts it again.
                            prefetchCache.remove(key)
                        }
                    }

                    override fun onResponse(code: Int, message: String?, headers: Map<String, String>?, body: String?) {
                        GlobalScope.launch(Dispatchers.Main) {
                            observableResponse.dispatchResponse(code, message, headers, body)
                            // Without a usable response the entry is dropped at once, as on error.
                            if (!observableResponse.hasResponse) {
                                ZLog.traceMessage("[WebPrefetch] prefetch_response_cache_fail, key=$key")
                                prefetchCache.remove(key)
                                return@launch
                            }
                            // A successful entry stays cached for cacheExpired seconds, or 15 when
                            // unset; cacheExpired 30 waits 30 000 ms before the expiry removal.
                            ZLog.traceMessage("[WebPrefetch] prefetch_response_cache_success, key=$key")
                            // 缓存到期后移除
                            delay((template.cacheExpired ?: 15L) * 1000)
                            // A false result means a page already consumed the entry or a newer
                            // prefetch replaced it, so no expiry is logged.
                            if (prefetchCache.remove(key, observableResponse)) {
                                ZLog.traceMessage("[WebPrefetch] prefetch_response_cache_expire, key=$key")
                                PrefetchLog.trace("cacheExpire", mutableMapOf("ajaxUrl" to key.url, "webUrl" to webUrl))
                            }
                        }
                    }
                })
        // With the container enabled, the request id is kept on the entry and the entry is listed
        // under the layout's uniqueId for getPrefetchRecords. Writes lock requestRecords because
        // it is a plain mutable map.
        if (WebContainer.enabled) {
            observableResponse.timestamp = requestId
            synchronized(requestRecords) {
                requestRecords.getOrPut(uniqueId) { ArrayList() }.add(observableResponse)
            }
        }
    }


    /**
     * Debugger only: loads the config again whatever the cached state, then runs onLoaded on the
     * main thread once it is applied (a failed load included).
     */
    fun forceLoadConfigForDebugger(onLoaded: () -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            // Marks a load in progress so loadConfigIfNeed does not start another meanwhile; the
            // 180-second freshness check is not applied here.
            loadState = 1
            PrefetchRequest.loadPrefetchConfig { config ->
                applyConfig(config)
                // onLoaded is posted to the main thread, whichever thread PrefetchRequest calls
                // back on.
                GlobalScope.launch(Dispatchers.Main) { onLoaded() }
            }
        }
    }

    @JvmField
    var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
}
