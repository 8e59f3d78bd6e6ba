/*
 * Handles a tap on one item of a sort menu group. A tap on the item that is already selected only
 * hides the menu. Any other tap must pass acceptSelection; only then is the group reset, the group
 * and item marked selected, the sort view refreshed and the change listener told. acceptSelection
 * lets other styles through, but the location style needs a granted coarse location permission
 * plus a valid location cached in the filter manager's data provider. When either is missing, it
 * starts the permission request, whose callbacks LocationPermissionCallback and
 * LocationResultCallback fill that cache, and it rejects the current tap.
 */
package app.search.filter.range

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.privacy.PrivacyInitializer
import app.permission.PermissionInfo2
import app.permission.SystemPermissionChecker
import location.permission.request.detail.PermissionTextBuilder
import app.toast.ToastStyle
import app.toast.Toaster
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.privacy.permission.RequestParams
import com.ralsavex.module.privacy.permission.UsageScene
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import com.ralsavex.module.searchfilter.module.corefilter.view.SearchCoreFilterItemViewSortMenu
import com.ralsavex.module.searchfilter.vo.SearchFilterLocationVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreSortGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreSortItemVo

class SortItemClickListener(
    val itemVo: FilterCoreSortItemVo?,
    val sortMenu: SearchCoreFilterItemViewSortMenu?,
    val groupVo: FilterCoreSortGroupVo?,
    val listener: SearchCoreFilterItemViewSortMenu.OnItemChangedListener
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The patch hook here is the sort menu's static one, keyed by all captured fields plus the
        // view, not an instance hook of this listener.
        if (PatchProxy.proxy(
                arrayOf<Any?>(itemVo, sortMenu, groupVo, listener, view),
                null,
                SearchCoreFilterItemViewSortMenu.changeQuickRedirect,
                true,
                71642,
                arrayOf<Class<*>>(
                    FilterCoreSortItemVo::class.java,
                    SearchCoreFilterItemViewSortMenu::class.java,
                    FilterCoreSortGroupVo::class.java,
                    SearchCoreFilterItemViewSortMenu.OnItemChangedListener::class.java,
                    View::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        NBSActionInstrumentation.onClickEventEnter(view)
        AutoTrackClick.autoTrackOnClick(view)
        // Each return path calls onClickEventExit itself to close the onClickEventEnter above.
        if (itemVo!!.isSelected) {
            sortMenu!!.itemViewSort.onlyHideMenu()
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        if (!acceptSelection(sortMenu!!, itemVo)) {
            NBSActionInstrumentation.onClickEventExit()
            return
        }
        // The group is unselected before the new flags are set, so that pass cannot undo them.
        groupVo!!.setToUnselected(null)
        groupVo.isSelected = true
        itemVo.isSelected = true
        sortMenu.itemViewSort.refreshData(groupVo)
        listener.onItemChanged(itemVo)
        NBSActionInstrumentation.onClickEventExit()
    }

    private fun acceptSelection(menu: SearchCoreFilterItemViewSortMenu, item: FilterCoreSortItemVo): Boolean {
        // Two patch hooks on the menu instance are tried in turn, and either one that reports
        // support decides the result on its own.
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(item),
            menu,
            SearchCoreFilterItemViewSortMenu.changeQuickRedirect,
            false,
            71640,
            arrayOf<Class<*>>(FilterCoreSortItemVo::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        val styleResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any>(item),
            menu,
            SearchCoreFilterItemViewSortMenu.changeQuickRedirect,
            false,
            71641,
            arrayOf<Class<*>>(FilterCoreSortItemVo::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (styleResult.isSupported) {
            return styleResult.result as Boolean
        }
        // Style "324" needs the location permission and a valid location
        if ("324" != item.style) {
            return true
        }
        // While privacy is not yet initialized, no permission check is attempted; a warning toast
        // is shown and the tap is rejected.
        if (!PrivacyInitializer.isInitialized()) {
            Toaster.make("\u5b9a\u4f4d\u529f\u80fd\u5f00\u542f\u5931\u8d25", ToastStyle.WARNING).show()
            return false
        }
        val permissionChecker = SystemPermissionChecker
        val context: Context = menu.context
        val searchFilter: UsageScene = ZZPermissions.Scenes.searchFilter
        // A granted permission alone is not enough: with a null or invalid cached location, the
        // code falls through to the same request path.
        if (permissionChecker.isPermissionGranted(context, searchFilter.sceneId, "android.permission.ACCESS_COARSE_LOCATION")) {
            val location: SearchFilterLocationVo? = menu.filterManager.dataProvider.location
            if (location != null && location.valid()) {
                return true
            }
        }
        // Requesting needs a FragmentActivity context; any other context just gets a warning
        // toast. Either way this tap returns false, so the user taps again once a location is
        // stored: the first tap returns false, the location arrives, and the second tap returns
        // true.
        if (menu.context is FragmentActivity) {
            permissionChecker.requestPermissions(
                menu.context as FragmentActivity,
                RequestParams.obtain().setUsageScene(searchFilter).addPermission(
                    PermissionInfo2(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        PermissionTextBuilder.describeUsageInScene(
                            ZZPermissions.PermissionDetails.LOCATION.title,
                            "\u7b5b\u9009",
                            "\u7533\u8bf7\u6743\u9650\u7684\u7528\u9014"
                        )
                    )
                ),
                LocationPermissionCallback(menu)
            )
        } else {
            Toaster.make("\u60a8\u5f53\u524d\u5c1a\u672a\u5f00\u542f\u5b9a\u4f4d\u529f\u80fd", ToastStyle.WARNING).show()
        }
        return false
    }
}
