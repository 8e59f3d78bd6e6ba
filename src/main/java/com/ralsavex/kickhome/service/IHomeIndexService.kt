/*
 * Declares the Retrofit GET endpoints for the home page: page info, the paged feed flow, the
 * bottom tab keywords and the editable filter items. f_2 and t are the imported aliases of
 * Retrofit's GET and Query, and every query value is passed as a String.
 */
package com.ralsavex.kickhome.service

import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo
import com.ralsavex.kickhome.vo.KickHomePageIndexVo
import com.ralsavex.kickhome.vo.feed.KickHomeFeedVo
import com.ralsavex.kickhome.vo.feedtab.KickBottomTabVo
import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.GET as f_2
import retrofit2.http.Query as t

interface IHomeIndexService {
    @f_2("/zz/v2/zzlogic/getindexpageinfo")
    fun getHomePageInfo(@t("useNineVersion") useNineVersion: String): ZZCall<KickHomePageIndexVo>

    @f_2("/zz/v2/zzinfoshow/getfeedflowinfo")
    fun getFeedList(
        @t("useNineVersion") useNineVersion: String,
        @t("pageNum") pageNum: String,
        @t("pageSize") pageSize: String,
        @t("feedFlowType") feedFlowType: String,
        @t("lastTime") lastTime: String,
        @t("actionType") actionType: String,
        @t("feedFilterParams") feedFilterParams: String,
        @t("zpm") zpm: String,
    ): ZZCall<KickHomeFeedVo>

    @f_2("/zz/v2/zzinfoshow/myfeedkeywords")
    fun getTabList(): ZZCall<KickBottomTabVo>

    /**
     * A null useNineVersion is left out of the request, as Retrofit does for null query values.
     */
    @f_2("/zz/v2/zzinfoshow/myfeedfilteritems")
    fun getEditTabs(@t("useNineVersion") useNineVersion: String?): ZZCall<JetMyFeedFilterItemsVo>
}
