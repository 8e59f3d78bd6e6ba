/*
 * Handles the answer to the location permission request that SortItemClickListener makes for a
 * sort item that needs location. A denial does nothing. A grant reads the menu's filter manager
 * delegates, shows the page loading dialog and asks the location delegate for a location, passing
 * a LocationResultCallback that writes the result back. Each method first offers its call to the
 * patch redirect and returns early when that reports support.
 */
package app.search.filter.range

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.privacy.permission.common.OnPermissionResultCallback
import com.ralsavex.module.searchfilter.delegate.ISearchFilterLocationDelegate
import com.ralsavex.module.searchfilter.delegate.ISearchFilterUiDelegate
import com.ralsavex.module.searchfilter.module.corefilter.view.SearchCoreFilterItemViewSortMenu

class LocationPermissionCallback(val sortMenu: SearchCoreFilterItemViewSortMenu?) : OnPermissionResultCallback<Boolean> {
    override fun onResult(o: Boolean) {
        if (PatchProxy.proxy(arrayOf<Any>(o), this, changeQuickRedirect, false, 71644, arrayOf<Class<*>>(Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // The Boolean is passed on as a byte, 1 for granted and 0 for denied.
        onPermissionResult((if (o as Boolean) 1 else 0).toByte())
    }

    private fun onPermissionResult(isGrant: Byte) {
        if (PatchProxy.proxy(
                arrayOf<Any>(isGrant),
                this,
                changeQuickRedirect,
                false,
                71643,
                arrayOf(Boolean::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (isGrant.toInt() == 0) {
            return
        }
        // Missing delegates or a missing location delegate end the flow before loading is shown,
        // so no loading state is left on.
        val delegates = sortMenu!!.filterManager.extraConfig ?: return
        val locationDelegate: ISearchFilterLocationDelegate = delegates.locationDelegate ?: return
        val uiDelegate: ISearchFilterUiDelegate? = delegates.uiDelegate
        // Loading turns on before the request, and LocationResultCallback turns it off on success
        // or failure.
        uiDelegate?.setPageDialogLoading(true, false, true)
        locationDelegate.getLocation(true, LocationResultCallback(sortMenu, delegates))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
