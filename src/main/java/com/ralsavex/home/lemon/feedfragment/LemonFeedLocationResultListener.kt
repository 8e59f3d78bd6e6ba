/*
 * Adapts location results from DefaultLocationHelper to the filter's permission listener. Failures
 * pass on their code and message, and a success is reduced to longitude and latitude before it
 * reaches the listener.
 */
package com.ralsavex.home.lemon.feedfragment

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.business.location.DefaultLocationHelper
import com.dortefen.ralsavex.vo.LocationVo
import com.ralsavex.module.searchfilter.module.quickfilter.FilterLocationHelper

class LemonFeedLocationResultListener(@JvmField val listener: FilterLocationHelper.OnLocationPermissionResultListener)
    : DefaultLocationHelper.ILocationResult {

    override fun onFailed(errorCode: Int, errorMsg: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(errorCode, errorMsg), this, changeQuickRedirect, false, 41313, arrayOf<Class<*>>(Int::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Error code and message are forwarded unchanged; a null message stays null.
        listener.onPermissionDeniedOrLocationFail(errorCode, errorMsg)
    }

    override fun onSuccess(location: LocationVo?) {
        if (PatchProxy.proxy(arrayOf<Any?>(location), this, changeQuickRedirect, false, 41312, arrayOf<Class<*>>(LocationVo::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null location still reaches the success callback, as null longitude and null latitude,
        // instead of being routed to the failure path.
        listener.onPermissionGrantedAndLocationSuccess(location?.longitude, location?.latitude)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
