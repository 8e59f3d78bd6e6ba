/*
 * Declares the Retrofit endpoints for the home screen's content and its paged feed flow.
 */
package com.ralsavex.bestchoice.request

import com.ralsavex.bestchoice.vo.BestChoiceFeedFlowInfoVo
import com.ralsavex.bestchoice.vo.BestChoiceHomeVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The feed path starts with a slash, so Retrofit resolves it from the host root and drops any path
 * in the base URL. The home path is resolved relative to the base URL.
 */
interface IBestChoiceService {

    /**
     * 获取首页内容
     */
    @GET("zz/v2/zzlogic/getbestchoicehome")
    fun getBestChoiceHome(): ZZCall<BestChoiceHomeVo>

    /**
     * 获取首页feed流内容
     */
    @FormUrlEncoded
    @POST("/zz/v2/zzinfoshow/getfeedflowinfo")
    fun getFeedFlowInfo(
        @Field("pageSize") pageSize: String,
        @Field("pageNum") pageNum: String,
        @Field("feedFlowType") feedFlowType: String,
        @Field("lastTime") lastTime: String,
        @Field("filteParm") filteParm: String,
        @Field("zpm") zpm: String
    ): ZZCall<BestChoiceFeedFlowInfoVo>
}
