/*
 * Declares the form-encoded POST that reports one device key with its collect id, scene and
 * manufacturer id. The call is returned unsent for the caller to enqueue.
 */
package com.ralsavex.module.device.fingerprint.upload

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 指纹上报网络 API 接口
 */
interface FingerprintUploadApi {

    /**
     * Field names here are the form keys the server reads.
     */
    @FormUrlEncoded
    @POST("api/spamlogic/reportdevice")
    fun reportDevice(
        @Field("collectId") collectId: String,
        @Field("scene") scene: String,
        @Field("deviceKey") deviceKey: String?,
        @Field("manu") manu: String?
    ): ZZCall<FingerprintUploadResponse>

}
