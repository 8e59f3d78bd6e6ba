package app.search.filter.json.parser

import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.filter.FilterImgVo

/**
 * Extension forms of [JsonFieldParser] for the filter VOs: a missing key or a JSON null gives
 * null, "" or the default.
 */

/** The string under [key], or "" when there is none. */
fun JsonObject.parseString(key: String): String = JsonFieldParser.parseStringOrEmpty(this, key)

fun JsonObject.parseStringOrEmpty(key: String): String = JsonFieldParser.parseStringOrEmpty(this, key)

fun JsonObject.parseStringOrNull(key: String): String? = JsonFieldParser.parseStringOrNull(this, key)

fun JsonObject.parseStringOrDefault(key: String, default: String): String =
    JsonFieldParser.parseStringOrDefault(this, key, default)

fun JsonObject.parseFilterImg(key: String): FilterImgVo? = JsonFieldParser.parseFilterImg(this, key)
