/*
 * Gives access to a cached location, which may be null, and to a location request whose result or
 * failure comes back through LocationCallback.
 */
package com.ralsavex.module.searchfilter.delegate

import com.ralsavex.module.searchfilter.vo.SearchFilterLocationVo

interface ISearchFilterLocationDelegate {
    val cacheLocation: SearchFilterLocationVo?
    fun getLocation(allowCache: Boolean, callback: LocationCallback?)
    interface LocationCallback {
        fun onLocationResult(locationVo: SearchFilterLocationVo?)
        fun onLocationFail()
    }
}
