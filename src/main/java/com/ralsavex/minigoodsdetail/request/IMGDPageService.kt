/*
 * Declares two form-encoded Retrofit POST endpoints. One fetches a page of feed flow items for an
 * info. The other posts an info price JSON with a button id to the refreshOldForNew path. Both
 * return ZZCall wrappers typed with their response objects.
 */
package com.ralsavex.minigoodsdetail.request

import com.ralsavex.minigoodsdetail.vo.MDGPageVo
import com.ralsavex.minigoodsdetail.vo.MGDRefreshOldForNew
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IMGDPageService {

    /**
     * Paging values travel as strings, so callers convert pageSize and pageNum first. The two
     * trailing defaults apply only to Kotlin callers that omit them: a null refreshInfoList drops
     * that field, and infoDetailCollectedAB is sent as "C".
     */
    @POST("/zz/v2/zzinfoshow/getfeedflowinfo")
    @FormUrlEncoded
    fun requestMiniDetailGoodsPage(
        @Field("pageSize")
        pageSize: String,
        @Field("pageNum")
        pageNum: String,
        @Field("feedFlowType")
        feedFlowType: String,
        @Field("lastTime")
        lastTime: String,
        @Field("infoId")
        infoId: String?,
        @Field("metric")
        metric: String?,
        @Field("extParams")
        extParams: String?,
        @Field("needRecommend")
        needRecommend: String?,
        @Field("channel")
        channel: String?,
        @Field("refreshInfoList")
        refreshInfoList: String? = null,
        @Field("infoDetailCollectedAB")
        infoDetailCollectedAB: String? = "C"
    ): ZZCall<MDGPageVo>


    /**
     * infoPriceJson and buttonId are non-null and always sent, while a null bmChannel is left out
     * of the body.
     */
    @POST("/zz/v2/zzinfoshow/refreshOldForNew")
    @FormUrlEncoded
    fun refreshOldForNew(
        @Field("infoPriceJson")
        infoPriceJson: String,
        @Field("buttonId")
        buttonId: String,
        @Field("bmChannel")
        bmChannel: String?
    ): ZZCall<MGDRefreshOldForNew.ResponseVo>
}
