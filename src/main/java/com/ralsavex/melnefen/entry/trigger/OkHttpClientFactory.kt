/*
 * Supplies the single OkHttp client for the check request, built lazily on first use with
 * 20-second connect, read and write timeouts. If MelneFenEntryTrigger.debug is set or the entry is
 * within its expiry at that moment, the builder also gets an explicit TLS socket factory built
 * from the platform's default trust managers. Because the client is memoised, that choice is fixed
 * at the first getOkHttpClient call.
 */
package com.ralsavex.melnefen.entry.trigger

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

internal object OkHttpClientFactory {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Kotlin's default lazy is synchronized, so concurrent first callers share one client.
     */
    private val sOkHttpClient by lazy {
        builder.build()
    }

    /**
     * Returns a new builder on each access; only the lazy initializer reads it.
     */
    private val builder
        get() : OkHttpClient.Builder {
            val patchRet: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                95365,
                arrayOf<Class<*>>(),
                OkHttpClient.Builder::class.java
            )
            return if (patchRet.isSupported) {
                patchRet.result as OkHttpClient.Builder
            } else OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .apply {
                    // 调试入口开启时显式配置基于系统默认信任库的证书校验
                    if (MelneFenEntryTrigger.debug || MelneFenEntryTrigger.isWithinExpiry()) {
                        // If any TLS step throws, the error is printed and the builder keeps
                        // OkHttp's default SSL setup, so the client is still built.
                        try {
                            val trustManagers = trustCertificateManagers
                            val sslContext = SSLContext.getInstance("TLS")
                            sslContext.init(null, trustManagers, SecureRandom())
                            val sslSocketFactory = sslContext.socketFactory

                            followSslRedirects(true)
                            // The first trust manager is cast to X509TrustManager, as this
                            // overload requires; any other type throws and lands in the catch.
                            sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
        }

    private val trustCertificateManagers
        get() : Array<TrustManager> {
            val patchRet: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                95366,
                arrayOf<Class<*>>(),
                Array<TrustManager>::class.java
            )
            return if (patchRet.isSupported) {
                patchRet.result as Array<TrustManager>
            } else {
                val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the platform's default trust store.
                factory.init(null as KeyStore?)
                factory.trustManagers
            }
        }

    fun getOkHttpClient(): OkHttpClient {
        val patchRet: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            95364,
            arrayOf<Class<*>>(),
            OkHttpClient::class.java
        )
        return if (patchRet.isSupported) {
            patchRet.result as OkHttpClient
        } else sOkHttpClient
    }
}
