/*
 * Receives the outcome of the location request started by LocationPermissionCallback and uses the
 * same delegates to clear loading. The location it stores in the filter manager's data provider is
 * what SortItemClickListener.acceptSelection reads to decide whether a location-based sort can be
 * selected.
 */
package app.search.filter.range

import app.searchfilter.builder.SearchFilterDelegates
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.delegate.ISearchFilterLocationDelegate
import com.ralsavex.module.searchfilter.delegate.ISearchFilterUiDelegate
import com.ralsavex.module.searchfilter.module.corefilter.view.SearchCoreFilterItemViewSortMenu
import com.ralsavex.module.searchfilter.vo.SearchFilterLocationVo

/**
 * Stores a fresh location so the next sort tap can accept it, then clears the page loading state.
 * onLocationFail only clears the page loading state.
 */
class LocationResultCallback(
    val sortMenu: SearchCoreFilterItemViewSortMenu?,
    val delegates: SearchFilterDelegates
) : ISearchFilterLocationDelegate.LocationCallback {
    /**
     * A null location is stored as well and replaces any earlier one, so the next acceptSelection
     * check fails and asks for permission again.
     */
    override fun onLocationResult(locationVo: SearchFilterLocationVo?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(locationVo),
                this,
                changeQuickRedirect,
                false,
                71645,
                arrayOf<Class<*>>(SearchFilterLocationVo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        sortMenu!!.filterManager.dataProvider.location = locationVo
        val uiDelegate: ISearchFilterUiDelegate? = delegates.uiDelegate
        uiDelegate?.setPageDialogLoading(false, false, true)
    }

    /**
     * Unlike onLocationResult, this has no patch redirect check, and it leaves any previously
     * stored location in place.
     */
    override fun onLocationFail() {
        val uiDelegate: ISearchFilterUiDelegate? = delegates.uiDelegate
        uiDelegate?.setPageDialogLoading(false, false, true)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
