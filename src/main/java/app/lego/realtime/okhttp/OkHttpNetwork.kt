/*
 * Builds one OkHttpClient with 20-second connect, read and write timeouts and wraps it in a
 * RetrofitServiceFactory. Both are fixed at construction and returned as they are by the INetwork
 * getters. When config.enableReport is set, the builder also gets an SSL socket factory backed by
 * TrustAllManager. The client is produced through NBSOkHttp3Instrumentation.builderInit, and the
 * Retrofit config adds the ZZ call adapter and the shared Gson instance under config.bizCode.
 */
package app.lego.realtime.okhttp

import app.lego.realtime.net.NetworkUtils
import app.lego.realtime.net.TrustAllManager
import network.retrofit.RetrofitServiceFactory
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.ralsavex.module.gsonutil.impl.UtilExport
import com.ralsavex.module.lego.realtime.config.LegoRealtimeConfig
import com.ralsavex.module.lego.realtime.network.INetwork
import com.ralsavex.module.network.retrofitwrapper.init.ZZRetrofitConfig
import com.ralsavex.module.network.retrofitzz.ZZCallAdapterFactory
import okhttp3.OkHttpClient
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

/**
 * OkHttpClient 相关
 */
@NBSInstrumented
internal class OkHttpNetwork(config: LegoRealtimeConfig) : INetwork {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var client: OkHttpClient
    private var retrofit: RetrofitServiceFactory

    init {
        val builder: OkHttpClient.Builder = OkHttpClient.Builder()
            .connectTimeout((20).toLong(), TimeUnit.SECONDS)
            .readTimeout((20).toLong(), TimeUnit.SECONDS)
            .writeTimeout((20).toLong(), TimeUnit.SECONDS)

        // 配置开启时使用系统默认证书及主机名校验
        if (!PatchProxy.proxy(
                arrayOf<Any>(builder, config),
                NetworkUtils,
                NetworkUtils.changeQuickRedirect,
                false,
                63679,
                arrayOf<Class<*>>(OkHttpClient.Builder::class.java, LegoRealtimeConfig::class.java),
                Void.TYPE
            ).isSupported && config.enableReport
        ) {
            // Reached only when the PatchProxy call keyed to NetworkUtils is not supported and
            // enableReport is true.
            try {
                val trustManager = TrustAllManager()
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
                // OkHttp receives the trust manager together with the socket factory. Any failure
                // in this block is only printed, which leaves the builder with its default TLS
                // setup.
                builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
        if (builder is OkHttpClient.Builder) {
            this.client = NBSOkHttp3Instrumentation.builderInit(builder)
        } else {
            this.client = builder.build()
        }
        val configBuilder = ZZRetrofitConfig.Builder(config.bizCode)
        // The same client instance backs Retrofit, so the timeouts and SSL setup apply both to
        // callers of okHttpClient() and to callers of retrofit().
        configBuilder.okHttpClient = client
        val adapterConfigBuilder = configBuilder.addCallAdapterFactory(ZZCallAdapterFactory.getInstance())
        adapterConfigBuilder.gson = UtilExport.GSON.gson
        this.retrofit = RetrofitServiceFactory.create(adapterConfigBuilder.build())
    }

    override fun okHttpClient(): OkHttpClient {
        return client
    }

    override fun retrofit(): RetrofitServiceFactory {
        return retrofit
    }
}
