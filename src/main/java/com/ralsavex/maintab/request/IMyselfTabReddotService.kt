/*
 * Declares a Retrofit GET endpoint that takes accessType as a query parameter and returns a ZZCall
 * of MySelfTabRedDotVo.
 */
package com.ralsavex.maintab.request

import com.ralsavex.maintab.bean.MySelfTabRedDotVo
import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.GET
import retrofit2.http.Query

interface IMyselfTabReddotService {

    @GET("/zz/v2/zzusercenter/personalcenterreddot")
    fun getMySelfTabRedDot(@Query("accessType") accessType: String): ZZCall<MySelfTabRedDotVo>
}
