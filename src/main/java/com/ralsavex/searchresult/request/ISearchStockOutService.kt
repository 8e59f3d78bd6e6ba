/*
 * Declares one form-encoded Retrofit POST that requests an arrival reminder for an item.
 */
package com.ralsavex.searchresult.request

import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.searchresult.vo.SearchArrivalRemindVo
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ISearchStockOutService {
    /**
     * Retrofit leaves a null type out of the form body.
     */
    @FormUrlEncoded
    @POST("/zz/v2/zzinfologic/arrivalReminder")
    fun arrivalReminder(@Field("infoId") infoId: String, @Field("type") type: String?): ZZCall<SearchArrivalRemindVo>
}
