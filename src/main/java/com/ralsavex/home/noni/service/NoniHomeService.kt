/*
 * Declares the home page's HTTP endpoints as a Retrofit interface, covering tab structure, channel
 * headers and feeds, the diamond area, column layout, search configuration, the newcomer zone and
 * a receive call keyed by redPlanId. Retrofit builds the implementation from the annotations, and
 * each method returns a ZZCall typed to the response class it parses into. Form-encoded methods
 * send their @Field arguments in the request body, while the single GET sends @Query parameters in
 * the URL. The methods share no state and can be called in any order.
 */
package com.ralsavex.home.noni.service

import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo
import com.ralsavex.home.mango.vo.IsRefreshVo
import com.ralsavex.home.mango.vo.MangoChannelFeedInfoVo
import com.ralsavex.home.mango.vo.MangoChannelTopInfoVo
import com.ralsavex.home.noni.vo.ColumnVo
import com.ralsavex.home.noni.vo.NewUserVo
import com.ralsavex.home.noni.vo.NoniChannelTopInfoVo
import com.ralsavex.home.noni.vo.NoniDiamondAreaVo
import com.ralsavex.home.noni.vo.NoniHomeTopVo
import com.ralsavex.home.noni.vo.NoniRecommendTopInfo
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NoniHomeService {

    /**
     * The tabIds string is sent unchanged as one tabId query value.
     */
    @GET("/zz/v2/zzlogic/apphomepagechannelinfo")
    fun getChannelTopInfo(
        @Query("tabId") tabIds: String,
        @Query("homePageABValue") homePageABValue: String
    ): ZZCall<MangoChannelTopInfoVo>

    /**
     * All four fields are non-null, so every one of them is always present in the form body.
     */
    @FormUrlEncoded
    @POST("/api/zzlogic/cbchomepagetabinfo")
    fun getHomeInfo(
        @Field("selectFirstTab") selectFirstTab: String,
        @Field("selectSecondTab") selectSecondTab: String,
        @Field("historyFirstTabOrder") historyFirstTabOrder: String,
        @Field("reqScene") reqScene: String
    ): ZZCall<NoniHomeTopVo>

    /**
     * Posts to the same path with the same fields as getNoniChannelTopInfo, but parses the reply
     * as NoniRecommendTopInfo.
     */
    @FormUrlEncoded
    @POST("/api/zzlogic/cbchomepage")
    fun getRecommendTopInfo(
        @Field("firstTabId") firstTabId: String?,
        @Field("secondTabId") secondTabId: String?,
        @Field("tabKey") tabKey: String?,
        @Field("rstmark") rstMark: String
    ): ZZCall<NoniRecommendTopInfo>

    /**
     * A POST with no parameters, so Retrofit sends an empty request body.
     */
    @POST("/api/ptlogic/getnewcomerzoneentry")
    fun getNewcomerZone(): ZZCall<NewUserVo>

    /**
     * The Long rstMark goes out under the key requestmark, not the rstmark key the String versions
     * use. Only homePageABValue, pageNum and pageSize are always sent.
     */
    @FormUrlEncoded
    @POST("/zzopen/ptcoreshow/homepagechannelfeedinfos")
    fun getChannelFeedInfo(
        @Field("pageNum") pageNum: Int,
        @Field("pageSize") pageSize: Int,
        @Field("requestmark") rstMark: Long,
        @Field("zpm") zpm: String?,
        @Field("tabId") tabId: String?,
        @Field("businessTabId") businessTabId: String?,
        @Field("filterModuleServerParamsInput") filterParam: String?,
        @Field("feedKeywords") feedKeywords: String?,
        @Field("channel") channel: String?,
        @Field("homePageABValue") homePageABValue: String,
        @Field("firstTabId") firstTabId: String?
    ): ZZCall<MangoChannelFeedInfoVo>

    /**
     * The response is typed Any, so callers get no specific model to read.
     */
    @FormUrlEncoded
    @POST("/api/zzlogic/userredreceive")
    fun userRedReceive(
        @Field("redPlanId") redPlanId: String
    ): ZZCall<Any>

    /**
     * 检查钻石提醒appIcon
     */
    @FormUrlEncoded
    @POST("/api/zzreclogic/judge-app-icon-refresh")
    fun checkDiamondRefresh(@Field("token") token: String): ZZCall<IsRefreshVo>

    /**
     * Sends the same three tab fields as getRecommendTopInfo, but without rstmark.
     */
    @FormUrlEncoded
    @POST("/api/zzlogic/cbchomepagediamondrefresh")
    fun getRecommendDiamondInfo(
        @Field("firstTabId") firstTabId: String?,
        @Field("secondTabId") secondTabId: String?,
        @Field("tabKey") tabKey: String?
    ): ZZCall<NoniDiamondAreaVo>

    /**
     * 获取搜索信息(noni使用)
     */
    @FormUrlEncoded
    @POST("/zz/transfer/getsearchconfigdata")
    fun getSearchConfigData(
        @Field("fromChannel") fromChannel:String,
        @Field("cbcHomepageFirstTabId") cbcHomepageFirstTabId:String,
        @Field("search1114AB") search1114AB:String,
        @Field("tabKey") tabKey:String
    ): ZZCall<SearchDefaultWordVo>

    /**
     * 获取分栏结构（noni使用）
     */
    @FormUrlEncoded
    @POST("/api/zzlogic/cbchomepagecolumnrefresh")
    fun getColumnRefresh(
        @Field("firstTabId") firstTabId:String?,
        @Field("secondTabId") secondTabId:String?,
        @Field("tabKey") tabKey:String?,
        @Field("rstmark") rstMark:String
    ):ZZCall<ColumnVo>

    /**
     * 获取是否隐藏或添加顶部信息，页面刷新
     */
    @FormUrlEncoded
    @POST("/api/zzlogic/cbchomepage")
    fun getNoniChannelTopInfo(
        @Field("firstTabId") firstTabId:String?,
        @Field("secondTabId") secondTabId:String?,
        @Field("tabKey") tabKey:String?,
        @Field("rstmark") rstMark:String
    ):ZZCall<NoniChannelTopInfoVo>
}
