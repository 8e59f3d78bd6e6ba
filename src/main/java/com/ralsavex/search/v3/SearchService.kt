/*
 * Retrofit interface for the search screen's network calls. Each method maps one server path,
 * resolved from the host root because of the leading slash, to a ZZCall typed with its response
 * model. Several requests pass a sessionData string, and only getSearchRecord fills it in by
 * default from ExtendSessionManager.
 */
package com.ralsavex.search.v3

import com.dortefen.ralsavex.vo.search.HotWordsRankingVo
import com.dortefen.ralsavex.vo.search.SearchGuessWordVo
import com.dortefen.ralsavex.vo.search.SearchHistory
import com.dortefen.ralsavex.vo.search.SearchJumpUrlResultVo
import com.dortefen.ralsavex.vo.search.SearchSuggestRespVo
import com.dortefen.ralsavex.vo.search.SearchWordVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.publish.spider.vo.SearchParamWithGroupRespVo
import com.ralsavex.publish.zilean.vo.CategoryNextJumpInfoModel
import com.ralsavex.search.util.ExtendSessionManager
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Filename: SearchService.kt
 * abstract 搜索网络请求
 *
 */
interface SearchService {

    /*
     * 获取售卖分类
     */
    @POST("/zz/v2/zzlogic/getsellidleconfig")
    fun sellingData(): ZZCall<SellingDataResp>

    /*
    * 获取所有分类的信息
    */
    @POST("/api/zzwords/getAllWords")
    fun getAllWords(@Body request: GetAllWordsRequest): ZZCall<GetAllWordsRespData>

    /*
     * 获取搜索框默认搜索词/默认滚动热词/搜索词SessionData
     */
    @POST("/api/zzlogic/getShowCaseWords")
    fun getShowCaseWords(): ZZCall<ShowCaseDataRespData>

    /**
     * 获取历史搜索记录
     */
    @GET("/zz/transfer/getsearchrecordv2")
    fun getSearchRecord(
        @Query("sessionData") sessionData: String? = ExtendSessionManager.buildSessionDataJson(),
        @Query("search1114AB") search1114AB: String? = "0"
    ): ZZCall<SearchHistory>

    /**
     * Posts the argument named cateId as the inputText form field, together with sessionData, to
     * the searchSuggest path.
     */
    @FormUrlEncoded
    @POST("/zz/transfer/searchSuggest")
    fun getBuySearchSuggest(
        @Field("inputText") cateId: String,
        @Field("sessionData") sessionData: String
    ): ZZCall<SearchSuggestRespVo?>

    /**
     * 热搜排名
     */
    @GET("/zz/v2/zzlogic/gethotwordsrankinglist")
    fun getSearchRankingList(
        @Query("sessionData") sessionData: String
    ): ZZCall<HotWordsRankingVo?>

    /**
     * Takes no arguments, and the response body is typed Any?, so callers get no structured
     * result.
     */
    @GET("/zz/transfer/clearSearchRecord")
    fun clearSearchRecord(): ZZCall<Any?>

    @FormUrlEncoded
    @POST("/zz/v2/zzpost/searchpubparamwithgroup")
    fun searchPubParamWithGroup(
        @Field("keyword") keyword: String,
        @Field("type") type: String,
        @Field("from") from: String
    ): ZZCall<SearchParamWithGroupRespVo?>

    /**
     * All six fields are nullable; Retrofit leaves a field out of the form body when its value is
     * null, so absent ids are simply not sent.
     */
    @FormUrlEncoded
    @POST("/zz/v2/zzpost/getnextjumpurl")
    fun getNextJumpUrlWithCategory(
        @Field("cateId") cateId: String?,
        @Field("brandId") brandId: String?,
        @Field("modelId") modelId: String?,
        @Field("from") from: String?,
        @Field("publishChainId") publishChainId: String?,
        @Field("fromChannel") fromChannel: String?
    ): ZZCall<CategoryNextJumpInfoModel?>

    /**
     * The page number and abValue go as strings, so callers convert numbers before calling.
     */
    @FormUrlEncoded
    @POST("/zz/transfer/getsearchword")
    fun getRecommendSearchWord(
        @Field("abValue") abValue: String,
        @Field("pageNo") pageNo: String,
        @Field("from") from: String,
        @Field("sessionData") sessionData: String,
    ): ZZCall<SearchWordVo>

    /**
     * The keyword goes as a URL query parameter, which Retrofit encodes, and the result type
     * allows a null body.
     */
    @GET("/zz/v2/zzlogic/getwordsjumpinfo")
    fun interceptKeywordSearch(@Query("keyword") keyword: String): ZZCall<SearchJumpUrlResultVo?>

    /**
     * Same form shape as the suggest call: a keyword plus sessionData, both required and non-null.
     */
    @FormUrlEncoded
    @POST("/zz/v2/zzlogic/getguesssearch")
    fun getGuessSearchWord(
        @Field("keyword") keyword: String,
        @Field("sessionData") sessionData: String
    ): ZZCall<SearchGuessWordVo?>

}
