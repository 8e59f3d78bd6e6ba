/*
 * Holds the mode bar's category items and supports cloning. It parses the "child" array itself
 * because automatic child processing is turned off.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep

import com.google.gson.JsonObject

@Keep
class FilterCoreModeBarVo(jsonObject: JsonObject) : FilterViewGroupVo<FilterCoreModelCateItemVo>(jsonObject, autoProcessJsonChildArray = false), Cloneable {
	override fun getGroupName(): String? = null

	init {
		val arrayElement = jsonObject.getAsJsonArray("child")
		arrayElement?.forEach {
			val child = it.asJsonObject ?: return@forEach
			this.child.add(FilterCoreModelCateItemVo(child))
		}
	}

	public override fun clone(): FilterCoreModeBarVo {
		val vo = super.clone() as FilterCoreModeBarVo
		// The clone gets its own list filled with cloneTyped() copies, so adding or removing items
		// on one object doesn't affect the other.
		vo.child = ArrayList<FilterCoreModelCateItemVo>(child.size)
		child.forEach {
			vo.child.add(it.cloneTyped())
		}
		return vo
	}
}
