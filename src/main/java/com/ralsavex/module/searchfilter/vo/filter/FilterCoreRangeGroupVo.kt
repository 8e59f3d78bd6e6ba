/*
 * Groups range children parsed from JSON: style "321" children become range buttons, style "322"
 * children become range inputs, and any other style is logged as a warning and skipped. Both the
 * group name and the origin name resolve to menuName. Cloning copies the group shallowly and then
 * replaces its child list with fresh clones of each child, so the copy's children can change
 * without touching the original's.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import app.live.warning.WarningFactory
import com.google.gson.JsonObject

@Keep
class FilterCoreRangeGroupVo(jsonObject: JsonObject) : FilterViewGroupVo<FilterViewVo>(jsonObject),
    FilterViewVo.SelectedKeyValueCmdProvider,
    Cloneable,
    FilterViewVo.OriginNameProvider {

    val title = JsonFieldParser.parseStringOrNull(jsonObject, "title")
    val menuName = JsonFieldParser.parseStringOrEmpty(jsonObject, "menuName")

    override fun getGroupName(): String = originName

    override fun getOriginName(): String = menuName

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        val itemVo = when (style) {
            "321" -> {
                FilterCoreRangeButtonVo(childJsonObject)
            }
            "322" -> {
                FilterCoreRangeInputVo(childJsonObject)
            }
            else -> {
                // The unknown style is reported without throwing, so parsing goes on with the next
                // child.
                WarningFactory.create()
                    .throwable(IllegalArgumentException("不识别的style：$style"))
                    .log()
                null
            }
        }
        if (itemVo != null) {
            child.add(itemVo)
        }
    }

    public override fun clone(): FilterCoreRangeGroupVo {
        val cloneVo = super.clone() as FilterCoreRangeGroupVo
        cloneVo.child = deepCloneChildList()
        return cloneVo
    }

    @Throws(CloneNotSupportedException::class)
    private fun deepCloneChildList(): MutableList<FilterViewVo> {
        val cloneChildList = ArrayList<FilterViewVo>(child.size)
        child.forEach {
            // Only the two range child types are cloned; a child of any other type is left out of
            // the copy.
            when (it) {
                is FilterCoreRangeButtonVo -> {
                    cloneChildList.add(it.clone())
                }
                is FilterCoreRangeInputVo -> {
                    cloneChildList.add(it.clone())
                }
            }
        }
        return cloneChildList
    }
}
