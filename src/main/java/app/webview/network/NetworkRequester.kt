/*
 * Sends HTTP requests through the shared HttpClientHolder client and delivers parsed results to a
 * ResultCallback. send adds a sanitised User-Agent, a Cookie header and the delegate's headers,
 * then enqueues the call with a ResponseCallback. On completion, ResponseCallback reads the body
 * and gets the target type from resolveResponseType. It then decodes the body with JsonUtils2 and
 * reports onSuccess or onError. The user agent is computed once and cached in a private field.
 */
package app.webview.network

import android.text.TextUtils
import android.webkit.WebView
import app.webview.callbacks.JsonUtils2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.webview.container.WebContainer
import com.ralsavex.module.webview.container.delegate.IReqHeaderDelegate
import com.ralsavex.module.rn.bundle.NetworkResponse
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

object NetworkRequester {
    fun <T> send(url: String, body: RequestBody?, callback: ResultCallback<in NetworkResponse<T>>) {
        if (PatchProxy.proxy(arrayOf<Any?>(url, body, callback), this, changeQuickRedirect, false,
                        74775, arrayOf<Class<*>>(
                    String::class.java, RequestBody::class.java, ResultCallback::class.java),
                        Void.TYPE).isSupported) {
            return
        }
        val builder = Request.Builder()
        builder.url(url)
        // With no body, the builder keeps OkHttp's default GET; a non-null body makes the request
        // a POST.
        if (body != null) {
            builder.post(body)
        }
        try {
            // Each header is set inside its own try, so a value OkHttp rejects drops only that
            // header instead of aborting the request.
            builder.header("User-Agent", userAgent!!)
        } catch (throwable: Throwable) {
        }
        try {
            builder.header("Cookie", "t=" + WebContainer.getBaseUrl())
        } catch (throwable: Throwable) {
        }
        val config: IReqHeaderDelegate? = WebContainer.getWebFactory().requestHeaderDelegate
        if (config != null) {
            val headers = config.getRequestHeaders()
            if (headers != null) {
                // header() replaces any existing value with the same name, so delegate headers
                // override the User-Agent and Cookie set above.
                for (entry in headers.entries) {
                    try {
                        builder.header(entry.key, entry.value)
                    } catch (e1: Throwable) {
                    }
                }
            }
        }
        val request: Request = builder.build()
        // enqueue runs the call asynchronously, so the callback runs on an OkHttp worker thread,
        // not on the caller's thread.
        HttpClientHolder.client.newCall(request).enqueue(ResponseCallback(callback, request))
    }

    @JvmStatic
    fun resolveResponseType(requester: NetworkRequester?, callback: ResultCallback<*>?): Type? {
        val result = PatchProxy.proxy(arrayOf<Any?>(requester, callback), null, changeQuickRedirect, true, 74777,
                arrayOf<Class<*>>(NetworkRequester::class.java, ResultCallback::class.java), Type::class.java)
        if (result.isSupported) {
            return result.result as Type?
        }
        val typeResult = PatchProxy.proxy(arrayOf<Any?>(callback), requester, changeQuickRedirect, false, 74774,
                arrayOf<Class<*>>(ResultCallback::class.java), Type::class.java)
        return if (typeResult.isSupported) {
            typeResult.result as Type?
        } else {
            if (callback == null) return Object::class.java
            val superResult = PatchProxy.proxy(arrayOf<Any?>(), callback, ResultCallback.changeQuickRedirect, false, 74780,
                    arrayOf<Class<*>>(), Type::class.java)
            val pType: Type? = if (superResult.isSupported) {
                superResult.result as Type?
            } else {
                (callback.javaClass.genericSuperclass as ParameterizedType?)?.actualTypeArguments?.get(0)
            }
            // A missing type argument throws an IllegalStateException; inside onResponse it is
            // caught and reported to the callback as a parse failure.
            checkNotNull(pType) { "callback:$callback#泛型参数不正确" }
            pType
        }
    }

    private var userAgent: String? = null
        get() {
            val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 74773,
                    arrayOf<Class<*>>(), String::class.java)
            if (result.isSupported) {
                return result.result as String?
            }
            // The value is built once and kept in the field. If building throws, the field stays
            // null, the error is reported and the next read tries again.
            if (field == null) {
                val result = StringBuilder()
                try {
                    // The http.agent system property is preferred; a WebView is created to read
                    // its user agent only when that property is empty.
                    var defaultUserAgent = System.getProperty("http.agent")
                    if (TextUtils.isEmpty(defaultUserAgent)) {
                        defaultUserAgent = WebView(WebContainer.getApplication()).settings.userAgentString
                    }
                    // Replace every character outside printable ASCII with '?'
                    var i = 0
                    val length = defaultUserAgent.length
                    while (i < length) {
                        val codePoint = defaultUserAgent.codePointAt(i)
                        // OkHttp's header() throws on non-ASCII and control characters, so only
                        // 0x20 to 0x7E survive. Because the index advances by charCount, a
                        // two-char surrogate-pair emoji becomes a single '?', and 'é' (0xE9) also
                        // becomes '?'.
                        result.appendCodePoint(when {
                            codePoint > 0x1f && codePoint < 0x7f -> codePoint
                            else -> '?'.toInt()
                        })
                        i += Character.charCount(codePoint)
                    }
                    field = result.toString()
                    if (WebContainer.enabled) {
                        WebContainer.getWebFactory().logDelegate
                                .onLogDebug("NetworkRequest", "userAgent:$field")
                    }
                } catch (e: Throwable) {
                    WebContainer.getWebFactory().exceptionDelegate.onException("getUserAgent", e)
                }
            }
            return field ?: ""
        }

    class ResponseCallback<T> internal constructor(
            private val callback: ResultCallback<in NetworkResponse<T>>,
            private val request: Request) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            if (PatchProxy.proxy(arrayOf<Any>(call, e), this, changeQuickRedirect, false,
                            74778, arrayOf<Class<*>>(Call::class.java, IOException::class.java), Void.TYPE).isSupported) {
                return
            }
            callback.onError(e)
            WebContainer.getWebFactory().logDelegate.onLogDebug("NetworkRequest", "[onFailure] error:" + e.message)
        }

        override fun onResponse(call: Call, response: Response) {
            if (PatchProxy.proxy(arrayOf<Any>(call, response), this, changeQuickRedirect, false,
                            74779, arrayOf<Class<*>>(Call::class.java, Response::class.java), Void.TYPE).isSupported) {
                return
            }
            try {
                // string() reads the whole body and closes it, and a missing body counts as an
                // empty string. The status code is only logged, so any code, including a 5xx left
                // after retries, is parsed the same way.
                val responseString: String = response.body()?.string() ?: ""
                WebContainer.getWebFactory().logDelegate.onLogDebug("NetworkRequest", "[onResponse] url:" + request.url() + " code:" + response.code() + " response:" + responseString)
                val resp: NetworkResponse<T>? = JsonUtils2.fromJsonStrict(
                        responseString, resolveResponseType(NetworkRequester, callback)!!)
                // Exceptions thrown by the caller's onSuccess or onError are reported here and
                // never reach the outer catch, so they do not trigger a second onError.
                try {
                    if (resp != null) {
                        callback.onSuccess(resp)
                    } else {
                        callback.onError(Exception("response为空"))
                    }
                } catch (error: Throwable) {
                    WebContainer.getWebFactory().exceptionDelegate.onException("处理接口返回数据异常, url:" + request.url(), error)
                }
            } catch (e: Throwable) {
                // Failures in reading, type resolution or decoding are reported and then passed to
                // the callback as a wrapped Exception.
                WebContainer.getWebFactory().exceptionDelegate.onException("接口数据解析失败", e)
                callback.onError(Exception("接口数据解析失败", e))
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
}
