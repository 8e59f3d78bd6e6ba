/*
 * Base for button-like filter items that takes its unselect behavior from SearchFilterDefaultable
 * and its request and text loading from SelectedKeyValueCmdProvider, unchanged. Each qualified
 * super call picks which interface default that override runs. Because of @CallSuper, subclasses
 * that override doUnselected must still call super.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.CallSuper
import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

@Keep
open class FilterCoreButtonItemVo(
	jsonObject: JsonObject,
) : FilterViewVo(jsonObject), FilterViewVo.SearchFilterDefaultable, FilterViewVo.SelectedKeyValueCmdProvider {
	@CallSuper
	override fun doUnselected() {
		super<FilterViewVo.SearchFilterDefaultable>.doUnselected()
	}

	override fun setToUnselected(ignoredTextSet: MutableSet<String>?) {
		super<FilterViewVo.SearchFilterDefaultable>.setToUnselected(ignoredTextSet)
	}

	override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
		super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedKeyValueCmd(set)
	}

	override fun loadSelectedText(groupName: String?, set: SearchFilterTextHashSet) {
		super<FilterViewVo.SelectedKeyValueCmdProvider>.loadSelectedText(groupName, set)
	}

	override fun refreshSelectType(ignoredTextSet: MutableSet<String>?) {
		super<FilterViewVo.SelectedKeyValueCmdProvider>.refreshSelectType(ignoredTextSet)
	}
}
