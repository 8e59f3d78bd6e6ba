/*
 * Single-choice filter button whose title comes from the JSON menuName, used as its origin name
 * and as the group label of its selected text. Request key-value loading and select-type refresh
 * go straight to the SelectedKeyValueCmdProvider defaults. Text loading records the button as
 * added or as deleted depending on isSelected.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet
import app.search.filter.image.JsonFieldParser

/**
 * 单选按钮
 */
@Keep
class FilterRadioButtonVo(jsonObject: JsonObject) : FilterViewVo(jsonObject), FilterViewVo.SelectedKeyValueCmdProvider, FilterViewVo.OriginNameProvider {
    //region
    /**
     * 菜单项标题
     */
    val menuName: String = JsonFieldParser.parseStringOrDefault(jsonObject, "menuName", "")
    //endregion

    override fun getOriginName(): String {
        // Unlike the quick tab groups, which return text, the origin name here is the menu title.
        return menuName
    }

    override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
        if (PatchProxy.proxy(
                arrayOf(set as Any),
                this,
                changeQuickRedirect,
                false,
                72622,
                arrayOf(SearchFilterRequestSet::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The qualified super call picks the interface's default implementation over any
        // FilterViewVo version.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedKeyValueCmd(set)
    }

    override fun loadSelectedText(groupName: String, set: SearchFilterTextHashSet) {
        if (PatchProxy.proxy(
                arrayOf(groupName as Any, set),
                this,
                changeQuickRedirect,
                false,
                72621,
                arrayOf(String::class.java, SearchFilterTextHashSet::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // groupName is unused; the entry is keyed by menuName together with text, value,
        // selectType and stateChangeTimestamp.
        if (isSelected) {
            set.add(
                SearchFilterRequestTextItemVo.Builder(
                    menuName,
                    text,
                    value,
                    selectType,
                    stateChangeTimestamp
                ).build()
            )
        } else {
            // A deselected button is still written to the set, through addDelete, with the same
            // five fields as the selected case.
            set.addDelete(
                SearchFilterRequestTextItemVo.Builder(
                    menuName,
                    text,
                    value,
                    selectType,
                    stateChangeTimestamp
                ).build()
            )
        }
    }

    override fun refreshSelectType(set: Set<String>) {
        if (PatchProxy.proxy(
                arrayOf(set as Any),
                this,
                changeQuickRedirect,
                false,
                72623,
                arrayOf<Class<*>>(Set::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Also forwards explicitly to the interface default rather than to FilterViewVo.
        super<FilterViewVo.SelectedKeyValueCmdProvider>.refreshSelectType(set)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
