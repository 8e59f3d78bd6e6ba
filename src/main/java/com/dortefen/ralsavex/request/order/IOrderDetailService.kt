/*
 * Declares the Retrofit calls for an order's trade video: reading the source view, uploading video
 * info, and fetching the entrance buttons.
 */
package com.dortefen.ralsavex.request.order

import com.dortefen.ralsavex.vo.order.detail.TradeVideoBtnVo
import com.dortefen.ralsavex.vo.order.detail.TradeVideoSourceVo
import com.dortefen.ralsavex.vo.order.detail.TradeVideoSuccessVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.GET
import retrofit2.http.Query

interface IOrderDetailService {

    @GET("/zz/v2/zzcorecyclelogic/securityTradeSourceView")
    fun securityTradeSourceView(
        @Query("orderId") orderId: String,
        @Query("operationType") operationType: String
    ): ZZCall<TradeVideoSourceVo>

    /**
     * Because this is a GET, videoInfo travels URL-encoded in the query string rather than in a
     * body.
     */
    @GET("/zz/v2/zzcorecyclelogic/securityTradeSourceUpload")
    fun securityTradeSourceUpload(
        @Query("orderId") orderId: String,
        @Query("operationType") operationType: String,
        @Query("videoInfo") videoInfo: String, //视频信息
    ): ZZCall<TradeVideoSuccessVo>

    /**
     * Sends all five ids as query strings and returns a list with one TradeVideoBtnVo per entry.
     */
    @GET("/zz/v2/zzcorecyclelogic/securityEntranceInfo")
    fun securityEntranceInfo(
        @Query("orderId") orderId: String,
        @Query("status") status: String,
        @Query("sellerId") sellerId: String,
        @Query("buyerId") buyerId: String,
        @Query("infoId") infoId: String
    ): ZZCall<List<TradeVideoBtnVo>>

}
