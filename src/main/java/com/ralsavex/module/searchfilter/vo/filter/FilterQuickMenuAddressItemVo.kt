package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.json.parser.parseString
import app.search.filter.json.parser.parseStringOrDefault
import com.google.gson.JsonObject

@Keep
class FilterQuickMenuAddressItemVo(jsonObject: JsonObject) :
    FilterMenuButtonItemVo(jsonObject) {

    /**
     * 左边ico
     */
    val leftImage: String = jsonObject.parseString("imgUrl")

    /**
     * 地址类型：
     *
     * 1：定位 (向用户请求定位权限)  2：展示地址列表
     */
    val addressType: String = jsonObject.parseString("addressType")

    /**
     * 地址id
     */
    val addressId: String = jsonObject.parseString("addressId")

    /**
     * 经度
     */
    val longitude: String = jsonObject.parseString("lon")

    /**
     * 纬度
     */
    val latitude: String = jsonObject.parseString("lat")

    /**
     * 位置类型
     */
    val locationType: String = jsonObject.parseStringOrDefault("locationType", "")

    /**
     * [ADDRESS_TYPE_REQUEST_LOCATION] 类型显示“开启定位”，其余显示“修改”
     */
    fun getOpenText(): String {
        // Any addressType other than "1", including an empty one, shows "修改".
        return if (ADDRESS_TYPE_REQUEST_LOCATION == addressType) "开启定位" else "修改"
    }

    fun needRequestLocationPermission(): Boolean {
        return ADDRESS_TYPE_REQUEST_LOCATION == addressType
    }

    fun needShowAddressList(): Boolean {
        // For values other than "1" and "2", both needRequestLocationPermission and
        // needShowAddressList return false.
        return ADDRESS_TYPE_SHOW_ADDRESS_LIST == addressType
    }

    fun cloneAddress(): FilterQuickMenuAddressItemVo {
        // This calls super.cloneVo, not the override below, so the two methods do not recurse.
        // The cast throws ClassCastException if the parent's copy is not of this class.
        return super.cloneVo() as FilterQuickMenuAddressItemVo
    }

    override fun cloneVo(): FilterMenuButtonItemVo {
        return cloneAddress()
    }

    public override fun clone(): Any {
        return cloneAddress()
    }


    companion object {
        /**
         * 地址类型：
         *
         * 1：定位 (向用户请求定位权限)  2：展示地址列表
         */
        const val ADDRESS_TYPE_REQUEST_LOCATION = "1"
        const val ADDRESS_TYPE_SHOW_ADDRESS_LIST = "2"

    }

}
