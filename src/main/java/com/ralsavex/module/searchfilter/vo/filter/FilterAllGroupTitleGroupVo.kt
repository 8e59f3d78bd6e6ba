/*
 * Builds a group of titled subgroups during construction. init parses the JSON children and keeps
 * only style "214" ones as FilterAllGroupTitleSubgroupVo. The group reports a null group name.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject

@Keep
class FilterAllGroupTitleGroupVo(jsonObject: JsonObject): FilterBaseAllRightContentViewGroupVo<FilterAllGroupTitleSubgroupVo>(jsonObject, false),
    FilterViewVo.SearchFilterDefaultable {

    init {
        processJsonChild(jsonObject)
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (style == "214") {
            child.add(FilterAllGroupTitleSubgroupVo(childJsonObject))
        }
    }

    override fun getGroupName(): String? {
        return null
    }
}
