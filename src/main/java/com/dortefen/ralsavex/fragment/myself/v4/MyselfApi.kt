/*
 * Declares the Retrofit endpoints used by the myself page. Retrofit generates the implementation,
 * and each method only builds a request described by its annotations and returns it as a ZZCall
 * typed to the response object. GET methods send their arguments as @Query parameters, and
 * @FormUrlEncoded POST methods send them as @Field form entries. For nullable arguments, Retrofit
 * leaves out any parameter whose value is null. Several calls pass the same ptMineUpgrade string
 * through, so callers supply that value on each of those requests.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import com.dortefen.ralsavex.vo.BubbleDataVo
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo
import com.dortefen.ralsavex.vo.myself.VariousCardsObjectVo
import com.ralsavex.home.lemon.vo.feed.RecommendSearchWordForFeed
import com.ralsavex.home.lemon.vo.newcomer.NewUserBenefitsResponse
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.myself.vo.GetMyMienVo
import com.ralsavex.myself.vo.MyselfFeedRespVo
import com.ralsavex.myself.vo.VariousCardsObjectVoV2
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyselfApi {
    // 获取用户我首页数据
    @FormUrlEncoded
    @POST("/zzopen/ptuserlogic/getmymien")
    fun getMyMineData(@Field("ptMineUpgrade") ptMineUpgrade: String): ZZCall<GetMyMienVo>

    // 获取个人中心数据
    @GET("/zzx/transfer/getmyprofilev3")
    fun getMyProfileData(
        @Query("uiType") uiType: String,
        @Query("goodPriceInputAb") goodPriceInputAb: String?,
        @Query("nCategoryAB") nCategoryAB: String?
    ): ZZCall<GetMyProfileVo>

    // 获取发帖气泡
    @GET("/zz/v2/zzpost/pubbubbleguide")
    fun getShowPubBubbleData(@Query("clickFrom") clickFrom: String): ZZCall<BubbleDataVo>

    // 关闭身份认证
    @GET("/zz/v2/zzusercenter/closeRealAuthInfo")
    fun closeRealAuthInfo(@Query("type") type: String): ZZCall<Any>

    // 关闭身份认证
    @FormUrlEncoded
    @POST("/zzopen/ptuserlogic/closerealauthinfov2")
    fun closeRealAuthInfoV2(@Field("type") type: String): ZZCall<Any>

    // 获取各种卡片数据
    @GET("/zz/v2/zzusercenter/myprofilevariouscards")
    fun getVariousCards(): ZZCall<VariousCardsObjectVo>

    // 获取各种卡片数据
    @FormUrlEncoded
    @POST("/zz/v2/zzusercenter/myprofilevariouscardsv2")
    fun getVariousCardsV2(@Field("ptMineUpgrade") ptMineUpgrade: String?): ZZCall<VariousCardsObjectVoV2>

    // 关闭各种卡片
    @GET("/zz/v2/zzusercenter/closevariouscard")
    fun closeVariousCards(@Query("tokenId") tokenId: String?): ZZCall<Any>

    /**
     * Takes no arguments and is typed ZZCall<Any>, so the response body is not mapped to any
     * specific object.
     */
    @GET("/api/ptuserlogic/legalRuleCallback")
    fun legalRuleCallback(): ZZCall<Any>

    @GET("/zzopen/ptsimpleshow/refreshnewuserareav2")
    fun getNewUserBenefitsZone(@Query("fromSource") fromSource: String): ZZCall<NewUserBenefitsResponse>

    /**
     * The Kotlin parameter names differ from the wire names: body is sent as windVaneCardReqStr
     * and abValue as ptMineUpgrade. Both are non-null, so both fields are always present in the
     * form.
     */
    @FormUrlEncoded
    @POST("/zz/v2/zzinfoshow/getwindvanecardv2")
    fun getRecommendSearchWordForFeed(@Field("windVaneCardReqStr") body: String,
        @Field("ptMineUpgrade") abValue: String): ZZCall<RecommendSearchWordForFeed>

    /**
     * All four fields are non-null strings, so each report always carries tokenId, scene, tag and
     * badge, even when one of them is empty.
     */
    @FormUrlEncoded
    @POST("/zzopen/ptuserlogic/toolbehaviorreport")
    fun clickReport(
        @Field("tokenId")tokenId: String,
        @Field("scene") scene: String,
        @Field("tag") tag: String,
        @Field("badge") badge: String
    ): ZZCall<Any>

    @FormUrlEncoded
    @POST("/api/memberapi/member/arrive/callback")
    fun reportVipUgDialog(@Field("type") type: String): ZZCall<Any>

    /**
     * 猜你喜欢feed信息流
     */
    @GET("/zz/v2/zzinfoshow/getchoicegoodsinfos")
    fun getChoiceGoodsInfo(
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("requestmark") requestMark: String,
        @Query("zpm") zpm: String?,
        @Query("ptMineUpgrade") ptMineUpgrade: String?
    ): ZZCall<MyselfFeedRespVo>
}
