/*
 * Declares the Retrofit POST endpoints of the live room backend, each returning a ZZCall typed
 * with a response class from this package. Every method except getUserSig is form-url-encoded, so
 * each @Field becomes a key in the POST body, while getUserSig posts no fields. sendBarrage and
 * liveOperationCallback are typed Any?, so callers get no typed payload from them.
 */
package com.ralsavex.module.livekit.infrastructure.api

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Being internal, this service can only be used from code in the same Kotlin module.
 */
internal interface LiveApiService {

    @POST("/api/ptliveapi/tencent/userSig")
    fun getUserSig(): ZZCall<UserSigVo>

    /**
     * All four fields are non-null Strings, so a caller must supply a value for each, even an
     * empty one.
     */
    @FormUrlEncoded
    @POST("/api/ptliveapi/liveroominfo")
    fun getLiveRoomInfo(
        @Field("liveRoomId") liveRoomId: String,
        @Field("source") source: String,
        @Field("initFrom") initFrom: String,
        @Field("requestFrom") requestFrom: String,
    ): ZZCall<LiveRoomInfoVo>

    @FormUrlEncoded
    @POST("/api/ptliveapi/endPageInfo")
    fun getLiveEndPageInfo(
        @Field("liveRoomId") liveRoomId: String,
    ): ZZCall<LiveEndPageInfoVo>

    @FormUrlEncoded
    @POST("/api/ptliveapi/queryGroupInfoJump")
    fun queryGroupInfoJump(
        @Field("liveId") liveId: String,
        @Field("groupId") groupId: String,
        @Field("metric") metric: String,
    ): ZZCall<GroupInfoJumpVo>

    @FormUrlEncoded
    @POST("/api/ptliveapi/autoreceivecoupon")
    fun autoReceiveCoupon(
        @Field("liveRoomId") liveRoomId: String,
    ): ZZCall<AutoReceiveCouponVo>

    @FormUrlEncoded
    @POST("/api/ptliveapi/sendbarrage")
    fun sendBarrage(
        @Field("liveRoomId") liveRoomId: String,
        @Field("message") message: String,
    ): ZZCall<Any?>

    /**
     * All six fields are required non-null Strings and are sent together in one form body.
     */
    @FormUrlEncoded
    @POST("/api/ptliveapi/getExplainGoodsPendant")
    fun getExplainGoodsPendant(
        @Field("infoId") infoId: String,
        @Field("requestMark") requestMark: String,
        @Field("goodsPosition") goodsPosition: String,
        @Field("pitType") pitType: String,
        @Field("liveRoomId") liveRoomId: String,
        @Field("groupId") groupId: String,
    ): ZZCall<ExplainGoodsPendantVo>

    @FormUrlEncoded
    @POST("/api/ptliveapi/liveoperation/callback")
    fun liveOperationCallback(
        @Field("liveRoomId") liveRoomId: String,
        @Field("callbackType") callbackType: String,
        @Field("businessParam") businessParam: String?,
    ): ZZCall<Any?>

    companion object {
    }

}
