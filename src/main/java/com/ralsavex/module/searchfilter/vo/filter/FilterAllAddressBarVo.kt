/*
 * Parses an address-bar filter entry from a Gson JsonObject into read-only fields, all set once at
 * construction. A missing key gives null, except text and locationType, which fall back to an
 * empty string. addressType sorts the bar into three cases: "1" means a tap must request location
 * permission, "2" means it must show an address list, and anything else has no extra action.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject

@Keep
class FilterAllAddressBarVo(jsonObject: JsonObject): FilterViewVo(jsonObject) {
    val leftImage: String? = JsonFieldParser.parseStringOrNull(jsonObject, "imgUrl")

    val addressText: String = JsonFieldParser.parseStringOrDefault(jsonObject, "text", "")

    val addressType: String? = JsonFieldParser.parseStringOrNull(jsonObject, "addressType")

    val addressId: String? = JsonFieldParser.parseStringOrNull(jsonObject, "addressId")

    val longitude: String? = JsonFieldParser.parseStringOrNull(jsonObject, "lon")

    val latitude: String? = JsonFieldParser.parseStringOrNull(jsonObject, "lat")

    val locationType: String = JsonFieldParser.parseStringOrDefault(jsonObject, "locationType", "")

    fun getOpenText(): String {
        // Only addressType "1" picks the first label; null or any other value, including "2",
        // picks the second.
        return if (addressType == ADDRESS_TYPE_REQUEST_LOCATION) "去开启" else "修改"
    }

    fun needRequestLocationPermission(): Boolean{
        return addressType == ADDRESS_TYPE_REQUEST_LOCATION
    }

    fun needShowAddressList(): Boolean{
        return addressType == ADDRESS_TYPE_SHOW_ADDRESS_LIST
    }

    companion object {
        // 额外操作类型，点击需要均需要以下特殊操作
        const val ADDRESS_TYPE_REQUEST_LOCATION = "1" // 地址条拉起定位权限
        const val ADDRESS_TYPE_SHOW_ADDRESS_LIST = "2" // 地址条请求请求到地址列表
    }
}
