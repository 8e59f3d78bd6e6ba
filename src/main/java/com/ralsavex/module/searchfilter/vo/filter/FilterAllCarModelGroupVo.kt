/*
 * Holds car-model subgroups parsed from JSON, keeping only style "214" children as
 * FilterAllGroupTitleSubgroupVo and using title, or "" when it is missing, as the group name.
 * getSelectedButtons flattens the selected buttons of all subgroups, in subgroup order and then
 * button order.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject

@Keep
class FilterAllCarModelGroupVo(
    jsonObject: JsonObject,
) : FilterViewGroupVo<FilterAllGroupTitleSubgroupVo>(jsonObject) {

    val title: String = JsonFieldParser.parseStringOrEmpty(jsonObject, "title")

    override fun getGroupName(): String {
        return title
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        if (style == "214") {
            child.add(FilterAllGroupTitleSubgroupVo(childJsonObject))
        }
    }

    fun getSelectedButtons(): List<FilterAllButtonVo> {
        val result = mutableListOf<FilterAllButtonVo>()
        // The loop variable shadows the child list property; each pass handles one subgroup and
        // keeps its selected buttons in their original order.
        for (child in child) {
            child.childBtnList.forEach {
                if (it.isSelected) {
                    result.add(it)
                }
            }
        }
        return result
    }
}
