/*
 * Declares the Retrofit endpoints for address work: nearby villages by coordinates, address
 * detail, text suggestions, adding, updating and deleting addresses, business-circle info, the
 * user's receipt name and mobile, and support and coverage checks. Each method builds a ZZCall
 * typed to its response object, and nothing is sent until that call is run. Methods marked
 * @FormUrlEncoded send their @Field values as a form body, while the others put their parameters
 * in the URL query.
 */
package com.ralsavex.address.service

import com.dortefen.ralsavex.vo.AddressVo
import com.dortefen.ralsavex.vo.CheckAddressVo
import com.dortefen.ralsavex.vo.NameAndMobileVo
import com.dortefen.ralsavex.vo.RightCoverVo
import com.dortefen.ralsavex.vo.SuggestAddressRespVo
import com.dortefen.ralsavex.vo.publish.BusinessAndVillageVo
import com.ralsavex.address.vo.AddAddressResult
import com.ralsavex.address.vo.DeleteAddressResult
import com.ralsavex.address.vo.UpdateAddressResult
import com.ralsavex.base.bean.VillageVo
import com.ralsavex.module.network.retrofitzz.ZZCall

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IAddressService {

    /**
     * 获取地址列表
     */
    @POST("/zz/transfer/getNearByVillagesForLonLat")
    @FormUrlEncoded
    fun getAddressByLonLat(
        @Field("pageNum") pageNum: Int, // 分页
        @Field("pageSize") pageSize: Int, // 分页
        @Field("olat") olat: String?, // 纬度
        @Field("olon") olon: String?, // 经度
        @Field("address") address: String?, // 详细地址
        @Field("villageName") villageName: String?, // 小区的名字
        @Field("villageId") villageId: String? // 小区的Id
    ): ZZCall<List<VillageVo>>

    /**
     * 获取地址详情
     */
    @POST("/api/zzusercenter/getaddressbyIdforapp")
    @FormUrlEncoded
    fun getAddressInfoById(@Field("id") id: String?): ZZCall<AddressVo>

    /**
     * 获取地址建议列表
     */
    @GET("/zz/v2/zzlogic/getaddresstextsuggest")
    fun getSuggestAddressList(
        @Query("pageNum") pageNum: String?,
        @Query("pageSize") pageSize: String?,
        @Query("keyword") keyword: String?,
        @Query("regionNameList") regionNameList: String?,
    ): ZZCall<SuggestAddressRespVo>

    /**
     * 添加地址
     */
    @POST("/zz/transfer/addAddress")
    @FormUrlEncoded
    fun addAddress(
        @Field("name") name: String?,
        @Field("mobile") mobile: String?,
        @Field("mailCode") mailCode: String?,
        @Field("city") city: String?,
        @Field("detail") detail: String?,
        @Field("longitude") longitude: String?,
        @Field("latitude") latitude: String?,
        @Field("areaId") areaId: String?,
        @Field("addAddressAB") addAddressAB: String?,
        @Field("sceneType") sceneType: String?,
        @Field("provinceId") provinceId: String?,
        @Field("cityId") cityId: String?,
        @Field("streetNumber") streetNumber: String?
    ): ZZCall<AddAddressResult>

    /**
     * 更新地址
     */
    @POST("/zz/transfer/updateAddress")
    @FormUrlEncoded
    fun updateAddress(
        @Field("addressId") addressId: String?,
        @Field("name") name: String?,
        @Field("mobile") mobile: String?,
        @Field("mailCode") mailCode: String?,
        @Field("city") city: String?,
        @Field("detail") detail: String?,
        @Field("longitude") longitude: String?,
        @Field("latitude") latitude: String?,
        @Field("areaId") areaId: String?,
        @Field("provinceId") provinceId: String?,
        @Field("cityId") cityId: String?,
        @Field("streetNumber") streetNumber: String?
    ): ZZCall<UpdateAddressResult>

    /**
     * 删除地址
     */
    @POST("/zz/transfer/deleteAddress")
    @FormUrlEncoded
    fun deleteAddress(
        @Field("addressId") addressId: String?,
    ): ZZCall<DeleteAddressResult>


    /**
     * 获取业务圈信息
     */
    @POST("/zz/transfer/getBusinessInfoForInfo")
    fun getBusinessInfoForInfo(
        @Query("olat") lat: String?,
        @Query("olon") lon: String?
    ): ZZCall<BusinessAndVillageVo>

    /**
     * 获取昵称和电话
     */
    @POST("/api/ptuserlogic/getreceiptinfo")
    fun getNameAndMobile(): ZZCall<NameAndMobileVo>

    /**
     * 校验地址是否支持
     */
    @POST("/zz/v2/zzusercenter/addresscheck")
    @FormUrlEncoded
    fun checkAddress(
        @Field("provinceId") provinceId: String?,
        @Field("cityId") cityId: String?,
        @Field("areaId") areaId: String?,
        @Field("detail") detail: String?
    ): ZZCall<CheckAddressVo>

    /**
     * 检查地址覆盖
     */
    @POST("/api/ptuserlogic/coveraddress")
    @FormUrlEncoded
    fun coverAddress(
        @Field("provinceId") provinceId: String?,
        @Field("cityId") cityId: String?,
        @Field("areaId") areaId: String?,
    ): ZZCall<RightCoverVo>

}
