/*
 * Declares the body-less POST endpoint that PrerenderRequest calls to fetch the prerender
 * configuration.
 */
package com.ralsavex.module.webview.prerender

import retrofit2.http.POST as o_2
import retrofit2.Call

/**
 * webview预渲染服务端接口请求接口类
 */
interface PrerenderRequestApi {
    @o_2("api/offline/getprerenderconfig")
    fun getPrerenderConfig(): Call<PrerenderResp<PrerenderConfig>>
}
