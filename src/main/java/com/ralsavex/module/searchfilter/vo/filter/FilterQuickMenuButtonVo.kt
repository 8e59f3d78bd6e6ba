/*
 * Represents one button of the quick filter menu whose JSON "child" array becomes a list of button
 * items. The init block builds that list once. Each SelectedKeyValueCmdProvider method passes the
 * call on to every child in list order, so the button's selected values and text are just the
 * combined output of its children.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.json.parser.parseStringOrEmpty
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.ISearchFilterQuickMenuBtnVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

/**
 * 筛选快捷菜单的按钮 vo 项
 */
@Keep
class FilterQuickMenuButtonVo(jsonObject: JsonObject) : FilterViewVo(jsonObject),
    ISearchFilterQuickMenuBtnVo, FilterViewVo.SelectedKeyValueCmdProvider, FilterViewVo.OriginNameProvider {

    override val menuName: String = jsonObject.parseStringOrEmpty("menuName")

    override fun getOriginName(): String {
        return menuName
    }

    val child: MutableList<FilterMenuButtonItemVo> = ArrayList()

    init {
        val childArrayObject = jsonObject.get("child")

        // A missing or non-array "child" leaves the list empty, and array elements that are not
        // objects are skipped.
        if (childArrayObject?.isJsonArray == true) {
            childArrayObject.asJsonArray.forEach { childelement ->
                if (childelement.isJsonObject) {
                    val childObject = childelement.asJsonObject
                    // Style "126" yields an address item; every other style falls back to a plain
                    // button item.
                    when (childObject.parseStringOrEmpty("style")) {
                        "126" -> {
                            child.add(FilterQuickMenuAddressItemVo(childObject))
                        }
                        else -> {
                            child.add(FilterMenuButtonItemVo(childObject))
                        }
                    }

                }
            }
        }
    }

    override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
        this.child.forEach { it.loadSelectedKeyValueCmd(set) }
    }

    override fun refreshSelectType(autoSelectValueSet: Set<String>) {
        this.child.forEach { it.refreshSelectType(autoSelectValueSet) }
    }

    override fun loadSelectedText(groupName: String, set: SearchFilterTextHashSet) {
        // The groupName argument is ignored; children are labelled with this button's menuName.
        this.child.forEach { it.loadSelectedText(this.menuName, set) }
    }
}
