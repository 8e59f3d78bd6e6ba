/*
 * Sort group whose children are sort items, one built from each child object, and which is named
 * by menuName. When the group is unselected it remembers its first selected child as reserve, and
 * enableReserve later selects that child and the group again. Selecting the group any other way
 * drops the reserve.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject

@Keep
class FilterCoreSortGroupVo(jsonObject: JsonObject) : FilterViewGroupVo<FilterCoreSortItemVo>(jsonObject),
    FilterViewVo.SelectedKeyValueCmdProvider, FilterViewVo.OriginNameProvider {

    val menuName = JsonFieldParser.parseStringOrEmpty(jsonObject, "menuName")
    override fun getGroupName(): String = menuName
    override fun getOriginName(): String = menuName

    /**
     * 调用 [setToUnselected] 时暂存的被选中子项，可通过 [enableReserve] 重新选中
     */
    var reserve: FilterCoreSortItemVo? = null

    /**
     * 更改分组状态
     */
    fun enableReserve() {
        // Calls the superclass setSelected directly, so the override below does not clear reserve
        // right after it is used.
        reserve ?: return
        reserve?.isSelected = true
        super.setSelected(true)
    }

    /**
     * 获取选中项的文本，若有暂存的项，则返回暂存项的文本，否则返回自身文本
     */
    fun getTextWithReserve() = reserve?.text ?: text

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            reserve = null
        }
    }

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        val itemVo = FilterCoreSortItemVo(childJsonObject)
        child.add(itemVo)
    }

    override fun setToUnselected(ignoreSet: Set<String>?) {
        if (ignoreSet?.contains(style) == true) return
        reserve = null
        isSelected = false
        // Reserve is captured before the superclass call at the end, so the child selection is
        // read as it stood on entry.
        for (item in child) {
            if (item.isSelected) {
                reserve = item
            } else {
                continue
            }
            break
        }
        super.setToUnselected(ignoreSet)
    }
}
