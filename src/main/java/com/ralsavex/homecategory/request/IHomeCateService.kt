/*
 * Retrofit interface that posts a form-encoded request for the category home tab list; Retrofit
 * leaves out the defaultTabId field when it is null.
 */
package com.ralsavex.homecategory.request

import com.ralsavex.homecategory.vo.HomeCateTabListVo
import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IHomeCateService {
    @POST("/zz/v2/zzlogic/getcategoryhome")
    @FormUrlEncoded
    fun getcategoryhome(@Field("defaultTabId") defaultTabId: String?): ZZCall<HomeCateTabListVo>
}
