/*
 * Declares tracking calls that take a section id (clicks, area exposure, filtered goods), a switch
 * that turns tracking on or off, and a shared section-id constant.
 */
package com.ralsavex.module.searchfilter.module.zpm

import android.view.View

interface ISearchFilterZPM {
    fun trackSingleClick(sectionId: String, sortName: String, sortId: Int?, vararg params: String)
    fun trackSingleClick(sectionId: String, view: View, sortName: String)
    fun trackAreaExposure(sectionId: String, vararg params: String)
    fun trackFilterGoods(sectionId: String)
    fun setEnable(enabled: Boolean)

    companion object {
        const val SECTION_ID_IGNORE = "0"
    }
}
