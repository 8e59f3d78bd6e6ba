/*
 * Builds the core filter group's children from JSON, choosing a child type by the child's style
 * code; styles not listed are skipped and add nothing. getSearchFilterCoreModelGroupVo returns the
 * first FilterCoreModelGroupVo child, or null when none was built.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep

import com.google.gson.JsonObject

@Keep
class FilterCoreGroupVo(jsonObject: JsonObject) : FilterViewGroupVo<FilterViewVo>(jsonObject) {
	override fun getGroupName(): String? = null

	override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
		when (style) {
			"302" -> {
				child.add(FilterCoreRangeGroupVo(childJsonObject))
			}
			"308" -> {
				child.add(FilterRadioButtonVo(childJsonObject))
			}
			"309" -> {
				child.add(FilterCorePriceRadioVo(childJsonObject))
			}
			"307" -> {
				child.add(FilterCoreModelGroupVo(childJsonObject))
			}
			"304" -> {
				child.add(FilterCoreAreaVo(childJsonObject))
			}
			"305" -> {
				child.add(FilterCoreOpenAllVo(childJsonObject))
			}
			"301" -> {
				child.add(FilterCoreSortGroupVo(childJsonObject))
			}
		}
	}

	/**
	 * This is a linear scan, so if several model groups exist, only the first one is returned.
	 */
	fun getSearchFilterCoreModelGroupVo(): FilterCoreModelGroupVo? {
		for (childVo in child) {
			if (childVo is FilterCoreModelGroupVo) {
				return childVo
			}
		}
		return null
	}
}
