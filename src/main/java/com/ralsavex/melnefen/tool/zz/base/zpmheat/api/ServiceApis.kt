package com.ralsavex.melnefen.tool.zz.base.zpmheat.api

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.zpm.zpmheat.bean.HeatInfo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Requests of the ZPM heat-map kit: the app versions to filter by, and the heat data of one page.
 */
interface ServiceApis {

    /** The app versions the heat data can be filtered by. */
    @GET("/zz/v2/zzlogic/getapphistorylist")
    fun getAppHistoryList(): ZZCall<AppHistoryInfo>

    /** Heat data of one page for the filter built by HeatConfigInfo.toMap. */
    @FormUrlEncoded
    @POST("/zpm/heat/getheatinfo")
    suspend fun getHeatInfo(@FieldMap params: Map<String, @JvmSuppressWildcards String>): HeatInfoResp
}

/**
 * Body of getHeatInfo: code 0 with the heat data, or an error code and message.
 */
data class HeatInfoResp(
    val respCode: Int = 0,
    val errMsg: String? = null,
    val data: HeatInfo? = null
)
