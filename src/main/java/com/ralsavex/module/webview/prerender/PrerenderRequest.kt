/*
 * Fetches the prerender configuration from the server through a lazily built Retrofit client,
 * whose interceptor resets the User-Agent and Cookie headers on every request. loadPrerenderConfig
 * enqueues the call asynchronously, logs and traces the outcome, and then hands the result to the
 * callback on the main dispatcher. The callback gets null on network failure or a missing body,
 * and otherwise receives respData.
 */
package com.ralsavex.module.webview.prerender

import app.webview.network.HttpClientHolder
import app.webview.callbacks.AppVersionProvider
import app.webview.callbacks.WebViewEnvironment
import app.prerender.PrerenderLog
import com.ralsavex.module.webview.container.WebContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * webview预渲染服务端接口请求实现类
 */
object PrerenderRequest {
    /**
     * 网络请求服务端接口的Retrofit
     */
    private val retrofit: Retrofit by lazy(this) {
        // The system http.agent property is preferred over the request's own User-Agent; the
        // chosen value goes through replaceNonPrintable, and an empty header is sent if that
        // returns null.
        HttpClientHolder.createBuilder().addInterceptor { chain ->
            val ua = System.getProperty("http.agent") ?: chain.request().header("User-Agent")
            // The Cookie is rebuilt for each request, so changes to the base URL or version name
            // are picked up without rebuilding the client.
            chain.proceed(chain.request().newBuilder()
                    .header("User-Agent", WebViewEnvironment.replaceNonPrintable(ua) ?: "")
                    .header("Cookie", buildCookie())
                    .build())
        }.build().let {
            // Relative paths in PrerenderRequestApi resolve against this base URL, which Retrofit
            // requires to end with a slash.
            Retrofit.Builder().baseUrl("https://h5offline.example/")
                    .client(it).apply {
                        addConverterFactory(GsonConverterFactory.create())
                    }.build()
        }
    }

    /**
     * 请求头中携带的Cookie
     */
    private fun buildCookie(): String {
        // Produces t=<base url>;v=<version name>; with a trailing semicolon.
        return "t=${WebContainer.getBaseUrl()};v=${AppVersionProvider.getVersionName(WebPrerender.appContext)};"
    }

    /**
     * 请求获取预渲染配置
     *
     * @param onCompleted 回调函数
     */
    fun loadPrerenderConfig(onCompleted: (PrerenderConfig?) -> Unit) {
        // The lazy Retrofit instance is shared and initialized under this object's lock.
        retrofit.create(PrerenderRequestApi::class.java)
                .getPrerenderConfig().enqueue(object : Callback<PrerenderResp<PrerenderConfig>> {
                    override fun onFailure(call: Call<PrerenderResp<PrerenderConfig>>, throwable: Throwable) {
                        PrerenderLogger.logTagged("WebPrerender", "load_prerender_config_failed", throwable)
                        // type is always 0 here; error is added only when the throwable has a
                        // message.
                        PrerenderLog.Tracer.trace("fetchConfigFailure", mutableMapOf("type" to 0.toString()).apply {
                            throwable.message?.let {
                                set("error", it)
                            }
                        })
                        GlobalScope.launch(Dispatchers.Main) {
                            onCompleted(null)
                        }
                    }

                    override fun onResponse(call: Call<PrerenderResp<PrerenderConfig>>, response: Response<PrerenderResp<PrerenderConfig>>) {
                        val resp = response.body()
                        // A null body, such as from a non-2xx HTTP status, or any respCode other
                        // than 0 is logged as a failure.
                        if (resp == null || resp.respCode != 0) {
                            PrerenderLogger.error("WebPrerender", "load_prerender_config_failed" + " respCode=" + resp?.respCode)
                        } else {
                            PrerenderLogger.info("WebPrerender", "load_prerender_config_succeed")
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                            // respData is passed whenever the body exists, whatever respCode
                            // holds.
                            onCompleted(resp?.respData)
                        }
                    }
                })
    }
}
