/*
 * Declares the Retrofit endpoints. One is a form-encoded POST that claims the package for a
 * channel, and the other is a GET of the package item list; both return ZZCall.
 */
package com.ralsavex.home.newuserdialog

import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface NewUserWelcomePkgApi {

    /**
     * 领取优惠券
     */
    @POST("/zz/v2/zzlogic/receivenewusercouponv2")
    @FormUrlEncoded
    fun claimPackage(@Field("channel") channel: String): ZZCall<Any>

    /**
     * 获取新人礼包优惠券列表
     */
    @GET("/zz/v2/zzlogic/getnewusercouponlistv2")
    fun welcomePackageItemList(): ZZCall<NewUserWelcomePackage>
}
