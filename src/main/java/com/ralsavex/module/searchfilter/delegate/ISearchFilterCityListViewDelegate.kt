/*
 * Supplies the city-switching panel for a Context and may return null.
 */
package com.ralsavex.module.searchfilter.delegate

import android.content.Context

interface ISearchFilterCityListViewDelegate {

    /**
     * @return 城市切换面板的 view
     */
    fun get(context: Context): ISearchFilterCityListView?
}
