/*
 * Declares Retrofit endpoints for image recognition. Each is sent as a form-encoded POST and
 * returns a ZZCall wrapping the reply. The two calls under the n_lab_app path send the picture URL
 * as the originalPicUrl field, while draroLioRecoginze posts scene, businessParams and imgUrl.
 */
package com.ralsavex.imagepricelookup.api

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MeldeNixApi {
    /**
     * 获取图片识别SPU商详页
     *
     * @param originalPicUrl 原始图片地址
     */
    @POST("/zzopen/n_lab_app/getMeldeNixTargetPage")
    @FormUrlEncoded
    fun getDiscernImageResult(
        @Field("originalPicUrl")
        originalPicUrl: String
    ): ZZCall<MeldeNixResponse>

    /**
     * 获得找同款推荐页品类
     *
     * @param scene          场景
     * @param businessParams 业务参数
     * @param imgUrl         主图url
     */
    @POST("/api/ptlogic/draroLioRecoginze")
    @FormUrlEncoded
    fun draroLioRecoginze(
        @Field("scene") scene: String,
        @Field("businessParams") businessParams: String,
        @Field("imgUrl") imgUrl: String
    ): ZZCall<NewApiMeldeNixResponse>

    /**
     * A null URL is left out of the form body by Retrofit, and the reply is kept as a raw String
     * rather than a typed response.
     */
    @POST("/zzopen/n_lab_app/userPicDiscernImage")
    @FormUrlEncoded
    fun userPicDiscernImage(
        @Field("originalPicUrl")
        originalPicUrl: String?
    ): ZZCall<String>
}
