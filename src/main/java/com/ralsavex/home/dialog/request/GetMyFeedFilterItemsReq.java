/*
 * Retrofit-style declaration of one GET call that loads the feed filter items, parsed into
 * JetMyFeedFilterItemsVo.
 */
package com.ralsavex.home.dialog.request;

import com.ralsavex.home.dialog.vo.JetMyFeedFilterItemsVo;
import com.ralsavex.module.network.retrofitzz.ZZCall;

import retrofit2.http.GET;

/**
 * 获取我的Feed筛选项
 */

public interface GetMyFeedFilterItemsReq {
    @GET("/zz/v2/zzinfoshow/myfeedfilteritems")
    ZZCall<JetMyFeedFilterItemsVo> get();

}
