/*
 * Declares Retrofit endpoints: one POST sends a BundleListRequest as the request body to get a
 * BundleListVo. Three GETs pass instalment data as query parameters to read calculation text, read
 * pay methods or cache parameters. Every result type is nullable, so callers must allow for no
 * body.
 */
package com.ralsavex.orderconfirm.request

import com.dortefen.ralsavex.vo.order.confirm.BundleListVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.orderconfirm.vo.InstalmentCalculationVo
import com.ralsavex.orderconfirm.vo.InstalmentPayMethodVo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * These paths start with a slash, so Retrofit resolves them against the host of the base URL and
 * drops any path segment the base URL carries.
 */
interface OrderConfirmApi {

    /**
     * 获取套餐列表
     */
    @POST("/api/zzsale/getBundleList")
    fun getBundleList(@Body request: BundleListRequest?): ZZCall<BundleListVo?>

    /**
     * 获取分期计算相关文案列表
     */
    @GET("/zzopen/zzpaymentcenter/queryInstalmentCalculation")
    fun queryInstalmentCalculation(
        @Query("money") money: Int?,
        @Query("productItems") productItems: String?,
        @Query("payMethod") payMethod: Int?,
        @Query("bankCode") bankCode: String?,
        @Query("payConfigId") payConfigId: String?,
        @Query("stagingId") stagingId: String?,
        @Query("appId") appId: String?,
        @Query("payConfigKey") payConfigKey: String?,
        @Query("deviceType") deviceType: String? = null,
        @Query("deviceId") deviceId: String? = null
    ): ZZCall<InstalmentCalculationVo?>

    /**
     * 查询分期支付方式
     */
    @GET("/zzopen/zzpaymentcenter/queryInstalmentPayMethod")
    fun queryInstalmentPayMethod(
        @Query("mchId") mchId: Int?,
        @Query("productItems") productItems: String?,
        @Query("money") money: Int?,
        @Query("reqSource") reqSource: Int,
        @Query("stagingId") stagingId: String?,
        @Query("useBenefitBundle") useBenefitBundle: String?,
        @Query("clientType") clientType: String?
    ): ZZCall<InstalmentPayMethodVo?>

    /**
     * Retrofit leaves any null argument out of the query string rather than sending it empty. The
     * reply is typed Any?, so callers get no structured result.
     */
    @GET("/zzopen/zzpaymentcenter/cacheInstallmentParams")
    fun cacheInstallmentParams(
        @Query("mchId") mchId: Int?,
        @Query("zzPayingVoucherId") zzPayingVoucherId: Long?,
        @Query("params") params: String?
    ): ZZCall<Any?>

}
