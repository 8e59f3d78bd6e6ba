/*
 * Declares the location endpoints, and each method returns a ZZCall for the caller to run. The two
 * POST methods are form-encoded, so each argument is sent as a form field named by its c_2
 * annotation. Retrofit leaves out a field whose value is null, which is how the defaulted
 * parameters are omitted.
 */
package com.dortefen.ralsavex.business.location.api

import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.Field as c_2
import retrofit2.http.FormUrlEncoded as e_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2

interface ILocationService {
    @e_2
    @o_2("/api/ptuserlogic/changedefaultlocation")
    fun changeDefaultLocation(
        @c_2("type") type: String?,
        @c_2("manualLat") manualLat: String? = null,
        @c_2("manualLon") manualLon: String? = null,
        @c_2("address") address: String? = null,
        @c_2("villageName") villageName: String? = null,
        @c_2("businessid") businessid: String? = null,
        @c_2("addressId") addressId: String? = null
    ): ZZCall<ChangeDefaultLocationResultVo>

    /**
     * This is a plain GET with no arguments.
     */
    @f_2("/api/ptuserlogic/getLocid")
    fun getLocid(): ZZCall<GetLocidResultVo>

    @e_2
    @o_2("/api/zzuser/makedefaultaddress")
    fun makeDefaultAddress(
        @c_2("id") id: String?
    ): ZZCall<MakeDefaultAddressResultVo>
}
