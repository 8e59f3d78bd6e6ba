/*
 * Creates one shared HTTP client when the object is first accessed, with 10-second timeouts and a
 * retry interceptor for server errors. It reads HotfixConfigHolder.config with !!, so the config
 * must be set before first use. In debug mode it installs NetConfig as the trust manager and
 * AcceptAllHostnameVerifier as the hostname verifier.
 */
package app.hotfix.util

import app.hotfix.HotfixConfigHolder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

@NBSInstrumented
object OkHttpClientHolder {
    @JvmField
    val client = run {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.readTimeout(10L, TimeUnit.SECONDS)
        builder.writeTimeout(10L, TimeUnit.SECONDS)
        builder.addInterceptor(RetryInterceptor(2))
        val config = HotfixConfigHolder.config!!
        // In debug mode use the custom trust manager and hostname verifier
        if (config.debugMode) {
            try {
                val managers: Array<TrustManager> = arrayOf<TrustManager>(NetConfig())
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, managers, SecureRandom())
                builder.followSslRedirects(true)
                // The same manager instance is passed to both the context and the factory, so the
                // two agree on trust.
                builder.sslSocketFactory(sslContext.socketFactory, managers[0] as X509TrustManager)
                builder.hostnameVerifier(AcceptAllHostnameVerifier.INSTANCE)
            } catch (e: Throwable) {
                // Any setup failure is only printed; settings applied before it remain, and the
                // client is still produced.
                e.printStackTrace()
            }
        }
        // The client is whatever builderInit returns for the configured builder.
        NBSOkHttp3Instrumentation.builderInit(builder)
    }
}
