/*
 * Adapts location callbacks to the quick-filter permission listener. A success with a location
 * passes its coordinates on, and a success without one is dropped. A failure is forwarded with its
 * error code and message unchanged.
 */
package com.ralsavex.home.mango.channel

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.business.location.DefaultLocationHelper
import com.dortefen.ralsavex.vo.LocationVo
import com.ralsavex.module.searchfilter.module.quickfilter.FilterLocationHelper

/**
 * @description 定位结果监听转发器
 */
internal class LocationResultForwarder(
    private val listener: FilterLocationHelper.OnLocationPermissionResultListener,
) : DefaultLocationHelper.ILocationResult {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onSuccess(data: LocationVo?) {
        // When PatchProxy reports the call as supported, the method returns here and the listener
        // is not notified from this method.
        if (PatchProxy.proxy(
                arrayOf(
                    data
                ),
                this,
                changeQuickRedirect,
                false,
                42707,
                arrayOf(
                    LocationVo::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // Longitude goes first, then latitude; swapping them would still compile but report the
        // wrong coordinates.
        // A success without a location has no coordinates to pass on.
        data ?: return
        // The coordinates are read straight from the LocationVo with no conversion, and they are
        // reached only after the null check above.
        listener.onPermissionGrantedAndLocationSuccess(data.longitude, data.latitude)
    }

    override fun onFailed(errorCode: Int, errorMessage: String?) {
        if (PatchProxy.proxy(
                arrayOf(
                    errorCode,
                    errorMessage
                ),
                this,
                changeQuickRedirect,
                false,
                42708,
                arrayOf(
                    Int::class.java,
                    String::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // Unless a supported PatchProxy call returns first, each onFailed call reaches the
        // listener exactly once with the same code and message it received.
        listener.onPermissionDeniedOrLocationFail(errorCode, errorMessage)
    }
}
