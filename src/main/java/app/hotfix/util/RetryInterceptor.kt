/*
 * Re-sends the same request while the response status is between 500 and 599, closing each
 * discarded response first.
 */
package app.hotfix.util

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

internal class RetryInterceptor(maxRetry: Int) : Interceptor {
    // Retries server errors (5xx) at most two more times
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response? {
        val request = chain.request()
        var response = chain.proceed(request)

        var retryNum = 0
        // The check retryNum++ < 2 lets the body run twice, so there are at most three attempts;
        // if all three return 503, the third 503 is returned.
        while (null != response && response.code() >= 500 && response.code() <= 599 && retryNum++ < 2) {
            // Closing releases the discarded response's connection before the next attempt.
            response.close()
            response = chain.proceed(request)
        }
        return response
    }
}
