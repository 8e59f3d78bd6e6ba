/*
 * OkHttp interceptor that rebuilds the incoming request through newBuilder without changes and
 * passes it down the chain.
 */
package zpm.heat.intercept

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class RequestBuilderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().build();
        return chain.proceed(request)
    }
}
