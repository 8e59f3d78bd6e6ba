/*
 * Defines the category-interest guide endpoints: a form-encoded POST fetches the guide for a
 * userType, and a JSON POST saves the selection. The paths have no leading slash, so Retrofit
 * resolves them relative to the base URL.
 */
package com.dortefen.ralsavex.business.main.newuserguide

import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.Body as a_2
import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.Headers as k_2
import retrofit2.http.POST as o_2

interface CateInterestApiClient {
    @e_2
    @o_2("api/ptlogic/cbccateinterestguide")
    fun getCateInterestGuide(@c_2("userType") userType: String?): ZZCall<CateInterestGuideVo>


    @k_2("Content-Type: application/json")
    @o_2("api/ptlogic/savecbccateinterestguide")
    fun saveCateInterestGuide(@a_2 request: CateInterestGuideVo.SaveRequest): ZZCall<Any>
}
