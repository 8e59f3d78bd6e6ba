package com.ralsavex.home.reach

import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.GET
import retrofit2.http.Query

interface IReachReportService {

    /**
     * Every argument may be null; Retrofit leaves a null query parameter out of the request URL.
     * The response body is untyped.
     */
    @GET("/zz/v2/zzlogic/reportPushChannelStatus")
    fun reportPushChannelStatus(
        @Query("pageId") pageId: String?,
        @Query("postId") postId: String?,
        @Query("channelStyleId") channelStyleId: String?,
        @Query("groupName") groupName: String?,
        @Query("type") type: String?,
        @Query("buttonId") buttonId: String?,
        @Query("callbackParam") callbackParam: String?,
        @Query("position") position: String?,
        @Query("sectionId") sectionId: String?,
    ): ZZCall<Any>

}
