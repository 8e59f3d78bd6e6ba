package com.ralsavex.module.searchfilter.module.allfilter

import com.ralsavex.module.searchfilter.SearchFilterManager

/**
 * Contract that lets callers reload an all-filter adapter, signal selection changes and query its
 * refresh state.
 */
interface IAllFilterAdapter {
    fun refreshAllData()
    fun onItemSelectChanged()
    val searchFilterManager: SearchFilterManager
    fun isFilterRefreshing(): Boolean
    fun getExposureTitles():List<String>
}
