/*
 * Bridges the search filter's location interface to LocationHelper. cacheLocation reads the
 * helper's cached location synchronously and copies its latitude and longitude into a
 * SearchFilterLocationVo, or returns null. getLocation asks the helper for a location, optionally
 * allowing a cached one. It wraps the caller's callback in LocationCallbackAdapter, which turns
 * the helper's result into the same value object or into a failure call.
 */
package app.search.location

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.utils.LocationHelper
import com.ralsavex.baselib.module.base.LocationVo
import com.ralsavex.module.searchfilter.delegate.ISearchFilterLocationDelegate
import com.ralsavex.module.searchfilter.vo.SearchFilterLocationVo

/**
 * 搜索筛选定位能力 Delegate（[ISearchFilterLocationDelegate]）。
 *
 * 提供缓存位置与按需获取定位的能力。
 * 调用 [LocationHelper] 获取定位/缓存位置，转换为 [SearchFilterLocationVo] 回传。
 */
class SearchLocationDelegate : ISearchFilterLocationDelegate {

    companion object {
        private var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Computed on each read, so it reflects whatever LocationHelper has cached at that moment;
     * with no cached location it gives null.
     */
    override val cacheLocation: SearchFilterLocationVo? get() {
        val proxyResult = PatchProxy.proxy(
            emptyArray(), this, changeQuickRedirect, false, 86532,
            emptyArray<Class<*>>(), SearchFilterLocationVo::class.java
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as SearchFilterLocationVo?
        }
        val locationVo: LocationVo? = LocationHelper.getInstance().cachedLocation
        return if (locationVo != null) {
            SearchFilterLocationVo(locationVo.latitude, locationVo.longitude)
        } else null
    }

    override fun getLocation(allowCache: Boolean, callback: ISearchFilterLocationDelegate.LocationCallback?) {
        if (PatchProxy.proxy(
                arrayOf(allowCache, callback), this, changeQuickRedirect, false,
                86531, arrayOf(java.lang.Boolean.TYPE, ISearchFilterLocationDelegate.LocationCallback::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null callback makes the elvis return exit before any request is made, so no location
        // work runs without a receiver.
        LocationHelper.getInstance().requestLocationWithCache(
            LocationCallbackAdapter(callback ?: return), allowCache
        )
    }

    /**
     * Holds the caller's callback and forwards the helper's result and failure events to it;
     * onCompleted is ignored.
     */
    class LocationCallbackAdapter(
        private val callback: ISearchFilterLocationDelegate.LocationCallback
    ) : LocationHelper.LocationCallback2 {

        companion object {
            private var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onLocation(locationVo: com.dortefen.ralsavex.vo.LocationVo?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(locationVo), this, changeQuickRedirect, false, 86533,
                    arrayOf<Class<*>>(com.dortefen.ralsavex.vo.LocationVo::class.java), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // A null location from the helper is reported as a failure, not as a result with empty
            // coordinates.
            if (locationVo == null) {
                callback.onLocationFail()
            } else {
                callback.onLocationResult(
                    SearchFilterLocationVo(locationVo.latitude, locationVo.longitude)
                )
            }
        }

        override fun onLocationFail() {
            if (PatchProxy.proxy(
                    emptyArray<Any?>(), this, changeQuickRedirect, false, 86534,
                    arrayOf<Class<*>>(), Void.TYPE
                ).isSupported
            ) {
                return
            }
            callback.onLocationFail()
        }

        override fun onCompleted() {
        }
    }
}
