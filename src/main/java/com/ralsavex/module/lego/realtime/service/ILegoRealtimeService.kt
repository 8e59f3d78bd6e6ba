/*
 * Declares a Retrofit endpoint that posts a list of event messages as the request body, with
 * headers passed per call.
 */
package com.ralsavex.module.lego.realtime.service

import com.ralsavex.module.lego.realtime.model.EventMsgModel
import com.ralsavex.module.lego.realtime.model.LegoRealtimeRespVo
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.Call

/**
 * Returns an unexecuted Call for the caller to run.
 */
interface ILegoRealtimeService {

    /**
     * post 埋点
     * @param headerMap 请求头
     * @param eventMsgs 数据 list
     */
    @POST("/v1/coke-real")
    fun reportLegoEvent(@HeaderMap headerMap: Map<String, String?>, @Body eventMsgs: List<EventMsgModel>): Call<LegoRealtimeRespVo>

}
