package com.ralsavex.module.searchfilter.vo.filter

import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.vo.SearchFilterPgCate

/**
 * The "pgCate" object of a filter item's JSON, or null. [JsonFieldParser.parsePgCate] takes the
 * key choice as a flag; bit 1 selects the default key "pgCate".
 */
fun JsonFieldParser.parsePgCate(json: JsonObject?): SearchFilterPgCate? {
    return parsePgCate(json, "pgCate", 1, null)
}
