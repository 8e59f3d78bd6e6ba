/*
 * Contract for a city-switching panel: asView gives the Android View to place in a layout, two
 * listeners report city clicks and refreshed locations, and setLocation, setSelect and setDefault
 * control what the panel shows.
 */
package com.ralsavex.module.searchfilter.delegate

import android.view.View
import com.ralsavex.module.searchfilter.vo.SearchFilterLocationVo

interface ISearchFilterCityListView {
    fun asView(): View
    fun setOnCityClickListener(listener: IOnCityClickListener?)
    fun setLocationRefreshCallback(listener: ILocationRefreshCallback?)

    /**
     * 设置定位的地址
     *
     * @param isPermissionGranted 是否被授予定位权限
     */
    fun setLocation(locationVo: SearchFilterLocationVo?, isPermissionGranted: Boolean)
    fun setSelect(areaId: String)
    fun setDefault()
    val isPermissionGranted: Boolean

    /**
     * Both the city code and the name may be null, so handlers must allow for a missing city.
     */
    fun interface IOnCityClickListener {
        fun onCityClick(cityCode: String?, cityName: String?)
    }

    fun interface ILocationRefreshCallback {
        fun onLocationRefreshed(locationVo: SearchFilterLocationVo?)
    }
}
