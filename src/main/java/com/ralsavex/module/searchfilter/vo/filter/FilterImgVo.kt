/*
 * Image descriptor with an optional url, jump link and size, built directly or from a JSON object.
 * valid() treats it as usable only when url is non-empty, whatever the other fields hold.
 */
package com.ralsavex.module.searchfilter.vo.filter

import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject

class FilterImgVo(
    val url: String?,
    val jumpUrl: String?,
    val width: Int?,
    val height: Int?
) {
    constructor(jsonObject: JsonObject) : this(
        url = JsonFieldParser.parseStringOrNull(jsonObject, "url"),
        jumpUrl = JsonFieldParser.parseStringOrNull(jsonObject, "jumpUrl"),
        width = JsonFieldParser.parseInteger(jsonObject, "width"),
        height = JsonFieldParser.parseInteger(jsonObject, "height"),
    )

    fun valid(): Boolean {
        return !url.isNullOrEmpty()
    }

    companion object
}
