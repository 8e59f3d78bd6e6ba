/*
 * Declares Retrofit GET endpoints for the favorites screen: fetch a page of favorites,
 * batch-remove favorites, and fetch recommendations. Each call returns a ZZCall that wraps the
 * parsed body, and the query values map one-to-one to request keys.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.respository

import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t

interface IFavoritesService {

    /**
     * 获取收藏列表
     */
    @f_2("/zz/v2/zzinfologic/getmyloveinfosv5")
    fun getFavorites(
        @t("isvalid") isvalid: String?,
        @t("length") length: Int?,
        @t("offset") offset: Int?,
        @t("requestmark") requestmark: Long,
        @t("zpm") zpm: String?,
        @t("source") source: String?,
        @t("tabCateId") tabCateId: String?,
        @t("myLoveInfosAB") myLoveInfosAB: String?,
    ): ZZCall<FavoritesCardVo?>

    /**
     * 删除{收藏}
     */
    @f_2("/zz/transfer/batchdelloveinfos")
    fun removeFavorites(@t("infos") infoList: String?): ZZCall<Any?>

    /**
     * Fetches recommendations one page at a time using start and pageSize. Retrofit leaves out
     * null query values, but requestmark is a non-null Long, so it is always sent.
     */
    @f_2("/zz/transfer/recommendbyuser")
    fun getRecommend(
        @t("start") start: Int?,
        @t("pageSize") pageSize: Int?,
        @t("requestmark") requestmark: Long,
        @t("zpm") zpm: String?,
    ): ZZCall<RecommendCardVo?>
}
