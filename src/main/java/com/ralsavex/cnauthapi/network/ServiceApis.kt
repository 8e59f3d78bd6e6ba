/*
 * Declares two form-encoded POST requests for national authentication. One fetches the
 * NationalAuthConfig for a sourceCode. The other submits the sourceCode, bizSeq and both auth data
 * fields and returns a Boolean.
 */
package com.ralsavex.cnauthapi.network

import com.ralsavex.cnauthapi.network.bean.NationalAuthConfig
import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface ServiceApis {
    @FormUrlEncoded
    @POST("/zz/transfer/getnationalauthid")
    fun getNationalAuthConfig(
        @Field("sourceCode") sourceCode: String
    ): ZZCall<NationalAuthConfig>

    /**
     * bizSeq is meant to match the value from the fetched NationalAuthConfig.
     */
    @FormUrlEncoded
    @POST("/zz/transfer/getnationalauthresult")
    fun getNationalauthresult(
        @Field("sourceCode") sourceCode: String,
        @Field("bizSeq") bizSeq: String,
        @Field("idCardAuthData") idCardAuthData: String,
        @Field("certPwdData") certPwdData: String
    ): ZZCall<Boolean>

}
