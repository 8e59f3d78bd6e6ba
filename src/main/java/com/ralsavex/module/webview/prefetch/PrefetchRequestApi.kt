/*
 * Declares the Retrofit POST call that fetches the wrapped prefetch configuration.
 */
package com.ralsavex.module.webview.prefetch

import retrofit2.http.POST as o_2
import retrofit2.Call

internal interface PrefetchRequestApi {

    @o_2("api/zzoffline/getprefetchconfig")
    fun getPrefetchConfig(): Call<ZZResp<PrefetchConfig>>
}
