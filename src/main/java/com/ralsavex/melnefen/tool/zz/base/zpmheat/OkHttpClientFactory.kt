/*
 * Lazily builds one shared OkHttp client and the Retrofit ServiceApis that uses it, so every call
 * shares the same settings. The client gets a request interceptor, 120-second timeouts and a TLS
 * socket factory backed by the platform default trust managers, and is then passed through
 * NBSOkHttp3Instrumentation.builderInit.
 */
package com.ralsavex.melnefen.tool.zz.base.zpmheat

import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.ralsavex.melnefen.tool.zz.base.zpmheat.api.ServiceApis
import zpm.heat.intercept.RequestBuilderInterceptor
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object OkHttpClientFactory {
    /**
     * Kotlin lazy is synchronized by default, so concurrent first callers get the same client.
     */
    private val sOkHttpClient: OkHttpClient by lazy {
        NBSOkHttp3Instrumentation.builderInit(getOkHttpClientBuilder())
    }

    /**
     * 获取service
     */
    val apis: ServiceApis by lazy {
        val builder = Retrofit.Builder()
        builder.baseUrl("https://api.heatmap.example/")
        val converterFactory: GsonConverterFactory = GsonConverterFactory.create()
        builder.addConverterFactory(converterFactory)
        builder.client(getOkHttpClient())
        builder.build().create(ServiceApis::class.java)
    }

    private fun getOkHttpClient(): OkHttpClient {
        return sOkHttpClient
    }

    private fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .addInterceptor(RequestBuilderInterceptor())
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS).apply {
                // If anything here throws, the error is only printed and the builder keeps
                // whatever was set before the failure, so the client still builds with OkHttp's
                // default TLS setup.
                try {
                    val trustManagers = getTrustManagers()
                    val sslContext: SSLContext = SSLContext.getInstance("TLS")
                    sslContext.init(null, trustManagers, SecureRandom())
                    val socketFactory = sslContext.socketFactory
                    followSslRedirects(true)
                    // first() throws when no X509TrustManager is present, which the catch below
                    // absorbs.
                    sslSocketFactory(socketFactory, trustManagers.filterIsInstance<X509TrustManager>().first())
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
    }

    private fun getTrustManagers(): Array<TrustManager> {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        factory.init(null as KeyStore?)
        return factory.trustManagers
    }
}
