/*
 * Single sort option whose request, text, select-type and unselect behaviour all come from the
 * default methods of the two interfaces it implements. Each explicit override names the interface
 * that supplies that method.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.CallSuper
import androidx.annotation.Keep
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

@Keep
class FilterCoreSortItemVo(jsonObject: JsonObject) : FilterViewVo(jsonObject),
    FilterViewVo.SelectedKeyValueCmdProvider, FilterViewVo.SearchFilterDefaultable {

    override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
        super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedKeyValueCmd(set)
    }

    override fun loadSelectedText(s: String, set: SearchFilterTextHashSet) {
        super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedText(s, set)
    }

    override fun refreshSelectType(set: Set<String>) {
        super<FilterViewVo.SelectedKeyValueCmdProvider>.refreshSelectType(set)
    }

    override fun setToUnselected(set: Set<String>) {
        super<FilterViewVo.SearchFilterDefaultable>.setToUnselected(set)
    }

    @CallSuper
    override fun doUnselected() {
        super<FilterViewVo.SearchFilterDefaultable>.doUnselected()
    }
}
