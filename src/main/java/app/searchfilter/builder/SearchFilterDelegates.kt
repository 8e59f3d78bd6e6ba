/*
 * Bundles the optional city-list, location and UI callbacks into one immutable object. The
 * constructor is private, so the object is assembled through Builder. Callers set any of the three
 * Builder fields, any of which may stay null, and then call build to take a snapshot of them.
 */
package app.searchfilter.builder

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.ralsavex.module.searchfilter.delegate.ISearchFilterCityListViewDelegate
import com.ralsavex.module.searchfilter.delegate.ISearchFilterLocationDelegate
import com.ralsavex.module.searchfilter.delegate.ISearchFilterUiDelegate

/**
 * 回调接口的一个数据对象
 */
class SearchFilterDelegates private constructor(
        @JvmField val cityListDelegate: ISearchFilterCityListViewDelegate?,
        @JvmField val locationDelegate: ISearchFilterLocationDelegate?,
        @JvmField val uiDelegate: ISearchFilterUiDelegate?,
) {
    class Builder {
        @JvmField
        var cityListDelegate: ISearchFilterCityListViewDelegate? = null
        @JvmField
        var locationDelegate: ISearchFilterLocationDelegate? = null
        @JvmField
        var uiDelegate: ISearchFilterUiDelegate? = null

        fun build(): SearchFilterDelegates {
            // When an installed patch handles the call, its result is returned instead. Otherwise
            // the Builder's current field values go into a new object whose fields are vals, so
            // later changes to the Builder don't reach it.
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 70832, arrayOfNulls<Class<*>>(0), SearchFilterDelegates::class.java)
            return if (result.isSupported) {
                result.result as SearchFilterDelegates
            } else SearchFilterDelegates(cityListDelegate, locationDelegate, uiDelegate)
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
