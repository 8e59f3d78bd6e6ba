/*
 * Declares the Retrofit GET endpoints for the home page info, its bottom tabs, the paged feed, the
 * newcomer guide pop-up and the editable tab items, each returned as a ZZCall of its value object.
 */
package com.ralsavex.lemonhome.service

import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo
import com.ralsavex.lemonhome.vo.LemonHomePageIndexVo
import com.ralsavex.lemonhome.vo.feed.LemonHomeFeedVo
import com.ralsavex.lemonhome.vo.feedtab.LemonBottomTabVo
import com.ralsavex.maintab.bean.NewComerGuideVo
import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every path begins with a slash, so Retrofit resolves it against the host root of the base URL
 * and drops any path segment the base URL carries; getFeedList takes only nullable Strings, and
 * Retrofit leaves a query parameter out of the URL when its value is null.
 */
interface IHomeService {
    /**
     * 柠檬首页接口
     */
    @GET("/zz/v2/zzlogic/mycontinenthomepage")
    fun getHomePageInfo(): ZZCall<LemonHomePageIndexVo>


    /**
     * 页面tab
     */
    @GET("/zz/v2/zzinfoshow/mycontinentfeedkeywords")
    fun getTabList(): ZZCall<LemonBottomTabVo>

    /**
     * 获取feed流信息
     */
    @GET("/zz/v2/zzinfoshow/getfeedflowinfo")
    fun getFeedList(
        @Query("pageNum") pageNum: String?,
        @Query("pageSize") pageSize: String?,
        @Query("feedFlowType") feedFlowType: String?,
        @Query("lastTime") lastTime: String?,
        @Query("actionType") actionType: String?,
        @Query("feedFilterParams") feedFilterParams: String?,
        @Query("feedKeywords") feedKeywords: String?,
        @Query("zpm") zpm: String?
    ): ZZCall<LemonHomeFeedVo>

    /**
     * 新手引导发布弹窗
     */
    @GET("/zz/v2/zzlogic/getNewComerGuideReleasePop")
    fun getNewComerGuideReleasePop(): ZZCall<NewComerGuideVo>


    /**
     * 编辑标签接口
     */
    @GET("/zz/v2/zzinfoshow/mycontinentfeeditems")
    fun getEditTabs(): ZZCall<JetMyFeedFilterItemsVo>


}
