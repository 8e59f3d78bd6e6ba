package com.ralsavex.home.dialog.request;

import com.ralsavex.module.network.retrofitzz.ZZCall;

import retrofit2.http.GET;
import q.a0.t;

/**
 * 更新我的Feed筛选项
 */

public interface UpdateMyFeedFilterItemsReq {
    /**
     * Both values go as query strings; the response body is not typed.
     */
    @GET("/zz/v2/zzinfoshow/updatemyfeedfilteritems")
    ZZCall<Object> get(@t("myFilters") String myFilters,
                       @t("useNineVersion") String useNineVersion);

    /**
     * 更新筛选关键词
     *
     * @param myFilters 筛选项
     */
    @GET("/zz/v2/zzinfoshow/updatecontinentfeedkeywords")
    ZZCall<Object> updateKeyWords(@t("myFilters") String myFilters);


}
