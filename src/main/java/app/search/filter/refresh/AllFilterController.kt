/*
 * Connects the all-filter dialog to filter refreshes. It owns the dialog fragment and an
 * AllFilterRefreshManager that reports back through the two overrides. A successful refresh parses
 * the JSON into filter views, restores earlier selections, stores the views and gives the dialog a
 * ResetFilterRunnable. A failed refresh gives it a RefreshFilterRunnable instead.
 */
package app.search.filter.refresh

import com.meituan.robust.ChangeQuickRedirect
import app.searchfilter.selection.FilterViewFactory
import com.google.gson.JsonElement
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.manager.AllFilterRefreshManager
import com.ralsavex.module.searchfilter.manager.SearchFilterListHolder
import com.ralsavex.module.searchfilter.manager.SearchFilterResponseProcessDataHelper
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterDialogFragment
import com.ralsavex.module.searchfilter.module.allfilter.OnSearchFilterAllSubmitClickListener
import com.ralsavex.module.searchfilter.vo.SearchFilterConfigVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupVo

/**
 * 全部筛选弹窗的控制，处理筛选数据刷新的回调
 */
class AllFilterController(
    val searchFilterManager: SearchFilterManager
) : AllFilterRefreshManager.OnFilterRequestCallback {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Built together with the controller. Submitting applies the pending filter changes through
     * the shared manager holder with the fixed code "2004".
     */
    val allFilterDialogFragment: AllFilterDialogFragment =
        AllFilterDialogFragment(searchFilterManager, object : OnSearchFilterAllSubmitClickListener {
            override fun onSubmitClick() {
                searchFilterManager.managerHolder.filterChangeManager.apply("2004")
            }
        })
    /**
     * Declared after the fragment and given this controller as its callback, so refresh results
     * arrive in the overrides below.
     */
    val allFilterRefreshManager = AllFilterRefreshManager(searchFilterManager, this)
    /**
     * Uses Fragment.isResumed, so a dialog that has been added but is paused or stopped reports
     * false.
     */
    fun isDialogShowing(): Boolean {
        return allFilterDialogFragment.isResumed
    }

    fun showFilterDialog(allFilterGroupVO: FilterAllGroupVo?) {
        allFilterDialogFragment.setViewCreatedRunnable(ResetFilterRunnable(this))
    }

    override fun onSearchFilterRefreshFailure() {
        allFilterDialogFragment.setViewCreatedRunnable(RefreshFilterRunnable(this))
    }

    override fun onSearchFilterRefreshSucceed(
        json: JsonElement,
        filterConfig: SearchFilterConfigVo?
    ) {
        val result = FilterViewFactory.convertFromJsonArray(json).filterNotNull()
        val helper = SearchFilterResponseProcessDataHelper(
            searchFilterManager,
            SearchFilterListHolder(searchFilterManager, result)
        )
        // Null entries from the conversion are already dropped. Selections are restored on this
        // list before it replaces the store's views, so the store receives views that already
        // carry the restored choices.
        helper.restoreSelections()
        val dataProvider = searchFilterManager.getDataProvider()
        val filterViewStore = dataProvider.getFilterData()
        filterViewStore.setFilterViews(result)
        showFilterDialog(filterViewStore.allGroup)
    }
}
