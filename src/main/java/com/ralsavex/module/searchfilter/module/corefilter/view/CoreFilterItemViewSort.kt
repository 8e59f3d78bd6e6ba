/*
 * Shows a sort entry in the core filter bar, with its text and selected state taken from the sort
 * group VO. When the menu opens, it returns a sort menu built on first use and bound to the group,
 * and it rebinds that menu on refresh. Choosing a sort item hides the menu and applies the filter
 * change with "2001". An optional listener can take a click before the base handling runs, and
 * rollback is turned off for this item.
 */
package com.ralsavex.module.searchfilter.module.corefilter.view

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.searchfilter.selection.SearchFilterApplier
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreSortGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreSortItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

@SuppressLint("ViewConstructor")
class CoreFilterItemViewSort(
    coreFilterView: CoreFilterView,
    searchFilterViewVo: FilterCoreSortGroupVo
) : CoreFilterArrowMenuItemView<FilterCoreSortGroupVo>(coreFilterView, searchFilterViewVo),
    SearchCoreFilterItemViewSortMenu.OnItemChangedListener {

    /**
     * Lazy, so the menu view is built on the first initMenuView or refreshMenuViewData call.
     */
    private val sortMenuLazy = lazy {
        SearchCoreFilterItemViewSortMenu(context, coreFilterView.searchFilterManager, this@CoreFilterItemViewSort)
    }

    private val sortMenu: SearchCoreFilterItemViewSortMenu
        get() = sortMenuLazy.value

    init {
        setText(searchFilterViewVo.getTextWithReserve())
        setTextAndArrowSelect(searchFilterViewVo.isSelected)
    }

    override fun getMenuName(): String {
        return (searchFilterViewVo as FilterCoreSortGroupVo).menuName
    }

    override fun initMenuView(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): View {
        // Bound here and again in refreshMenuViewData, so the menu always reflects the current
        // group VO.
        sortMenu.bindGroup(searchFilterViewVo as FilterCoreSortGroupVo, this@CoreFilterItemViewSort)

        return sortMenu
    }

    override fun refreshMenuViewData() {
        sortMenu.bindGroup(searchFilterViewVo as FilterCoreSortGroupVo, this@CoreFilterItemViewSort)
    }

    private var clickEventListener: OnClickEventListener? = null
    override fun onClickEvent(view: View): Boolean {
        // A listener that returns true consumes the click; otherwise the base class handles it.
        if (clickEventListener?.onClickEvent() == true) {
            return true
        }
        return super.onClickEvent(view)
    }

    override fun onItemChanged(sortItemVo: FilterCoreSortItemVo) {
        hideMenu(false)
        // The menu is hidden before the change is applied.
        searchFilterManager.managerHolder.filterChangeManager.apply("2001")
    }


    fun onlyHideMenu() {
        hideMenu(false)
    }

    interface OnClickEventListener {
        /** @return 是否截获处理事件*/
        fun onClickEvent(): Boolean
    }

    override fun getDeepCloneVo(): FilterCoreSortGroupVo? = null

    // Kotlin already bridges the base class's refreshData(T); this overload keeps its own JVM name.
    @JvmName("refreshDataFromVo")
    fun refreshData(vo: FilterViewVo?) {
        // A null vo, or one of another type, makes this cast throw.
        refreshData(vo as FilterCoreSortGroupVo)
    }

    override fun isRollbackEnabled() = false

    override fun refreshData(searchFilterViewVo: FilterCoreSortGroupVo) {
        // The base refresh runs first, then the label and arrow state are updated from the new VO.
        super.refreshData(searchFilterViewVo)
        setText(searchFilterViewVo.getTextWithReserve())
        setTextAndArrowSelect(searchFilterViewVo.isSelected)
    }

    fun setOnClickEventListener(listener: OnClickEventListener?) {
        // Passing null removes the interception, so clicks go straight to the base handling.
        this.clickEventListener = listener
    }
}
