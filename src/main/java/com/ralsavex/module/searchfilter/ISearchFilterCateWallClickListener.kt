/*
 * Receives the category wall item that the user clicked in the search filter.
 */
package com.ralsavex.module.searchfilter

import com.ralsavex.module.searchfilter.vo.SearchFilterCateWall

interface ISearchFilterCateWallClickListener {
    fun onSearchFilterCateWallClickListener(searchFilterCateWall: SearchFilterCateWall)
}
