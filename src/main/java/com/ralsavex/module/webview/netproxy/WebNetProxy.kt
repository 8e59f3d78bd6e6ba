/*
 * Sends a web page's ajax request through OkHttp instead of the WebView. proxyAjax checks the URL,
 * method and Content-Type, and copies headers, the resolved user agent, the cookies and a
 * Native-Proxy marker onto the request. For POST it serializes the body, then enqueues the call.
 * Each failure along the way reaches notifyError, which logs, traces, calls onError and records
 * the result with WebNetProxyMonitor. All of these are keyed by the elapsedRealtime value that is
 * returned as the request id. A coroutine per call cancels it after a clamped timeout, and
 * AjaxCallback removes that job when OkHttp answers first.
 */
package com.ralsavex.module.webview.netproxy

import android.os.SystemClock
import app.log.ZLog
import app.webview.callbacks.WebViewEnvironment
import app.webview.network.HttpClientHolder
import com.google.gson.Gson
import com.dortefen.lego.clientlog.LegoClientLog
import com.ralsavex.module.webview.container.WebContainer
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import kotlin.LazyThreadSafetyMode

/**
 * 执行Ajax请求
 * 1、支持method：POST、GET
 * 2、支持Content-Type：application/json、application/x-www-form-urlencoded、text/json
 */
object WebNetProxy {

    private val gson: Gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Gson() }
    private val okHttpClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpClientHolder.client }
    /**
     * Holds the pending timeout job for each enqueued call. It is concurrent because the caller's
     * thread, the timeout coroutine and OkHttp's callback threads all read and write it.
     */
    private val timeoutJobs: MutableMap<Call, Job> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConcurrentHashMap<Call, Job>() }

    /**
     * 代理ajax请求。
     * 请求需要在指定时间内返回，否则认为超时，强制中断。
     * @param ajaxUrl 请求url，指H5通过ajax接口内部请求的接口地址。
     * @param httpMethod GET、POST
     * @param timeout 请求超时时间（秒）
     * @param headers 请求头
     * @param bodyData 请求数据
     * @param cookies Cookie
     * @param webUrl 浏览器加载的url
     * @param ua User-Agent
     * @param callback 响应回调
     * @return 本次请求标识
     */
    fun proxyAjax(
        ajaxUrl: String,
        httpMethod: String?,
        timeout: Long?,
        headers: Map<String, String?>?,
        bodyData: Map<String, Any?>?,
        cookies: String?,
        webUrl: String?,
        ua: String?,
        callback: OnAjaxProxyCallback
    ): Long {
        // This value is the request id returned to the caller and the key under which every
        // WebNetProxyMonitor call for this request is recorded.
        val interceptRequestTime = SystemClock.elapsedRealtime()
        // 监听本次请求
        WebNetProxyMonitor.interceptRequest(interceptRequestTime, ajaxUrl, httpMethod ?: "POST")
        // 拦截请求header
        WebNetProxyMonitor.interceptRequestHeaders(interceptRequestTime, headers)
        // Declared outside the try so the outer catch can drop a timeout job that was already
        // registered for the call.
        var currCall: Call? = null
        try {
            // 设置请求地址
            val builder = Request.Builder()
            try {
                // Request.Builder.url rejects a malformed URL by throwing. That case is reported
                // as -403 before any header is set.
                builder.url(ajaxUrl)
            } catch (e: Throwable) {
                notifyError(
                    interceptRequestTime,
                    ajaxUrl,
                    webUrl,
                    callback,
                    -403,
                    "客户端解析url异常"
                )
                return interceptRequestTime
            }
            // Used when no non-blank Content-Type header is given. It also decides, for POST, both
            // the body encoding and the MediaType.
            var contentType = "application/x-www-form-urlencoded"
            // Blank header names are skipped, and null values are sent as empty strings. Because
            // header() replaces any earlier value of the same name, the last Content-Type entry
            // wins, matched without regard to case.
            headers?.forEach { (k, v) ->
                if (!k.isBlank()) {
                    builder.header(k, v ?: "")
                    if (k.equals("Content-Type", ignoreCase = true) && !v.isNullOrBlank()) {
                        contentType = v
                    }
                }
            }
            // Set after the caller's headers, so a non-blank resolved user agent replaces any
            // User-Agent passed in headers.
            val newUa = WebViewEnvironment.resolveUserAgent(ua)
            if (!newUa.isNullOrBlank()) {
                builder.header("User-Agent", newUa)
                WebNetProxyMonitor.addHeaderValue(interceptRequestTime, "User-Agent", newUa)
            }
            // cookie为空判断
            if (!cookies.isNullOrBlank()) {
                // Like the user agent, a non-blank cookie string replaces any Cookie header passed
                // in headers.
                builder.header("Cookie", cookies)
                WebNetProxyMonitor.addHeaderValue(interceptRequestTime, "Cookie", cookies)
            }
            // native proxy标识
            builder.header("Native-Proxy", "1")
            WebNetProxyMonitor.addHeaderValue(interceptRequestTime, "Native-Proxy", "1")
            // A null method counts as POST. Case is normalised, so "get" becomes "GET".
            val tempHttpMethod = httpMethod?.uppercase(Locale.getDefault()) ?: "POST"
            // Only GET and POST pass; anything else ends with -401. For GET, bodyData is ignored
            // and no body is built.
            if (!isSupportedMethod(tempHttpMethod)) {
                notifyError(
                    interceptRequestTime,
                    ajaxUrl,
                    webUrl,
                    callback,
                    -401,
                    "客户端暂不支持该http method"
                )
                return interceptRequestTime
            }
            // content-type校验：POST请求需要处理
            if (isPostMethod(tempHttpMethod)) {
                // 校验content-type
                if (!isSupportedContentType(contentType)) {
                    notifyError(
                        interceptRequestTime,
                        ajaxUrl,
                        webUrl,
                        callback,
                        -402,
                        "客户端暂不支持该Content-Type类型"
                    )
                    return interceptRequestTime
                }
                // Any throw here, such as an encoding error or the RuntimeException from
                // serializeBody, is reported as -404 with the exception message.
                try {
                    // 序列化请求参数
                    val bodyDataStr = serializeBody(contentType, bodyData)
                    val requestBody = RequestBody.create(MediaType.parse(contentType), bodyDataStr)
                    // 拦截请求参数
                    WebNetProxyMonitor.interceptRequestBody(interceptRequestTime, bodyDataStr)
                    builder.post(requestBody)
                } catch (e: Throwable) {
                    notifyError(
                        interceptRequestTime,
                        ajaxUrl,
                        webUrl,
                        callback,
                        -404,
                        "客户端参数序列化出错:${e.message}"
                    )
                    return interceptRequestTime
                }
            }
            // 构造请求
            val request = builder.build()
            // Assigned before enqueue so that, if anything after this throws, the catch below can
            // cancel the matching timeout job.
            currCall = okHttpClient.newCall(request)
            WebNetProxyMonitor.interceptFinalRequestHeaders(
                interceptRequestTime,
                request.headers().toMultimap()
            )
            currCall.enqueue(
                AjaxCallback(
                    interceptRequestTime,
                    ajaxUrl,
                    webUrl,
                    callback
                )
            )
            // 添加超时监听
            addTimeoutCheckJob(currCall, timeout ?: 15)
        } catch (e: Throwable) {
            // Does nothing when the failure happened before a call was created.
            cancelTimeoutJob(currCall)
            notifyError(
                interceptRequestTime,
                ajaxUrl,
                webUrl,
                callback,
                -405,
                "客户端内部错误:${e.message}"
            )
        }
        return interceptRequestTime
    }

    /**
     * Removing the entry also keeps timeoutJobs from growing. A job that has already finished or
     * been cancelled is only removed.
     */
    private fun cancelTimeoutJob(call: Call?) {
        if (call == null) {
            return
        }
        val job = timeoutJobs.remove(call) ?: return
        if (!job.isCompleted && !job.isCancelled) {
            job.cancel()
        }
    }

    /**
     * 超时后自动取消网络请求
     */
    private fun addTimeoutCheckJob(call: Call, timeout: Long) {
        // Launched in GlobalScope, so it is bound to no screen or WebView lifecycle. It ends only
        // after its delay or when cancelTimeoutJob cancels it.
        timeoutJobs[call] = GlobalScope.launch {
            // 单位：毫秒，限定在6~30秒之间
            val timeoutInMS = timeout.coerceAtLeast(6).coerceAtMost(30) * 1000
            // The timeout is clamped before converting seconds to milliseconds. For example, 3
            // gives 6000 ms, the default 15 gives 15000 ms, and 45 gives 30000 ms.
            delay(timeoutInMS)
            // Removes its own entry, so the map keeps only timeouts that are still pending.
            timeoutJobs.remove(call)
            // Cancelling an enqueued OkHttp call makes AjaxCallback.onFailure run, so a timeout
            // reaches the caller as error -406.
            call.cancel()
            ZLog.log("[WebNetProxy] ajax_proxy_timeout, timeout=$timeout url=${call.request().url()}")
        }
    }

    /**
     * 序列化请求参数。
     * - 目前仅处理application/json、text/json、application/x-www-form-urlencoded。
     */
    @Throws(UnsupportedEncodingException::class)
    private fun serializeBody(contentType: String, bodyData: Map<String, Any?>?): String {
        // Each non-blank key and its value are URL-encoded as UTF-8 and each pair is followed by
        // '&'. For example, {"a":"x y","b":null} gives "a=x+y&b=&", keeping the trailing '&'.
        if (contentType.startsWith("application/x-www-form-urlencoded", ignoreCase = true)) {
            val sb = StringBuilder()
            bodyData?.forEach { (k, v) ->
                if (k.isNotBlank()) {
                    sb.append(URLEncoder.encode(k, "UTF-8"))
                    sb.append('=')
                    val encodeString = URLEncoder.encode(v?.toString() ?: "", "UTF-8")
                    sb.append(encodeString)
                    sb.append('&')
                }
            }
            return sb.toString()
        } else if (contentType.startsWith("application/json", ignoreCase = true) ||
            contentType.startsWith("text/json", ignoreCase = true)) {
            // Gson writes a null map as the string "null".
            return gson.toJson(bodyData)
        } else {
            throw RuntimeException("$contentType not supported")
        }
    }

    /**
     * Drops entries whose key is null and returns null for a null map.
     */
    internal fun <K : Any, V> filterNonNullKeys(map: Map<out K?, V>?): Map<K, V>? {
        return map?.filterKeys { it != null }?.map { it.key!! to it.value }?.toMap()
    }

    internal fun isPostMethod(httpMethod: String): Boolean {
        return "POST".equals(httpMethod, ignoreCase = true)
    }

    private fun isSupportedMethod(httpMethod: String): Boolean {
        return isPostMethod(httpMethod) || "GET".equals(httpMethod, ignoreCase = true)
    }

    /**
     * Matching is by prefix and ignores case, so a value with parameters such as
     * "application/json; charset=utf-8" is accepted.
     */
    private fun isSupportedContentType(contentType: String): Boolean {
        return contentType.startsWith("application/x-www-form-urlencoded", ignoreCase = true) ||
                contentType.startsWith("application/json", ignoreCase = true) ||
                contentType.startsWith("text/json", ignoreCase = true)
    }

    /**
     * The order of steps is: log, trace, the caller's onError, then the monitor record. The
     * monitor gets the code and message with no headers or body.
     */
    private fun notifyError(
        requestTime: Long,
        ajaxUrl: String,
        webUrl: String?,
        callback: OnAjaxProxyCallback,
        code: Int,
        message: String
    ) {
        ZLog.log("[WebNetProxy] ajax_proxy_error, code=$code message=$message url=$ajaxUrl")
        // 上报本次非法状态码
        val args = mutableMapOf<String, String?>(
            "statusCode" to code.toString(),
            "statusMessage" to message.toString(),
            "webUrl" to webUrl.orEmpty(),
            "ajaxUrl" to ajaxUrl
        )
        // legoTrace swallows any exception, so a tracing failure cannot stop the callback below
        // from running.
        legoTrace("nonHttpStatusCode", args)
        // 回调错误信息
        callback.onError(code, message)
        // 通知监听器，本次请求错误。
        WebNetProxyMonitor.setResponse(requestTime, code, message, null, null)
    }

    private fun legoTrace(actionType: String, params: Map<String, String?>) {
        ZLog.log("[WebNetProxy] trace, actionType=$actionType params=$params")
        try {
            // Reaches the context through WebContainer. Any throw, including one from getContext,
            // is ignored.
            LegoClientLog.logWithParams(WebContainer.getContext().applicationContext, "WebViewNetProxy", actionType, params)
        } catch (e: Throwable) {
            // 忽略埋点异常
        }
    }

    /**
     * okhttp请求回调：移除超时任务，并把结果回传给调用方
     */
    class AjaxCallback(
        private val requestTime: Long,
        private val ajaxUrl: String,
        private val webUrl: String?,
        private val callback: OnAjaxProxyCallback
    ) : Callback {

        /**
         * Handles both network failures and cancellations by the timeout job. Both are reported as
         * -406 with the exception message.
         */
        override fun onFailure(call: Call, err: IOException) {
            cancelTimeoutJob(call)
            val message = "网络异常:${err.message}"
            notifyError(requestTime, ajaxUrl, webUrl, callback, -406, message)
        }

        @Throws(IOException::class)
        override fun onResponse(call: Call, response: Response) {
            // Cancelled first, so the timeout cannot cancel a call whose response is already being
            // handled.
            cancelTimeoutJob(call)
            // Status code
            val statusCode = response.code()
            // Status message
            val statusMessage = response.message()
            // 原始Http response headers，包括Set-Cookie
            val responseHeaders = response.headers().toMultimap()
            // 原始Http response data
            val responseData = try {
                // Reads the whole body into memory as a string. A read failure reports -406 and
                // returns, so callback.onResponse is not called.
                response.body()?.string()
            } catch (e: IOException) {
                notifyError(requestTime, ajaxUrl, webUrl, callback, -406, "网络异常:${e.message}")
                return
            }
            ZLog.log("[WebNetProxy] ajax_proxy_response, code=$statusCode message=$statusMessage url=$ajaxUrl")
            // 将响应的header解析成map
            val headers = responseHeaders.filterKeys { !it.isNullOrBlank() }
                .mapValues { entry -> entry.value?.firstOrNull() ?: "" }
            // The caller receives only the first value of each header name, with blank names
            // dropped. The monitor below gets the full multimap, including repeated Set-Cookie
            // headers.
            callback.onResponse(statusCode, statusMessage, headers, responseData)
            // 通知监听器，本次请求响应回应。
            WebNetProxyMonitor.setResponse(requestTime, statusCode, statusMessage, responseHeaders, responseData)
        }
    }
}
