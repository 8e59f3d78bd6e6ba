/*
 * Re-sends a request while the server answers with a 5xx status, for at most maxRetry extra
 * attempts. With maxRetry 2, a request is sent at most three times, and the last response is
 * returned even if it is still a 5xx. IOExceptions from proceed are not caught here.
 */
package app.webview.network

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor(maxRetry: Int) : Interceptor {
    private val maxRetry: Int
    override fun intercept(chain: Interceptor.Chain): Response {
        val result = PatchProxy.proxy(arrayOf<Any>(chain), this, changeQuickRedirect, false,
                74781, arrayOf<Class<*>>(Interceptor.Chain::class.java),
                Response::class.java)
        if (result.isSupported) {
            return result.result as Response
        }
        val request = chain.request()
        var response: Response = chain.proceed(request)
        var tryCount = 0
        // Retry server errors (5xx) up to maxRetry times
        while (response != null && response.code() >= 500 && response.code() <= 599 && tryCount < maxRetry) {
            tryCount++
            response.close()
            // The previous response is closed first, because OkHttp requires an interceptor to
            // close a response before calling proceed again.
            response = chain.proceed(request)
        }
        return response
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        this.maxRetry = maxRetry
    }
}
