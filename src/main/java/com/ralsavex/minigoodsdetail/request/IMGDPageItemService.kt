/*
 * Declares Retrofit endpoints for acting on one info item: removing or adding a love entry, adding
 * it to the cart, and receiving a red batch by plan ids. Each method posts a form-encoded body
 * built from its parameters and returns a ZZCall typed with the expected response object.
 */
package com.ralsavex.minigoodsdetail.request

import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject
import com.dortefen.ralsavex.vo.info.AddInfoToBuyCarVo
import com.ralsavex.minigoodsdetail.vo.ReceiveRedBatchVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IMGDPageItemService {
    @POST("/zz/transfer/delLoveInfo")
    @FormUrlEncoded
    fun delLoveInfo(
            @Field("infoId")
            infoId: String?,
            @Field("reqUid")
            reqUid: String?
    ): ZZCall<Any>

    @POST("/zz/transfer/addIntoCartFromInfoDetail")
    @FormUrlEncoded
    fun addCart(
            @Field("infoId")
            infoId: String?,
            @Field("metric")
            metric: String?
    ): ZZCall<AddInfoToBuyCarVo>

    @POST("/zz/transfer/addLoveInfo")
    @FormUrlEncoded
    fun addLoveInfo(
            @Field("infoId")
            infoId: String?,
            @Field("metric")
            metric: String?,
            @Field("reqUid")
            reqUid: String?
    ): ZZCall<FavoriteObject>

    /**
     * planIds goes out as one string field, so any joining of several ids happens before the call.
     */
    @POST("/zz/transfer/receiveRedBatch")
    @FormUrlEncoded
    fun receiveRedBatch(
            @Field("planIds")
            planIds: String?
    ): ZZCall<ReceiveRedBatchVo>
}
