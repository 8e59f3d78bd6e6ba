/*
 * Declares the two form-encoded POST endpoints that add and remove a favorite for an item, each
 * returning a ZZCall for the caller to enqueue; only the add call sends a metric and yields a
 * FavoriteObject.
 */
package com.ralsavex.searchresult.request

import com.dortefen.ralsavex.vo.goodsdetail.FavoriteObject
import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ISearchCollectService {
    @POST("/zz/transfer/addLoveInfo")
    @FormUrlEncoded
    fun addLoveInfo(
        @Field("infoId") infoId: String?,
        @Field("metric") metric: String?,
        @Field("reqUid") reqUid: String?
    ): ZZCall<FavoriteObject?>

    @POST("/zz/transfer/delLoveInfo")
    @FormUrlEncoded
    fun delLoveInfo(
        @Field("infoId") infoId: String?,
        @Field("reqUid") reqUid: String?
    ): ZZCall<Any?>
}
