/*
 * Declares suspending Retrofit GET calls for a video session: fetching a room id for a peer uid,
 * heartbeats, and answer or refusal checks, all sent as query strings.
 */
package com.ralsavex.module.zzrtc.http

import app.im.room.Response as Response2
import retrofit2.http.GET
import retrofit2.http.Query

interface RtcApiService {

    /**
     * The star-projected body leaves the payload type unchecked for callers.
     */
    @GET("/zzopen/im_logic/generateRoomId")
    suspend fun generateRoomId(@Query("toUid") toUid: String): Response2<*>

    /**
     * @param type 1: 心跳 2: 取消心跳并挂断 3 取消心跳
     * @param roomId 房间号
     * @param toUid 当前视频对方的uid
     */
    @GET("/zzopen/im_logic/heartbeat")
    suspend fun heartbeat(
            @Query("type") type: String,
            @Query("toUid") toUid: String,
            @Query("roomId") roomId: String
    ): Response2<Unit>

    /**
     * @param type 1: 接听  2: 拒接
     * @param roomId 房间号
     * @param toUid 当前视频对方的uid
     */
    @GET("/zzopen/im_logic/calledCheck")
    suspend fun calledCheck(
            @Query("type") type: String,
            @Query("toUid") toUid: String,
            @Query("roomId") roomId: String
    ): Response2<Unit>

    /**
     * Values repeat across groups, so heartbeat and calledCheck constants must each go only to
     * their own endpoint.
     */
    companion object {
        const val TYPE_HEARTBEAT = "1"
        const val TYPE_HEARTBEAT_STOP_BY_HANGUP = "2"
        const val TYPE_HEARTBEAT_STOP_BY_CANCEL = "3"
        const val TYPE_CALLED_CHECK_ACCEPT = "1"
        const val TYPE_CALLED_CHECK_REFUSE = "2"
    }
}
