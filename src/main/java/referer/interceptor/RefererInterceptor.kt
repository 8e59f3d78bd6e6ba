/*
 * Adds referer headers to outgoing requests that lack a zzreferer header, taking the value from
 * RefererState at request time.
 */
package referer.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import referer.lifecycle.RefererState

class RefererInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val originRefer = request.header("zzreferer")
        // A request that already has zzreferer passes through unchanged, referer included.
        if (originRefer == null) {
            val refererValue = RefererState.buildReferer()
            request = chain.request().newBuilder()
                .addHeader("zzreferer", refererValue)
                .addHeader("referer", refererValue)
                .build()
        }
        return chain.proceed(request)
    }
}
