/*
 * Declares two Retrofit GET endpoints, each returning a ZZCall. One asks for villages near a
 * latitude and longitude, paged by pageNum and pageSize and narrowed by an optional address, name
 * or id. The other asks for a location thumbnail at a coordinate and zoom level. Every parameter
 * is a nullable query value.
 */
package com.ralsavex.address.select

import com.ralsavex.base.bean.VillageVo
import com.ralsavex.module.im.vo.message.LocationThumbnailVo
import com.ralsavex.module.network.retrofitzz.ZZCall
import retrofit2.http.GET as f_2
import retrofit2.http.Query as t

interface ILocationService {

    @f_2("/zz/transfer/getNearByVillagesForLonLat")
    fun getNearByVillages(
        @t("pageNum") pageNum: Int?,
        @t("pageSize") pageSize: Int?,
        @t("olat") olat: String?,
        @t("olon") olon: String?,
        @t("address") address: String?,
        @t("villageName") villageName: String?,
        @t("villageId") villageId: String?,
    ): ZZCall<List<VillageVo>>

    @f_2("/zz/transfer/getlocationthumbnail")
    fun getLocationThumbnail(
        @t("latitude") latitude: Double?,
        @t("longitude") longitude: Double?,
        @t("zoom") zoom: Int?,
        @t("villageId") villageId: String?,
    ): ZZCall<LocationThumbnailVo>
}
