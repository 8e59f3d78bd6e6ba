package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import com.google.gson.JsonObject
import app.search.filter.json.parser.parseStringOrNull

/**
 * 带最小值、最大值的范围按钮
 */
@Keep
class FilterAllRangeButtonVo(jsonObject: JsonObject) : FilterAllButtonVo(jsonObject) {
    /**
     * 最小值
     */
    val minValue: String? = jsonObject.parseStringOrNull("minValue")

    /**
     * 最大值
     */
    val maxValue: String? = jsonObject.parseStringOrNull("maxValue")
}
