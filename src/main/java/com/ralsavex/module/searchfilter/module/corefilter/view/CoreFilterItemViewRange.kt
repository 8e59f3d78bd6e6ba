/*
 * Shows a core range filter as an arrow menu item whose label and arrow follow the group's
 * selected state. The range menu is built lazily and filled from the current group whenever the
 * base class asks for the menu or a data refresh. On confirm the menu closes, and a filter change
 * is applied only if the selected request parameters differ from the snapshot.
 */
package com.ralsavex.module.searchfilter.module.corefilter.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.searchfilter.selection.FilterViewStore
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreRangeButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreRangeGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreRangeInputVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

@SuppressLint("ViewConstructor")
class CoreFilterItemViewRange(
    coreFilterView: CoreFilterView,
    searchFilterViewVo: FilterCoreRangeGroupVo
) : CoreFilterArrowMenuItemView<FilterCoreRangeGroupVo>(coreFilterView, searchFilterViewVo),
    CoreFilterItemViewRangeMenu.OnMenuButtonClickListener {
    /**
     * This view is passed as the listener, so confirm clicks in the menu come back to
     * onMenuConfirmClick.
     */
    private val rangeMenu by lazy {
        CoreFilterItemViewRangeMenu(
            context,
            coreFilterView.searchFilterManager,
            this
        )
    }

    init {
        setText(searchFilterViewVo.text)
        setTextAndArrowSelect(searchFilterViewVo.isSelected)
    }

    /**
     * Returns true for an equal object, false when there is no snapshot, and otherwise compares
     * the request maps. For example, picking another range and then going back to the first gives
     * equal maps, so nothing is applied.
     */
    private fun isDataEqualOrigin() : Boolean {
        if(searchFilterViewVo == searchFilterViewVoSnapshot)
            return true

        if(searchFilterViewVoSnapshot == null)
            return false

        // Compare the request params selected in the current value and in the snapshot
        val map1 = FilterViewStore.providerToRequestMap(searchFilterViewVo as FilterViewVo.SelectedKeyValueCmdProvider)
        val map2 = FilterViewStore.providerToRequestMap(searchFilterViewVoSnapshot as FilterViewVo.SelectedKeyValueCmdProvider)
        return SearchFilterRequestMap.mapsEqual(map1, map2)
    }

    override fun getDeepCloneVo() = (searchFilterViewVo as FilterCoreRangeGroupVo).clone()

    override fun getMenuName() = (searchFilterViewVo as FilterCoreRangeGroupVo).menuName

    // Kotlin already bridges the base class's refreshData(T); this overload keeps its own JVM name.
    @JvmName("refreshDataFromVo")
    fun refreshData(newVo: FilterViewVo) {
        // A FilterViewVo that is not a FilterCoreRangeGroupVo throws ClassCastException here.
        refreshData(newVo as FilterCoreRangeGroupVo)
    }

    override fun refreshData(searchFilterViewVo: FilterCoreRangeGroupVo) {
        // The base class gets the new value first, then the label and arrow are redrawn from it.
        super.refreshData(searchFilterViewVo)
        setText(searchFilterViewVo.text)
        setTextAndArrowSelect(searchFilterViewVo.isSelected)
    }

    override fun initMenuView(inflater: LayoutInflater, parent: ViewGroup): View {
        rangeMenu.setData(searchFilterViewVo as FilterCoreRangeGroupVo)
        return rangeMenu
    }

    override fun onMenuConfirmClick(
        rangeInputVo: FilterCoreRangeInputVo?,
        selectedBtnVo: FilterCoreRangeButtonVo?
    ) {
        val isEqual = isDataEqualOrigin()
        // The menu closes whether or not anything changed.
        hideMenu(false)
        if(isEqual) {
            return
        }

        searchFilterManager.managerHolder.filterChangeManager.apply("2001")
    }

    override fun refreshMenuViewData() {
        rangeMenu.setData(searchFilterViewVo as FilterCoreRangeGroupVo)
    }

    /**
     * Always true, so rollback is enabled for this item in every state.
     */
    override fun isRollbackEnabled(): Boolean {
        return true
    }
}
