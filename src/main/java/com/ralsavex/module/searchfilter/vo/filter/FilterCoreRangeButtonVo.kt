/*
 * Range button item that adds optional minValue and maxValue strings, null when absent, to the
 * menu button item it extends, and clones as its own type so range groups can copy it.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject

@Keep
class FilterCoreRangeButtonVo(jsonObject: JsonObject) : FilterMenuButtonItemVo(jsonObject), Cloneable {
    val minValue: String? = JsonFieldParser.parseStringOrNull(jsonObject, "minValue")
    val maxValue: String? = JsonFieldParser.parseStringOrNull(jsonObject, "maxValue")

    public override fun clone(): FilterCoreRangeButtonVo {
        return super<FilterMenuButtonItemVo>.clone() as FilterCoreRangeButtonVo
    }
}
