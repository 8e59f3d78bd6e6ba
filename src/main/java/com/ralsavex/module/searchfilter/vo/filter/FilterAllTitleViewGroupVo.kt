/*
 * Parses a titled group that accepts every child FilterViewFactory can build, with no style
 * filter, and reports its title as the group name; children the factory returns null for are
 * skipped.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.searchfilter.selection.FilterViewFactory
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject

@Keep
class FilterAllTitleViewGroupVo(jsonObject: JsonObject?) : FilterViewGroupVo<FilterViewVo>(jsonObject) {
    val title: String = JsonFieldParser.parseStringOrEmpty(jsonObject, "title")

    override fun getGroupName(): String {
        return title
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        val vo = FilterViewFactory.createFilterView(childJsonObject) ?: return
        child.add(vo)
    }
}
