/*
 * Posts device identifiers and install state to the server as a form-encoded request, with the
 * reply typed as Any.
 */
package com.dortefen.ralsavex.request.retrofit

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IReportInfoService {

    @FormUrlEncoded
    @POST("zz/v2/zzlogic/reportVariousData")
    fun reportInfoToServer(
        @Field("os") os: String,
        @Field("androidIdX") androidid: String,
        @Field("imei") imei: String,
        @Field("mac") mac: String,
        @Field("ua") ua: String,
        @Field("equipmentId2") equipmentId2: String,
        @Field("equipmentId3") equipmentId3: String,
        @Field("isFirstInstall") isFirstInstall: String,
        @Field("equipmentId") oaid: String,
        @Field("token") deviceId: String
    ): ZZCall<Any>

}
