/*
 * Holds a min/max text range filter parsed from JSON and turns it into request items and display
 * text. Any edit to minText or maxText stamps stateChangeTimestamp, and the text item carries that
 * time. Both output methods treat two blank bounds as a delete. Otherwise they fill a blank min
 * with "0" and a blank max with MAX_DEFAULT, and swap reversed bounds. loadSelectedKeyValueCmd
 * writes the normalized bounds back to the fields, while loadSelectedText works on local copies.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

import app.search.filter.image.JsonFieldParser

@Keep
open class FilterBaseRangeInputVo(jsonObject: JsonObject) : FilterViewVo(jsonObject), FilterViewVo.SearchFilterDefaultable, FilterViewVo.SelectedKeyValueCmdProvider {
	val minHintText = JsonFieldParser.parseStringOrNull(jsonObject, "minHintText")
	val maxHintText = JsonFieldParser.parseStringOrNull(jsonObject, "maxHintText")

	/**
	 * The setter records the change time so later text items reflect when the range was last
	 * edited; this also fires when loadSelectedKeyValueCmd rewrites the bounds.
	 */
	var minText = JsonFieldParser.parseStringOrNull(jsonObject, "minText")
		set(value) {
			field = value
			stateChangeTimestamp = System.currentTimeMillis()
		}

	var maxText = JsonFieldParser.parseStringOrNull(jsonObject, "maxText")
		set(value) {
			field = value
			stateChangeTimestamp = System.currentTimeMillis()
		}


	override fun doUnselected() {
		super<FilterViewVo.SearchFilterDefaultable>.doUnselected()
		minText = null
		maxText = null
	}

	override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
		if (minText.isNullOrEmpty() && maxText.isNullOrEmpty()) {
			// 清空
			set.addDelete(SearchFilterRequestItemVo.Builder(vo = this).apply {
				this.type = this@FilterBaseRangeInputVo.type
				this.supplement = "${minText}_$maxText"
			}.build())
			return
		}

		// 补全缺省的边界，并保证最小值不大于最大值
		if (minText.isNullOrEmpty()) {
			minText = "0"
		}
		if (maxText.isNullOrEmpty()) {
			maxText = MAX_DEFAULT
		}

		val minInt = UtilExport.PARSE.parseInt(minText)
		val maxInt = UtilExport.PARSE.parseInt(maxText)

		// For example, min "800" and max "200" parse to 800 and 200 and are swapped, giving
		// supplement "200_800"; min "500" with a blank max gives "500_999999".
		if (minInt > maxInt) {
			minText = maxInt.toString()
			maxText = minInt.toString()
		}

		set.add(SearchFilterRequestItemVo.Builder(vo = this).apply {
			this.type = this@FilterBaseRangeInputVo.type
			this.supplement = "${minText}_$maxText"
		}.build())
	}

	override fun loadSelectedText(groupName: String?, set: SearchFilterTextHashSet) {
		if (UtilExport.STRING.isEmpty(minText) && UtilExport.STRING.isEmpty(maxText)) {
			// 清空
			set.addDelete(SearchFilterRequestTextItemVo.Builder(groupName, null, value, selectType, stateChangeTimestamp).also {
				it.type = this@FilterBaseRangeInputVo.type
			}.build())
			return
		}

		// Locals are used here so that building display text leaves the fields and their timestamp
		// untouched.
		var min = minText.let {
			if (UtilExport.STRING.isEmpty(it)) {
				"0"
			} else {
				it
			}
		}
		var max = maxText.let {
			if (UtilExport.STRING.isEmpty(it)) {
				MAX_DEFAULT
			} else {
				it
			}
		}

		val minInt = UtilExport.PARSE.parseInt(min)
		val maxInt = UtilExport.PARSE.parseInt(max)

		if (minInt > maxInt) {
			min = maxInt.toString()
			max = minInt.toString()
		}

		// Display text joins the bounds with a hyphen rather than the underscore used in the
		// request supplement, e.g. "200-800".
		set.add(SearchFilterRequestTextItemVo.Builder(groupName, "$min-$max", value, selectType, stateChangeTimestamp).apply {
			this.type = this@FilterBaseRangeInputVo.type
		}.build())
	}

	override fun setToUnselected(ignoredTextSet: MutableSet<String>?) {
		super<FilterViewVo.SearchFilterDefaultable>.setToUnselected(ignoredTextSet)
	}

	override fun refreshSelectType(ignoredTextSet: MutableSet<String>?) {
		super<FilterViewVo.SelectedKeyValueCmdProvider>.refreshSelectType(ignoredTextSet)
	}


	companion object {
		const val MAX_DEFAULT = "999999"
	}
}
