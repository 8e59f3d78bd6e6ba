/*
 * Tracking contract for search filtering: single clicks, area exposure and filter-result events,
 * each keyed by a section id with optional vararg string params.
 */
package com.ralsavex.searchfilter

import android.view.View

interface ISearchFilterZPM {

    companion object {
        const val SECTION_ID_IGNORE = "0"
    }

    fun trackSingleClick(
        sectionId: String?,
        view: View?,
        sortName: String?
    )

    /**
     * This overload takes a sort name and id instead of a view.
     */
    fun trackSingleClick(
        sectionId: String?,
        sortName: String?,
        sortId: Int?,
        vararg params: String
    )

    // 操作区域曝光
    fun trackAreaExposure(sectionId: String, vararg params: String)

    fun trackFilterGoods(sectionId: String)

    // 筛选页结果
    fun trackFilterGoods(sectionId: String, filterData: String)
}
