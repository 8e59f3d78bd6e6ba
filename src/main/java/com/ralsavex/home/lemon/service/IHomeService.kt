/*
 * Declares the Retrofit endpoints the home page uses: top operation slots, the page body, B2C and
 * C2B areas, personalized labels, the feed and its tabs, recommendation cards, newcomer areas,
 * guide bubbles, pop-up windows and a luxury card, plus several report calls. Each method returns
 * a ZZCall typed to the response object the caller receives. GET methods send their arguments as
 * query parameters, and methods marked FormUrlEncoded send them as form fields in the POST body.
 * Every argument is nullable, and Retrofit leaves out a query parameter or form field whose value
 * is null.
 */
package com.ralsavex.home.lemon.service

import com.meituan.robust.ChangeQuickRedirect
import com.dortefen.ralsavex.vo.home.AllPopWinVo
import com.ralsavex.home.lemon.vo.LemonHomePageIndexVo
import com.ralsavex.home.lemon.vo.OcdTopOperationVo
import com.ralsavex.home.lemon.vo.b2c.LemonB2COpAreaVo
import com.ralsavex.home.lemon.vo.bm.LemonC2BOpAreaVo
import com.ralsavex.home.lemon.vo.diamond.LemonDiamondLabelVo
import com.ralsavex.home.lemon.vo.feed.LemonHomeFeedVo
import com.ralsavex.home.lemon.vo.feed.LemonLuxuryCardInfoVo
import com.ralsavex.home.lemon.vo.feed.LemonRecommendInfoVo
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeed
import com.ralsavex.home.lemon.vo.feedtab.LemonBottomTabVo
import com.ralsavex.home.lemon.vo.newcomer.LemonNewComerVo
import com.ralsavex.home.lemon.vo.newcomer.NewUserBenefitsResponse
import com.ralsavex.maintab.bean.CommonGuideBubbleRespVo
import com.ralsavex.maintab.bean.NewComerGuideVo
import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation, and a path that starts with a slash is resolved from the
 * host root of the base URL rather than appended to the base URL's path. Two methods break the
 * pattern: receiveCoupon is a POST without FormUrlEncoded, so its channel goes in the URL query,
 * and getLuxuryCardInfo posts with no parameters at all. In getAllPopWin the Kotlin names devId,
 * ipv4 and ipv6 are not the keys sent; the server sees equipmentId, equipmentId2 and equipmentId3.
 * The report calls and receiveCoupon declare Any as the result type, so no specific response model
 * is bound.
 */
interface IHomeService {
    /**
     * 获取首页顶部运营位数据
     */
    @GET("/zz/v2/zzlogic/getocdtopoperation")
    fun getTopOpera(): ZZCall<OcdTopOperationVo>

    /**
     * 获取首页内容
     */
    @GET("/zz/v2/zzlogic/mycontinenthomepage")
    fun getHomePageInfo(
            @Query("indexDynamicFlow") indexDynamicFlow: String?,
            @Query("goodPriceInputAb") goodPriceInputAb: String?,
            @Query("homePageABValue") homePageABValue: String?,
            @Query("nCategoryAB") nCategoryAB: String?
    ): ZZCall<LemonHomePageIndexVo>

    /**
     * 获取B2C模块
     */
    @GET("/zz/v2/zzlogic/getb2copareainfo")
    fun getB2COpAreaInfo(
            @Query("indexDynamicFlow") indexDynamicFlow: String?
    ): ZZCall<LemonB2COpAreaVo>

    /**
     * Fetches the personalized diamond label data with a bare GET that carries no parameters.
     */
    @GET("/zz/v2/zzlogic/personaldiamond")
    fun getPersonalizedLabel(): ZZCall<LemonDiamondLabelVo>

    /**
     * 上报钻石标签点击事件
     */
    @FormUrlEncoded
    @POST("/api/zzlogic/reportdiamondevent")
    fun reportLabelClick(
            @Field("subscriptStrategy") subscriptStrategy: String?,
            @Field("postId") postId: String?
    ): ZZCall<Any>

    /**
     * 获取信息流
     */
    @FormUrlEncoded
    @POST("/zz/v2/zzinfoshow/getfeedflowinfo")
    fun getFeedList(
            @Field("pageNum") pageNum: String?,
            @Field("pageSize") pageSize: String?,
            @Field("feedFlowType") feedFlowType: String?,
            @Field("lastTime") lastTime: String?,
            @Field("actionType") actionType: String?,
            @Field("filterModuleServerParamsInput") filterModuleServerParamsInput: String?,
            @Field("feedKeywords") feedKeywords: String?,
            @Field("zpm") zpm: String?,
            @Field("indexDynamicFlow") indexDynamicFlow: String?,
            @Field("b2cInfoCardAB") b2cInfoCardAB: String?,
            @Field("homePageABValue") homePageABValue: String?
    ): ZZCall<LemonHomeFeedVo>

    /**
     * 获取信息流标签
     */
    @GET("/zz/v2/zzinfoshow/mycontinentfeedkeywords")
    fun getTabList(
            @Query("nCategoryAB") nCategoryAB: String?
    ): ZZCall<LemonBottomTabVo>

    /**
     * 获取c2b模块内容
     */
    @GET("/zz/v2/zzlogic/getc2bopareainfo")
    fun getC2BOpAreaInfo(
            @Query("indexDynamicFlow") indexDynamicFlow: String?
    ): ZZCall<LemonC2BOpAreaVo>

    /**
     * 获取扩展卡片内容
     */
    @GET("/zz/v2/zzinfoshow/getrecommendinfocardv2")
    fun getRecommendInfo(
            @Query("excludeInfoIds") excludeInfoIds: String?,
            @Query("indexDynamicFlow") indexDynamicFlow: String?
    ): ZZCall<LemonRecommendInfoVo>

    /**
     * 获取反白条内容
     */
    @FormUrlEncoded
    @POST("/zz/v2/zzinfoshow/getwindvanecardv2")
    fun getRecommendSearchWordForFeed(
            @Field("windVaneCardReqStr") body: String?
    ): ZZCall<RecommendSearchWordForFeed>

    /**
     * 获取新人专区数据
     */
    @GET("/zz/v2/zzlogic/refreshNewPersonArea")
    fun getNewComerAreaInfo(
            @Query("indexDynamicFlow") indexDynamicFlow: String?
    ): ZZCall<LemonNewComerVo>

    /**
     * c2b优惠券领取
     */
    @POST("/zz/v2/zzlogic/receivec2bnewmediarecallusercoupon")
    fun receiveCoupon(
            @Query("channel") channel: String?
    ): ZZCall<Any>

    /**
     * 上报闲置福利专区曝光
     */
    @GET("/zz/v2/zzlogic/recordfreemarketpop")
    fun recordFreeMarketPop(): ZZCall<Any>

    /**
     * 上报推荐卡片曝光
     */
    @FormUrlEncoded
    @POST("/zz/v2/zzinfoshow/reportrecommendinfocardexposure")
    fun reportRecommendCardExposure(
            @Field("infoId") infoId: String?,
            @Field("cardInfoType") cardInfoType: String?
    ): ZZCall<Any>

    /**
     * 获取发布/回收引导气泡接口
     */
    @GET("/zz/v2/zzpost/pubbubbleguidev2")
    fun getPubBubbleGuide(@Query(value = "clickFrom") clickFrom: String?): ZZCall<CommonGuideBubbleRespVo>

    /**
     * 获取新用户礼遇专区接口
     */
    @GET("/zzopen/ptsimpleshow/refreshnewuserareav2")
    fun getNewUserBenefitsZone(@Query("fromSource") fromSource: String?): ZZCall<NewUserBenefitsResponse>

    /**
     * 获取新人发布引导弹窗
     */
    @GET("/zz/v2/zzlogic/getNewComerGuideReleasePop")
    fun getNewComerGuideReleasePop(): ZZCall<NewComerGuideVo>

    /**
     * 获取全量弹窗pop
     */
    @GET("/zzopen/popwindow/getallpopwin")
    fun getAllPopWin(
            @Query("showCount") showCount: Int?,
            @Query("ua") ua: String?,
            @Query("equipmentId") devId: String?,
            @Query("equipmentId2") ipv4: String?,
            @Query("equipmentId3") ipv6: String?,
            @Query("pageId") pageId: String?
    ): ZZCall<AllPopWinVo>

    /**
     * 首页获取某款奢品卡片信息
     */
    @POST("/api/zzinfoshow/getrefreshseparatelycard")
    fun getLuxuryCardInfo(): ZZCall<LemonLuxuryCardInfoVo>

    /**
     * Interfaces cannot hold backing fields, so this nested object carries the patch hook for the
     * interface as one shared value that starts out null.
     */
    object ChangeQuickRedirectHolder {
        // JvmField exposes the property as a plain public static field on the object's class, with
        // no getter or setter, so Java code and tooling can read and assign it directly.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
