/*
 * Models one category wall item read from JSON, whose displayed name and pgCate depend on type.
 * For type "standardProperties" the name comes from the inherited text and pgCate is always null.
 * Other types use the parsed cateName and fall back to a default pgCate. equals and hashCode
 * compare these getter results plus the mutable tabName, so items can be deduplicated in
 * hash-based collections.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep

import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

import app.search.filter.image.JsonFieldParser

@Keep
class FilterCateWallCateItemVo(jsonObject: JsonObject) : FilterViewVo(jsonObject), FilterViewVo.SelectedKeyValueCmdProvider {

	/**
	 * This field is part of equals and hashCode, so changing it while the item sits in a hash set
	 * or map leaves it under a stale hash.
	 */
	var tabName: String? = null

	val cateName: String? = JsonFieldParser.parseStringOrNull(jsonObject, "cateName")
		get() = if ("standardProperties" == type) {
			text
		} else {
			field
		}
	val imgUrl: String? = JsonFieldParser.parseStringOrNull(jsonObject, "imgUrl")
	val rtImgCornerMark: String? = JsonFieldParser.parseStringOrNull(jsonObject, "rtImgCornermark")
	val lbImgCornermark: String? = JsonFieldParser.parseStringOrNull(jsonObject, "lbImgCornermark")
	val jumpTab: String? = JsonFieldParser.parseStringOrNull(jsonObject, "jumpTab")

	/** standardProperties 类型没有 pgCate，其他类型缺省时使用默认值 **/
	val pgCate: SearchFilterPgCate? = JsonFieldParser.parsePgCate(jsonObject)
		get() = if ("standardProperties" == type) {
			null
		} else {
			// When no pgCate was parsed, createDefault() is called on every read, because the
			// fallback is never stored in the field.
			field ?: SearchFilterPgCate.createDefault()
		}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// The class must match exactly, so objects of any other class never compare equal even
		// when their fields match.
		if (other?.javaClass != FilterCateWallCateItemVo::class.java) return false

		other as FilterCateWallCateItemVo

		if (cateName != other.cateName) return false
		if (imgUrl != other.imgUrl) return false
		if (rtImgCornerMark != other.rtImgCornerMark) return false
		if (jumpTab != other.jumpTab) return false
		if (pgCate != other.pgCate) return false
		if (tabName != other.tabName) return false

		return true
	}

	override fun hashCode(): Int {
		var result = cateName?.hashCode() ?: 0
		result = 31 * result + (imgUrl?.hashCode() ?: 0)
		result = 31 * result + (rtImgCornerMark?.hashCode() ?: 0)
		result = 31 * result + (jumpTab?.hashCode() ?: 0)
		result = 31 * result + (pgCate?.hashCode() ?: 0)
		result = 31 * result + (tabName?.hashCode() ?: 0)
		return result
	}

	override fun loadSelectedKeyValueCmd(set: SearchFilterRequestSet) {
		super.loadSelectedKeyValueCmd(set)
	}

	override fun loadSelectedText(groupName: String?, set: SearchFilterTextHashSet) {
		super.loadSelectedText(groupName, set)
	}

	override fun refreshSelectType(ignoredTextSet: MutableSet<String>?) {
		super.refreshSelectType(ignoredTextSet)
	}


	companion object {
		const val CATE_WALL_GROUP_NAME = "品牌墙"
	}
}
