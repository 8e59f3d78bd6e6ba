/*
 * Declares two Retrofit endpoints returning ZZCall: a form-encoded POST that fetches
 * CustomerServiceChatStyle for a memberIdentity, and a GET that reports a page state and timestamp
 * as query strings.
 */
package com.ralsavex.cschat

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ICustomerServiceService {

    @POST("api/zzkfimlogic/getUserKfMPageInfo")
    @FormUrlEncoded
    fun getCsHeaderStyle(@Field("memberIdentity") memberIdentity: String): ZZCall<CustomerServiceChatStyle>


    /**
     * The leading slash resolves this path from the host root, unlike the relative POST path
     * above.
     */
    @GET("/zz/transfer/notifyImPageState")
    fun notifyImPageState(
        @Query("timeStamp") timeStamp: String,
        @Query("state") state: String): ZZCall<Any>
}
