/*
 * Declares the Retrofit endpoint that posts a JSON parameter string and returns watermark details
 * as a WatermarkVo call.
 */
package com.ralsavex.base.imagepreviewer.luxury

import com.ralsavex.base.imagepreviewer.common.WatermarkVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.POST
import retrofit2.http.Query

interface LuxuryApi {

    @POST("/api/zzinfologic/detailwatermark")
    fun getWatermarkInfo(@Query("paramJSON") paramJSON: String): ZZCall<WatermarkVo>
}
