/*
 * Turns DefaultLocationHelper results into the permission-result callbacks of a
 * FilterLocationHelper listener. A success that carries a LocationVo reports its coordinates. A
 * failure passes its error code and message through unchanged.
 */
package com.ralsavex.home.noni.component

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.business.location.DefaultLocationHelper
import com.dortefen.ralsavex.vo.LocationVo
import com.ralsavex.module.searchfilter.module.quickfilter.FilterLocationHelper

class NoniChannelFeedLocationCallback(
    private val listener: FilterLocationHelper.OnLocationPermissionResultListener
) : DefaultLocationHelper.ILocationResult {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onSuccess(location: LocationVo?) {
        PatchProxy.proxy(arrayOf(location), this, changeQuickRedirect, false, 44072, arrayOf(LocationVo::class.java), Void.TYPE).run {
            if(isSupported) return
        }
        // A success without a location has no coordinates to pass on.
        location ?: return
        // The listener receives longitude first and latitude second. A success whose location is
        // null triggers neither the success nor the failure callback.
        listener.onPermissionGrantedAndLocationSuccess(
            location.longitude,
            location.latitude
        )
    }

    override fun onFailed(errorCode: Int, errorMsg: String?) {
        PatchProxy.proxy(arrayOf(errorCode, errorMsg), this, changeQuickRedirect, false, 44073, arrayOf(Int::class.javaPrimitiveType, String::class.java), Void.TYPE).run {
            if(isSupported) return
        }
        // errorCode and a possibly null errorMsg are forwarded exactly as received, with no
        // translation or defaulting.
        listener.onPermissionDeniedOrLocationFail(errorCode, errorMsg)
    }
}
