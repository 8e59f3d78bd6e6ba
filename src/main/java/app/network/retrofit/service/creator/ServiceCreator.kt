package app.network.retrofit.service.creator

import com.ralsavex.module.network.retrofitwrapper.init.ZZRetrofitConfig
import com.ralsavex.module.network.retrofitzz.ZZCallAdapterFactory
import com.ralsavex.uilib.GlobalConfig
import network.retrofit.RetrofitServiceFactory

/**
 * Creates Retrofit services for the app's own server. One factory is built on first use, on the
 * server url the UI library was given (GlobalConfig.serverUrl), and its calls come back as ZZCall.
 */
class ServiceCreator {

    companion object {

        private const val DEFAULT_SERVER_URL = "https://app.market.example/"

        private val factory: RetrofitServiceFactory by lazy { RetrofitServiceFactory.create(retrofitConfig()) }

        /** The app server's Retrofit setup: GlobalConfig.serverUrl (or the default) with ZZCall results. */
        @JvmStatic
        fun retrofitConfig(): ZZRetrofitConfig {
            val url = GlobalConfig.serverUrl?.takeIf { it.isNotEmpty() } ?: DEFAULT_SERVER_URL
            // Retrofit needs a base url that ends in a slash.
            val baseUrl = if (url.endsWith("/")) url else "$url/"
            return ZZRetrofitConfig.Builder(baseUrl)
                .addCallAdapterFactory(ZZCallAdapterFactory.getInstance())
                .build()
        }

        @JvmStatic
        fun <T> create(service: Class<T>): T = factory.createService(service)
    }
}
