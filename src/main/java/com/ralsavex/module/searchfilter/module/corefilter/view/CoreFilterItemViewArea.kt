/*
 * A filter bar item for choosing an area, backed by a FilterCoreAreaVo whose text and selection
 * drive the label and arrow. Its drop-down menu is a city list view obtained lazily from a
 * delegate in the manager's extra config, or an empty placeholder after a logged warning. When
 * initMenuView first builds the menu, it wires a click listener that writes the picked code and
 * name into the vo and data provider, redraws the label and applies a filter change. It also feeds
 * the list a location and the coarse location permission state, and selects the current area.
 * refreshData re-syncs the label and, once the menu exists, the list selection.
 */
package com.ralsavex.module.searchfilter.module.corefilter.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.privacy.PrivacyInitializer
import app.permission.SystemPermissionChecker
import app.searchfilter.selection.SearchFilterApplier
import app.live.warning.WarningFactory
import com.ralsavex.module.privacy.permission.conf.ZZPermissions
import com.ralsavex.module.searchfilter.delegate.EmptySearchFilterCityListView
import com.ralsavex.module.searchfilter.delegate.ISearchFilterCityListView
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.vo.SearchFilterLocationVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreAreaVo

@SuppressLint("ViewConstructor")
internal class CoreFilterItemViewArea(coreFilterView: CoreFilterView, searchFilterViewVo: FilterCoreAreaVo) :
    CoreFilterArrowMenuItemView<FilterCoreAreaVo>(coreFilterView, searchFilterViewVo) {

    override fun getMenuName(): String {
        return (searchFilterViewVo as FilterCoreAreaVo).menuName
    }

    /**
     * Set once initMenuView has run; setMenuDefault checks it so that a data refresh never forces
     * the lazy city list to be created before the menu exists.
     */
    private var cityListViewInitialized: Boolean = false
    /**
     * Built on first access; if the config, delegate or its result is null, a warning carrying a
     * NullPointerException is logged and an empty list view is used, so later calls always get a
     * non-null view.
     */
    private val cityListView: ISearchFilterCityListView by lazy {
        searchFilterManager.extraConfig?.cityListDelegate?.get(coreFilterView.context) ?: run {
            WarningFactory.create()
                .throwable(NullPointerException("cityListView为空")).log()
            EmptySearchFilterCityListView(coreFilterView.context)
        }
    }

    /**
     * The initial label and highlight come from the vo passed to the constructor.
     */
    init {
        setText(searchFilterViewVo.showText.orEmpty())
        setTextAndArrowSelect(searchFilterViewVo.isSelected)
    }

    override fun initMenuView(inflater: LayoutInflater, parent: ViewGroup): View {
        cityListViewInitialized = true
        cityListView.setOnCityClickListener(object : ISearchFilterCityListView.IOnCityClickListener {
            override fun onCityClick(code: String?, name: String?) {
                // A null code is ignored, and picking the area already held in areaId returns
                // early, so no filter change is applied for a repeat pick.
                code ?: return
                if (code == (searchFilterViewVo as FilterCoreAreaVo).areaId) return
                hideMenu(false)
                (searchFilterViewVo as FilterCoreAreaVo).let {
                    it.areaId = code
                }
                (searchFilterViewVo as FilterCoreAreaVo).showText = name ?: "区域"
                (searchFilterViewVo as FilterCoreAreaVo).isSelected = true
                // The picked code and name are also kept on the data provider as lastTabId and
                // lastScene.
                searchFilterManager.dataProvider.lastTabId = code
                searchFilterManager.dataProvider.lastScene = name
                refreshUi()
                // Runs last, after the vo and label already hold the new area.
                searchFilterManager.managerHolder.filterChangeManager.apply("2001")
            }
        })

        // Counts as granted only when the privacy layer is initialized and coarse location is
        // granted for the search filter scene; when not initialized, the checker is never called.
        val permissionGranted = PrivacyInitializer.isInitialized() &&
            SystemPermissionChecker.instance.isPermissionGranted(
                context, ZZPermissions.Scenes.searchFilter.sceneId, "android.permission.ACCESS_COARSE_LOCATION"
            )
        val dataProvider = searchFilterManager.dataProvider
        var location: SearchFilterLocationVo? = dataProvider.location
        if (location == null) {
            // fall back to the delegate's cached location and keep it
            location = dataProvider.manager.extraConfig?.locationDelegate?.cacheLocation
            // Only a non-null cached location is stored, so an existing null is not overwritten
            // with null.
            if (location != null) {
                dataProvider.location = location
            }
        }
        cityListView.setLocation(location, permissionGranted)
        // Locations refreshed later by the list are stored on the data provider, null included,
        // and onMenuPreShow reads that value.
        cityListView.setLocationRefreshCallback(object : ISearchFilterCityListView.ILocationRefreshCallback {
            override fun onLocationRefreshed(locationVo: SearchFilterLocationVo?) {
                searchFilterManager.dataProvider.location = locationVo
            }
        })

        // With no area id the list shows its default state, otherwise that id is selected;
        // setMenuDefault repeats this on later data refreshes.
        val areaId = (searchFilterViewVo as FilterCoreAreaVo).areaId
        if (areaId == null) {
            cityListView.setDefault()
        } else {
            cityListView.setSelect(areaId)
        }
        return cityListView.asView()
    }

    override fun refreshMenuViewData() {

    }

    override fun onMenuPreShow() {
        // Rechecks only when the list holds a denied state and a location is known; if permission
        // has since been granted, the same location is passed again with the new state, otherwise
        // nothing changes.
        if (!cityListView.isPermissionGranted && searchFilterManager.dataProvider.location != null) {
            val permissionGranted = PrivacyInitializer.isInitialized() &&
                SystemPermissionChecker.instance.isPermissionGranted(
                    context, ZZPermissions.Scenes.searchFilter.sceneId, "android.permission.ACCESS_COARSE_LOCATION"
                )
            if (permissionGranted) { // 刷新授权状态
                cityListView.setLocation(searchFilterManager.dataProvider.location, permissionGranted)
            }
        }
    }

    private fun setMenuDefault() {
        // Returns before the menu is built so the lazy cityListView is not created here.
        if (!cityListViewInitialized) return
        val areaId = (searchFilterViewVo as FilterCoreAreaVo).areaId
        if (areaId == null) {
            cityListView.setDefault()
        } else {
            cityListView.setSelect(areaId)
        }
    }

    private fun refreshUi() {
        setText((searchFilterViewVo as FilterCoreAreaVo).showText.orEmpty())
        setTextAndArrowSelect((searchFilterViewVo as FilterCoreAreaVo).isSelected)
    }

    override fun refreshData(searchFilterViewVo: FilterCoreAreaVo) {
        // The base refresh runs first; the label and list selection are then redrawn from
        // searchFilterViewVo.
        super.refreshData(searchFilterViewVo)
        refreshUi()
        setMenuDefault()
    }

    override fun getDeepCloneVo(): FilterCoreAreaVo? {
        return null
    }

    override fun isRollbackEnabled(): Boolean {
        return false
    }

}
