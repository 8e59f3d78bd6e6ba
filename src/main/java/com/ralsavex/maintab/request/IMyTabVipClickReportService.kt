/*
 * Retrofit service that POSTs a form-encoded uid to the my-tab VIP click report path and returns
 * an untyped ZZCall.
 */
package com.ralsavex.maintab.request

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IMyTabVipClickReportService {
    @POST("/zz/v2/zzlogic/mytabvipclickreport")
    @FormUrlEncoded
    fun reportMyTabVipClick(@Field("uid") uid: String?): ZZCall<Any>
}
