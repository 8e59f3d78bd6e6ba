/*
 * Declares the Retrofit endpoints that the home page calls for its top area, recommendation
 * header, search defaults, operation and newcomer areas, diamond area, channel feeds and channel
 * top info, plus a redPlanId post. Each method returns a ZZCall typed with the matching response
 * value object. GET methods carry their arguments as query parameters, while POST methods marked
 * FormUrlEncoded send them as form fields. Retrofit omits any query parameter or field whose value
 * is null, so the nullable String parameters let callers leave values out.
 */
package com.ralsavex.home.mango.service

import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo
import com.ralsavex.home.lemon.vo.b2c.LemonB2COpAreaVo
import com.ralsavex.home.lemon.vo.bm.LemonC2BOpAreaVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondAreaVo
import com.ralsavex.home.lemon.vo.newcomer.LemonNewComerVo
import com.ralsavex.home.lemon.vo.newcomer.NewUserBenefitsResponse
import com.ralsavex.home.mango.vo.IsRefreshVo
import com.ralsavex.home.mango.vo.MangoChannelFeedInfoVo
import com.ralsavex.home.mango.vo.MangoChannelTopInfoVo
import com.ralsavex.home.mango.vo.MangoHomeTopVo
import com.ralsavex.home.mango.vo.MangoRecommendTopInfo
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Non-null parameters, as in getChannelFeedInfo and getNewUserBenefitsZone, are always sent. A
 * null token in checkDiamondRefresh posts without any token field.
 */
interface MangoHomeService {

    /**
     * 获取首页顶部信息
     */
    @GET("/zz/v2/zzlogic/gethomepagetopinfo")
    fun getHomePageInfo(
        @Query("goodPriceInputAb") goodPriceInputAb: String?,
        @Query("homePageABValue") homePageABValue: String?,
        @Query("nCategoryAB") nCategoryAB: String?,
    ): ZZCall<MangoHomeTopVo>

    /**
     * 获取为你推荐信息
     */
    @GET("/zz/v2/zzlogic/mycontinenthomepage")
    fun getRecommendTopInfo(
        @Query("indexDynamicFlow") indexDynamicFlow: String?,
        @Query("homePageABValue") homePageABValue: String?,
        @Query("nCategoryAB") nCategoryAB: String?,
    ): ZZCall<MangoRecommendTopInfo>

    /**
     * 默认搜索词
     */
    @FormUrlEncoded
    @POST("/zz/transfer/getsearchconfigdata")
    fun getSearchConfigData(
        @Field("type") type: String?,
        @Field("infoid") infoId: String?,
        @Field("activityfrom") activityFrom: String?,
        @Field("policy") policy: String?,
        @Field("fromChannel") fromChannel: String?,
        @Field("homepageTabId") homepageTabId: String?,
        @Field("interestKengTabId") interestKengTabId: String?,
        @Field("search1114AB") search1114AB: String?,
    ): ZZCall<SearchDefaultWordVo>


    /**
     * The C2B, B2C and newcomer area requests share one shape: a single optional indexDynamicFlow
     * query parameter and their own response type.
     */
    @GET("/zz/v2/zzlogic/getc2bopareainfo")
    fun getC2BOpAreaInfo(
        @Query("indexDynamicFlow") indexDynamicFlow: String?,
    ): ZZCall<LemonC2BOpAreaVo>

    @GET("/zz/v2/zzlogic/getb2copareainfo")
    fun getB2COpAreaInfo(
        @Query("indexDynamicFlow") indexDynamicFlow: String?,
    ): ZZCall<LemonB2COpAreaVo>

    @GET("/zz/v2/zzlogic/refreshNewPersonArea")
    fun getNewComerAreaInfo(
        @Query("indexDynamicFlow") indexDynamicFlow: String?,
    ): ZZCall<LemonNewComerVo>

    /**
     * Unlike the three area calls above, this diamond-area refresh is keyed by homePageABValue,
     * not indexDynamicFlow.
     */
    @GET("/zz/v2/zzlogic/refreshdiamondarea")
    fun refreshDiamondArea(
        @Query("homePageABValue") homePageABValue: String?,
    ): ZZCall<LemonDiamondAreaVo>

    /**
    判断金刚区是否需要刷新
     */
    @FormUrlEncoded
    @POST("/api/zzreclogic/judge-app-icon-refresh")
    fun checkDiamondRefresh(
        @Field("token") token: String?,

        ): ZZCall<IsRefreshVo>

    /**
     * Kotlin names and wire names differ here: rstMark is sent as requestmark and filterParam as
     * filterModuleServerParamsInput. The Ints and the Long go out as decimal text, so pageNum 2
     * and pageSize 20 become pageNum=2 and pageSize=20.
     */
    @FormUrlEncoded
    @POST("/zzopen/ptcoreshow/homepagechannelfeedinfos")
    fun getChannelFeedInfo(
        @Field("pageNum") pageNum: Int,

        @Field("pageSize") pageSize: Int,

        @Field("requestmark") rstMark: Long,

        @Field("zpm") zpm: String,

        @Field("tabId") tabId: String,

        @Field("businessTabId") businessTabId: String,

        @Field("filterModuleServerParamsInput") filterParam: String,

        @Field("feedKeywords") feedKeywords: String,

        @Field("channel") channel: String,

        @Field("homePageABValue") homePageABValue: String,

        ): ZZCall<MangoChannelFeedInfoVo>

    /**
     * The tabIds parameter is sent under the single key tabId, so several tabs must already be
     * joined into that one string.
     */
    @GET("/zz/v2/zzlogic/apphomepagechannelinfo")
    fun getChannelTopInfo(
        @Query("tabId") tabIds: String?,
        @Query("homePageABValue") homePageABValue: String?,
    ): ZZCall<MangoChannelTopInfoVo>

    /**
     * The response is declared as Any, so no specific value object is mapped for this redPlanId
     * call.
     */
    @FormUrlEncoded
    @POST("/api/zzlogic/userredreceive")
    fun userRedReceive(
        @Field("redPlanId") redPlanId: String?
    ): ZZCall<Any>

    /**
     * 获取新手福利专区信息
     */
    @GET("/zzopen/ptsimpleshow/refreshnewuserareav2")
    fun getNewUserBenefitsZone(
        @Query("fromSource") fromSource: String
    ): ZZCall<NewUserBenefitsResponse>
}
