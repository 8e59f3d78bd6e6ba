/*
 * Retrofit endpoint that posts the entry url as a form field and returns the redirect-link result
 * as a ZZCall.
 */
package com.ralsavex.cschat

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CustomerServiceJumperService {
    @FormUrlEncoded
    @POST("/api/kf_entry_manager/get-redirect-link")
    fun getEntryUrl(@Field("url") url: String): ZZCall<CustomerServiceJumperService302Result>
}
