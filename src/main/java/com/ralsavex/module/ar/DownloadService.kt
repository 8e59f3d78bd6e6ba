package com.ralsavex.module.ar

import okhttp3.ResponseBody
import q.a0.GET
import q.a0.Streaming
import q.a0.Url
import retrofit2.Call

interface DownloadService {
    @GET
    @Streaming
    fun download(@Url url: String): Call<ResponseBody>
}
