/*
 * Builds a right-side content group from JSON: each child is created through FilterViewFactory and
 * kept only when its style is "201" or "224", so children of any other style are dropped.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.searchfilter.selection.FilterViewFactory
import com.google.gson.JsonObject

@Keep
class FilterAllRightContentViewGroupVo(jsonObject: JsonObject?) : FilterBaseAllRightContentViewGroupVo<FilterViewVo>(jsonObject), FilterViewVo.SearchFilterDefaultable {
    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        // A child the factory cannot build is skipped without error.
        val vo = FilterViewFactory.createFilterView(childJsonObject) ?: return
        if (isChildValid(vo)) {
            child.add(vo)
        }
    }

    private fun isChildValid(child: FilterViewVo): Boolean {
        return when (child.style) {
            "201",
            "224" -> true
            else -> false
        }
    }
}
