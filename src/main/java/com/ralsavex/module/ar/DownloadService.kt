/*
 * Retrofit interface that GETs an absolute @Url and streams the body instead of buffering it.
 */
package com.ralsavex.module.ar

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url
import retrofit2.Call

interface DownloadService {
    @GET
    @Streaming
    fun download(@Url url: String): Call<ResponseBody>
}
