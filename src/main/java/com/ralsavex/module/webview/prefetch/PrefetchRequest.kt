/*
 * Loads the prefetch configuration from the offline server through a lazily built Retrofit client.
 * Its interceptor adds a cleaned User-Agent and a cookie holding the base URL and app version name
 * to every request. loadPrefetchConfig queues the call without blocking, logs success or failure
 * from the response code, and passes the result to onCompleted on the main thread. It passes null
 * on a network failure or a missing body.
 */
package com.ralsavex.module.webview.prefetch

import app.log.ZLog
import app.webview.network.HttpClientHolder
import app.webview.callbacks.AppVersionProvider
import app.webview.callbacks.WebViewEnvironment
import com.ralsavex.module.webview.container.WebContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

internal object PrefetchRequest {

    // 以 PrefetchRequest 自身作为初始化锁
    val retrofit: Retrofit by lazy(this) {
        // The User-Agent comes from the http.agent system property, or else from the request's own
        // header. If the cleaned value is null, the header is sent blank.
        val client = HttpClientHolder.createBuilder()
            .addInterceptor { chain ->

                // 请求头中要传递 User-Agent
                val userAgent = System.getProperty("http.agent") ?: chain.request().header("User-Agent")

                // 附加
                val newRequestBuilder = chain.request().newBuilder()
                    .header("User-Agent", WebViewEnvironment.replaceNonPrintable(userAgent) ?: "")
                    .header("Cookie", buildCookieString())

                // 继续
                chain.proceed(newRequestBuilder.build())
            }
            .build()

        Retrofit.Builder()
            .baseUrl("https://h5offline.example/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * For example, base URL B and version name 3.1 give "t=B;v=3.1;", with both values inserted
     * without encoding.
     */
    private fun buildCookieString(): String {
        return "t=${WebContainer.getBaseUrl()};v=${AppVersionProvider.getVersionName(WebContainer.getApplication())};"
    }

    fun loadPrefetchConfig(onCompleted: (PrefetchConfig?) -> Unit) {
        retrofit
            .create(PrefetchRequestApi::class.java)
            .getPrefetchConfig()
            .enqueue(object : Callback<ZZResp<PrefetchConfig>> {
                override fun onFailure(call: Call<ZZResp<PrefetchConfig>>, t: Throwable) {
                    ZLog.traceError("[WebPrefetch] load_prefetch_config_failed", t)

                    // Both outcomes send onCompleted to Dispatchers.Main, so the caller always
                    // receives the result on the main thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        onCompleted.invoke(null)
                    }
                }

                override fun onResponse(call: Call<ZZResp<PrefetchConfig>>, response: Response<ZZResp<PrefetchConfig>>) {
                    val respBody = response.body()

                    when (respBody) {
                        is ZZResp<*> -> {
                            // A body with a nonzero respCode is only logged as a failure. Its
                            // respData is still passed to onCompleted below.
                            if (respBody.respCode == 0) {
                                ZLog.traceMessage("[WebPrefetch] load_prefetch_config_succeed")
                            } else {
                                ZLog.traceMessage("[WebPrefetch] load_prefetch_config_failed")
                            }
                        }
                        else -> ZLog.traceMessage("[WebPrefetch] load_prefetch_config_failed")
                    }

                    GlobalScope.launch(Dispatchers.Main) {
                        onCompleted.invoke(respBody?.respData)
                    }
                }
            })
    }
}
