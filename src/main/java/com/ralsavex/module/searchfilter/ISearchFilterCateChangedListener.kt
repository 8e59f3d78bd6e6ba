/*
 * Receives the search filter category whenever a category change is reported.
 */
package com.ralsavex.module.searchfilter

import app.core.module.searchfilter.cate.SearchFilterCate

interface ISearchFilterCateChangedListener {
    fun onSearchFilterCateChange(cate: SearchFilterCate)
}
