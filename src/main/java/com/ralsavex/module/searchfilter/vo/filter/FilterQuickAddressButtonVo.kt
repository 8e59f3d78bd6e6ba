/*
 * Describes a location button read from JSON: an image URL, an address type, an address id, and
 * longitude and latitude kept as unparsed strings. The two predicates compare addressType with the
 * companion constants to decide what a click does, so at most one of them is true, and a missing
 * or unknown type makes both false. The origin name is a fixed label.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import app.search.filter.image.JsonFieldParser

/**
 * 位置定位按钮
 */
@Keep
class FilterQuickAddressButtonVo(
    jsonObject: JsonObject,
) : FilterViewVo(jsonObject),
    FilterViewVo.OriginNameProvider {

    /**
     * A constant label that does not depend on the JSON.
     */
    override fun getOriginName() = "位置"
    val leftImage = JsonFieldParser.parseStringOrNull(jsonObject, "imgUrl")

    /**
     * 不同的点击方式：
     * - 请求定位权限
     * - 展示地址列表
     */
    val addressType = JsonFieldParser.parseStringOrNull(jsonObject, "addressType")

    /**
     * 地址ID
     */
    val addressId = JsonFieldParser.parseStringOrNull(jsonObject, "addressId")

    /**
     * 经度
     */
    val longitude = JsonFieldParser.parseStringOrNull(jsonObject, "lon")

    /**
     * 纬度
     */
    val latitude = JsonFieldParser.parseStringOrNull(jsonObject, "lat")

    /**
     * 是否需要请求定位权限
     */
    fun needRequestLocationPermission(): Boolean {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72505, arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // The constant comes first in the comparison, so a null addressType gives false instead of
        // throwing.
        return ADDRESS_TYPE_REQUEST_LOCATION == addressType
    }

    /**
     * 是否需要打开地址列表
     */
    fun needShowAddressList(): Boolean {
        val result = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 72506, arrayOfNulls<Class<*>>(0), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return ADDRESS_TYPE_SHOW_ADDRESS_LIST == addressType
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 请求定位权限
         */
        const val ADDRESS_TYPE_REQUEST_LOCATION = "1"

        /**
         * 展示地址列表
         */
        const val ADDRESS_TYPE_SHOW_ADDRESS_LIST = "2"
    }
}
