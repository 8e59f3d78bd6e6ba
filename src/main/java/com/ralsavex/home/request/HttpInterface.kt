/*
 * Declares one Retrofit endpoint that form-posts device identifiers, a source and a user agent to
 * the home-redirect path. It returns a ZZCall that wraps MyHomeRedirectRespVo.
 */
package com.ralsavex.home.request

import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HttpInterface {

    @POST("zz/v2/zzlogic/myhomeredirect")
    @FormUrlEncoded
    fun myhomeredirect(
        @Field("equipmentId") equipmentId: String?,
        @Field("source") source: String?,
        @Field("ua") ua: String?,
        @Field("equipmentId2") equipmentId2: String?,
        @Field("equipmentId3") equipmentId3: String?
    ): ZZCall<MyHomeRedirectRespVo?>
}
