/*
 * Retrofit interface that posts a form-encoded request for one category's info, sending the tab
 * id, category id and initFrom values, and returns a ZZCall of HomeCateItemVo.
 */
package com.ralsavex.homecategory.request

import com.ralsavex.homecategory.vo.HomeCateItemVo
import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IHomeCateItemService {
    @POST("/zz/v2/zzlogic/getcategoryinfo")
    @FormUrlEncoded
    fun getcategoryinfo(@Field("tabId") tabId: String, @Field("cateId") cateId: String, @Field("initFrom") initFrom: String): ZZCall<HomeCateItemVo>
}
