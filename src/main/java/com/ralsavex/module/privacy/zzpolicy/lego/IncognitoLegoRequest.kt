package com.ralsavex.module.privacy.zzpolicy.lego

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Call

/**
 * 隐身模式埋点接口
 */
interface IncognitoLegoRequest {
    /**
     * 上报
     * @param content 内容
     */
    @GET("/zz/v2/zzinfoshow/simplepost")
    fun trace(@Query("content") content: String): Call<Any>
}
