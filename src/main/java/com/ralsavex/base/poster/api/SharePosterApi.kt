/*
 * Retrofit interface for one suspend form-encoded POST that sends scene, extParamJson, pictureType
 * and pageUrl as form fields and returns the parsed SharePosterResponse.
 */
package com.ralsavex.base.poster.api

import com.ralsavex.base.poster.model.response.SharePosterResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SharePosterApi {
    @FormUrlEncoded
    @POST("/zzopen/ptuserlogic/getshareposter")
    suspend fun getPoster(
        @Field("scene") scene: String,
        @Field("extParamJson") extParamJson: String,
        @Field("pictureType") pictureType: String,
        @Field("pageUrl") pageUrl: String
    ): SharePosterResponse
}
