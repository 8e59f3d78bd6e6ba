/*
 * Holds one inner group of a tab, with button and image-button children (styles "224" and "225";
 * other styles are ignored), plus a selection type and an optional width exposed through
 * IFilterWidth. The selection checks scan the children directly and are what FilterAllTabGroupVo
 * calls for each inner group.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.IFilterWidth
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

@Keep
class FilterAllTabInnerGroupVo(jsonObject: JsonObject?) : FilterViewGroupVo<FilterAllButtonVo>(jsonObject), FilterViewVo.SelectedKeyValueCmdProvider, IFilterWidth {
    /**
     * Falls back to "2" when the JSON gives no selectionType.
     */
    val selectionType: String = JsonFieldParser.parseStringOrDefault(jsonObject, "selectionType", "2")
    private val width: String? = JsonFieldParser.parseStringOrNull(jsonObject, "width")

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        when (style) {
            "224" -> child.add(FilterAllButtonVo(childJsonObject))
            "225" -> child.add(FilterAllImgButtonVo(childJsonObject))
        }
    }

    /**
     * Returns true at the first child that is both selected and marked as needing refresh; a
     * selected child without the refresh mark does not count.
     */
    fun hasSelectedRefreshChild(): Boolean {
        if (child.isEmpty()) return false
        for (vo in child) {
            if (vo.needRefresh() && vo.isSelected) {
                return true
            }
        }
        return false
    }

    fun hasSelectedChild(): Boolean {
        if (child.isEmpty()) return false
        for (vo in child) {
            if (vo.isSelected) {
                return true
            }
        }
        return false
    }

    override fun getGroupName(): String {
        return text
    }

    /**
     * 忽略传入的组名，使用本组自身的名称
     */
    override fun loadSelectedText(groupName: String?, set: SearchFilterTextHashSet) {
        super<FilterViewGroupVo>.loadSelectedText(getGroupName(), set)
    }

    override fun getWidth(): String? {
        return width
    }
}
