/*
 * Declares Retrofit endpoints for the system-message flow around an order's address. One posts the
 * replacement address with its names and region ids, and the other posts the original address
 * fields. Each is a form-encoded POST that returns a ZZCall typed with its result object.
 */
package com.ralsavex.module.im.business.sysmsg.request

import com.ralsavex.module.im.business.sysmsg.vo.ConfirmAddressResultVo
import com.ralsavex.module.im.business.sysmsg.vo.UpdateJudgeVo
import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.POST as o_2

interface SystemMessageHttpInterfaces {

    /**
     * Each argument is sent as a form field under the key in its annotation. All parameters are
     * non-null Strings, so a caller with no value can only send an empty field. The leading slash
     * makes Retrofit resolve the path from the host root rather than the base URL's path.
     */
    @e_2
    @o_2("/zz/v2/zzusercenter/confirmupdate")
    fun confirmupdate(@c_2("orderId") orderId: String,
                      @c_2("addressId") addressId: String,
                      @c_2("mobile") mobile: String,
                      @c_2("detail") detail: String,
                      @c_2("name") name: String,
                      @c_2("province") province: String,
                      @c_2("city") city: String,
                      @c_2("county") county: String,
                      @c_2("provinceId") provinceId: String,
                      @c_2("cityId") cityId: String,
                      @c_2("countyId") countyId: String
                      ): ZZCall<ConfirmAddressResultVo>

    @e_2
    @o_2("/zz/v2/zzusercenter/updatejudge")
    fun updatejudge(@c_2("orderId") orderId: String,
                      @c_2("originalAddressId") originalAddressId: String,
                      @c_2("originalName") originalName: String,
                      @c_2("originalMobile") originalMobile: String,
                      @c_2("originalProvince") originalProvince: String,
                      @c_2("originalCity") originalCity: String,
                      @c_2("originalCounty") originalCounty: String,
                      @c_2("originalStreetNum") originalStreetNum: String,
                      @c_2("originalDetail") originalDetail: String): ZZCall<UpdateJudgeVo>
}
