/*
 * Represents the area filter entry. Its origin name is the fixed menuName, and showText falls back
 * to that name until a value is set; unselecting is left to the inherited defaults.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.CallSuper
import androidx.annotation.Keep

import com.google.gson.JsonObject

@Keep
class FilterCoreAreaVo(jsonObject: JsonObject) : FilterViewVo(jsonObject), FilterViewVo.OriginNameProvider, FilterViewVo.SearchFilterDefaultable {
	var areaId: String? = null
	var showText: String? = null
		get() = field ?: menuName

	val menuName: String = "区域"

	override fun getOriginName(): String {
		return menuName
	}

	@CallSuper
	override fun doUnselected() {
		super.doUnselected()
	}

	override fun setToUnselected(ignoredTextSet: MutableSet<String>?) {
		super.setToUnselected(ignoredTextSet)
	}
}
