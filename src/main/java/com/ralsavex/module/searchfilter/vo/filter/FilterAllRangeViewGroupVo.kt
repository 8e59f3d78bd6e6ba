/*
 * Groups range filter views under a JSON title, which also serves as the group name, and builds
 * each child through FilterViewFactory.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject
import app.searchfilter.selection.FilterViewFactory
import app.search.filter.json.parser.parseStringOrEmpty

@Keep
class FilterAllRangeViewGroupVo(json: JsonObject) : FilterViewGroupVo<FilterViewVo>(json) {
    val title = json.parseStringOrEmpty("title")

    override fun getGroupName(): String {
        return title
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        // When the factory returns null, this returns early, so that child is skipped.
        child.add(FilterViewFactory.createFilterView(childJsonObject) ?: return)
    }
}
