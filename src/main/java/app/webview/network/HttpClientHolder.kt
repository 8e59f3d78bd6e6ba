/*
 * Holds one shared OkHttpClient for the web container's requests, built once when the object is
 * first used. The init block takes the builder from createBuilder, which sets 20-second connect,
 * read and write timeouts and adds a RetryInterceptor. When WebContainer.enabled is set, it also
 * installs a TLS socket factory backed by TrustAllManager. Each member asks PatchProxy first, and
 * a supported result replaces its own body.
 */
package app.webview.network

import androidx.annotation.RestrictTo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.ralsavex.module.webview.container.WebContainer
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.OkHttpClient.Builder

@NBSInstrumented
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal object HttpClientHolder {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    val client: OkHttpClient
        get() {
            // Every read goes through PatchProxy first, so a supported proxy result can return a
            // different client than the one stored by init.
            val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 74768,
                    arrayOf<Class<*>>(), OkHttpClient::class.java)
            if (result.isSupported) {
                return result.result as OkHttpClient
            }
            return field
        }

    init {
        val builder = createBuilder()
        // createBuilder is declared to return Builder, so this check always falls to the else
        // branch, and the client comes from NBSOkHttp3Instrumentation.builderInit.
        client = if (builder !is Builder) {
            builder.build()
        } else {
            NBSOkHttp3Instrumentation.builderInit(builder)
        }
    }

    fun createBuilder(): Builder {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 74769,
                arrayOf<Class<*>>(), Builder::class.java)
        if (result.isSupported) {
            return result.result as Builder
        }
        val builder = Builder()
        // RetryInterceptor(2) allows up to three attempts per call: the first, plus two repeats
        // while the server answers with a 5xx status.
        builder
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(RetryInterceptor(2))
        if (WebContainer.enabled) { // 配置https证书校验
            try {
                val trustManagers: Array<TrustManager>?
                val trustResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 74770,
                        arrayOf<Class<*>>(), Array<TrustManager>::class.java)
                val trustAllManager: Array<TrustManager>? =
                        if (trustResult.isSupported) {
                            trustResult.result as Array<TrustManager>?
                        } else {
                            arrayOf<TrustManager>(TrustAllManager())
                        }
                trustManagers = trustAllManager
                //创建SSL上下文，并生成SSLSocketFactory
                val sslContext: SSLContext = SSLContext.getInstance("TLS")
                sslContext.init(null, trustManagers, SecureRandom())
                val factory: SSLSocketFactory = sslContext.getSocketFactory()
                builder.followSslRedirects(true)
                // OkHttp takes a trust manager alongside the factory; passing element 0 of the
                // same array that initialised sslContext keeps the two consistent.
                builder.sslSocketFactory(factory, trustAllManager!![0] as X509TrustManager)
            } catch (e: Throwable) {
                // A failure while setting up TLS is only printed, and the builder is returned with
                // OkHttp's default TLS settings.
                e.printStackTrace()
            }
        }
        return builder
    }
}
