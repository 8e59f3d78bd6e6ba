/*
 * Declares three Retrofit POST calls that each return a ZZCall. The first fetches selling
 * configuration with no body. The second form-posts a keyword, type and source to get publish
 * parameters with groups. The third form-posts category, brand, model and chain identifiers to get
 * the next jump for a category.
 */
package com.ralsavex.search.v2

import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.publish.spider.vo.SearchParamWithGroupRespVo
import com.ralsavex.publish.zilean.vo.CategoryNextJumpInfoModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SearchService {
    @POST("/zz/v2/zzlogic/getsellidleconfig")
    fun sellingData(): ZZCall<SellingDataResp>

    @FormUrlEncoded
    @POST("/zz/v2/zzpost/searchpubparamwithgroup")
    fun searchPubParamWithGroup(
        @Field("keyword") keyword: String,
        @Field("type") type: String,
        @Field("from") from: String
    ): ZZCall<SearchParamWithGroupRespVo>


    /**
     * The Kotlin parameter action is sent under the form field name "from".
     */
    @FormUrlEncoded
    @POST("/zz/v2/zzpost/getnextjumpurl")
    fun getNextJumpUrlWithCategory(@Field("cateId") cateId: String,
                                   @Field("brandId") brandId: String,
                                   @Field("modelId") modelId: String,
                                   @Field("from") action: String,
                                   @Field("publishChainId") publishChainId: String,
                                   @Field("fromChannel") fromChannel: String): ZZCall<CategoryNextJumpInfoModel>

    /**
     * An interface cannot hold a JvmField property directly, so the patch redirect is kept in this
     * nested object.
     */
    object RedirectHolder {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

}
