/*
 * Declares two Retrofit endpoints that fetch the main publish guide, each with an optional
 * firstFrom query value, returning a ZZCall of its own model.
 */
package com.ralsavex.publish.mad.main.repository.network

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.publish.mad.main.MainPublishNetModel
import com.ralsavex.publish.mad.main.MainPublishNetModelV1
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NetworkDataSource {

    @GET("/zz/v2/zzlogic/getpangupublishguideforh5v2")
    fun getMainPublishData(
        @Query("firstFrom") firstFrom: String?
    ): ZZCall<MainPublishNetModel>

    /**
     * Although this is a POST, firstFrom travels as a query parameter; no request body is sent.
     */
    @POST("/api/zzlogic/getpangupublishguidev5")
    fun getMainPublishDataV1(
        @Query("firstFrom") firstFrom: String?
    ): ZZCall<MainPublishNetModelV1>
}
