/*
 * Retrofit declarations for three form-encoded POST endpoints: claiming a red pack by plan id,
 * submitting a subscription event and reporting that a banner was closed. Each returns a ZZCall
 * that the caller must enqueue or execute.
 */
package com.ralsavex.searchresult.sub

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.searchresult.bean.MindStatusTip
import com.ralsavex.searchresult.redpack.RedPackReceivedRespVo
import com.ralsavex.searchresult.sub.bean.SubInfo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface ServiceApis {

    @POST("/api/ptlogic/newluxuryuserreceived")
    @FormUrlEncoded
    fun receiveRedPack(
        @Field("redPlanId") redPlanId: String
    ): ZZCall<RedPackReceivedRespVo>

    @POST("/zzopen/ptuserlogic/platformbasicsubscribe")
    @FormUrlEncoded
    fun submitSubStatus(@Field("pageId") pageId: String, @Field("businessId") businessId: String, @Field("businessType") businessType: String, @Field("event") event: String): ZZCall<SubInfo>

    @POST("/zzopen/ptlogic/reportMindBehavior")
    @FormUrlEncoded
    fun reportBannerCloseStatus(
        @Field("type") businessId: String,
        @Field("pageId") pageId: String
    ): ZZCall<MindStatusTip>
}
