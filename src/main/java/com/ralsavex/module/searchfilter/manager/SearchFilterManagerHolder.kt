/*
 * Gathers the collaborators of one SearchFilterManager: page providers assigned from outside, and
 * helpers that are each built lazily, on first read, with that same manager. fragmentManager and
 * lifecycleOwner are read through outerManagerProvider on every access. outerManagerProvider must
 * therefore be assigned before either is used, or the lateinit read throws.
 */
package com.ralsavex.module.searchfilter.manager

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ralsavex.module.searchfilter.ISearchFilterOuterManagerProvider
import com.ralsavex.module.searchfilter.ISearchFilterOuterViewProvider
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.quickfilter.FilterLocationHelper

import app.searchfilter.selection.SearchFilterSelectionHandler
import app.searchfilter.selection.SearchFilterApplier

internal class SearchFilterManagerHolder(
    private val searchFilterManager: SearchFilterManager
) {
    /**
     * 用来管理 SearchFilter view 所在页面的相关信息
     */
    lateinit var outerManagerProvider: ISearchFilterOuterManagerProvider

    /**
     * 用来管理 SearchFilter view 所在页面的 view
     */
    var outerViewProvider: ISearchFilterOuterViewProvider? = null

    /**
     * 用来管理库存数量的刷新
     */
    val stockCountRefreshManager: StockCountRefreshManager by lazy {
        StockCountRefreshManager(
            searchFilterManager
        )
    }
    /**
     * Built once per holder, on first read, like the other lazy helpers.
     */
    val filterChangeManager: SearchFilterApplier by lazy {
        SearchFilterApplier(searchFilterManager)
    }

    val autoSelectManager: SearchFilterSelectionHandler by lazy {
        SearchFilterSelectionHandler(searchFilterManager)
    }

    val locationHelper: FilterLocationHelper by lazy {
        FilterLocationHelper(searchFilterManager)
    }

    /**
     * Not cached: each read asks the provider again, so replacing outerManagerProvider changes
     * what later reads return.
     */
    val fragmentManager: FragmentManager
        get() = outerManagerProvider.getFragmentManager()

    val lifecycleOwner: LifecycleOwner
        get() = outerManagerProvider.getLifecycleOwner()
}
