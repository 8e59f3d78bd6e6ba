/*
 * Lets filter code show or hide a page loading dialog and reach the drop-down menu container,
 * which may be null.
 */
package com.ralsavex.module.searchfilter.delegate

import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer

interface ISearchFilterUiDelegate {
    fun setPageDialogLoading(loading: Boolean, cancelable: Boolean, delay: Boolean)
    val dropDownMenuContainer: SearchFilterDropDownMenuContainer?
}
