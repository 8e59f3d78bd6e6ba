/*
 * Hooks called just before the pull-up or drop-down filter menu is shown or hidden.
 */
package com.ralsavex.module.searchfilter

interface ISearchFilterMenuStateChangedListener {
    fun onSearchFilterPullUpMenuPreShow()
    fun onSearchFilterDropDownMenuPreShow()
    fun onSearchFilterPullUpMenuPreHide()
    fun onSearchFilterDropDownMenuPreHide()
}
