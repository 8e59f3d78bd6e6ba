/*
 * Declares two Retrofit-style GET calls that send values as query parameters. One saves the chosen
 * filters together with the useNineVersion string, and the other saves filter keywords. Both type
 * the reply as Object.
 */
package com.ralsavex.home.dialog.request;

import com.ralsavex.module.network.retrofitzz.ZZCall;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 更新我的Feed筛选项
 */

public interface UpdateMyFeedFilterItemsReq {
    @GET("/zz/v2/zzinfoshow/updatemyfeedfilteritems")
    ZZCall<Object> get(@Query("myFilters") String myFilters,
                       @Query("useNineVersion") String useNineVersion);

    /**
     * 更新筛选关键词
     *
     * @param myFilters 筛选项
     */
    @GET("/zz/v2/zzinfoshow/updatecontinentfeedkeywords")
    ZZCall<Object> updateKeyWords(@Query("myFilters") String myFilters);


}
