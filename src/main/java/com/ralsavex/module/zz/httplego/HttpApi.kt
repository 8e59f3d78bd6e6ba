/*
 * Declares a Retrofit endpoint that reports an error metric by form-posting three strings.
 */
package com.ralsavex.module.zz.httplego

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HttpApi {

    /**
     * FormUrlEncoded is required because the parameters are sent as Field form values.
     */
    @FormUrlEncoded
    @POST("/zz/v2/zzlogic/postErrMetric")
    fun postErrMetric(@Field("pageType") pageType: String,
                        @Field("actionType") actionType: String,
                        @Field("dataPool") dataPool: String): ZZCall<Any>


}
