/*
 * Reads typed values from a Gson JsonObject, returning null or a caller default when the object or
 * key is missing or the value is JSON null. Object-valued fields become FilterImgVo or
 * SearchFilterPgCate only when the node is a JSON object; other node kinds give null.
 */
package app.search.filter.image

import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate
import com.ralsavex.module.searchfilter.vo.filter.FilterImgVo

object JsonFieldParser {
	
	@JvmStatic
	fun parseFilterImg(json: JsonObject?, key: String): FilterImgVo? {
		if (json == null) return null
		val node = json.get(key) ?: return null
		if (!node.isJsonObject) return null
		return FilterImgVo(node.asJsonObject)
	}
	
	/**
	 * For example, flag 3 has the low bit set and reads "pgCate", while flag 2 reads key.
	 */
	@JvmStatic
	fun parsePgCate(json: JsonObject?, key: String?, flag: Int, isPg: Any?): SearchFilterPgCate? {
		// flag 最低位为 1 时使用默认键 "pgCate"，否则使用传入的 key
		val newKey = if (flag and 0x0001 != 0) {
			"pgCate"
		} else {
			key
		}
		if (json == null) return null
		val node = json.get(newKey)
		if (node == null || !node.isJsonObject) return null
		return SearchFilterPgCate(node.asJsonObject)
	}
	
	@JvmStatic
	fun parseInteger(json: JsonObject?, key: String): Int? {
		if (json == null) return null
		val node = json.get(key) ?: return null
		// An explicit JSON null counts as absent, so asInt is never called on it.
		if (node is JsonNull) return null
		// A non-null value that is not numeric makes asInt throw instead of returning null.
		return node.asInt
	}
	
	@JvmStatic
	fun parseStringOrDefault(json: JsonObject?, key: String?, default: String): String {
		if (json == null) return default
		val node = json.get(key) ?: return default
		if (node is JsonNull) return default
		// Numeric primitives come back in their string form through asString.
		return node.asString
	}
	
	@JvmStatic
	fun parseStringOrEmpty(json: JsonObject?, key: String?): String {
		return parseStringOrDefault(json, key, "")
	}
	
	@JvmStatic
	fun parseStringOrNull(json: JsonObject?, key: String?): String? {
		if (json == null) return null
		val node = json.get(key) ?: return null
		if (node is JsonNull) return null
		return node.asString
	}
	
}
