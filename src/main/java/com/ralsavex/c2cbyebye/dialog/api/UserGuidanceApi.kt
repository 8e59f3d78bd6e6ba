/*
 * Retrofit declaration of the form-encoded POST that fetches the guidance popup for one page,
 * returning a ZZCall.
 */
package com.ralsavex.c2cbyebye.dialog.api

import com.ralsavex.c2cbyebye.dialog.vo.UserGuidanceResponseVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserGuidanceApi {
    /**
     * 获取用户引导
     *
     * @param pageId 业务页面id
     * @return 返回结果
     */
    @POST("/api/popwindow/userguidancepop")
    @FormUrlEncoded
    fun getUserGuidancePop(@Field("pageId") pageId: String): ZZCall<UserGuidanceResponseVo>
}
