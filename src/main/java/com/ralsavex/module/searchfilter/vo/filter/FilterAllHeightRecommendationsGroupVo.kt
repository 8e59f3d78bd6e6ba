/*
 * Groups height-recommendation rows. Only style 229 children become FilterAllHeightRulerVo
 * entries, and the parsed title serves as the group name.
 */
package com.ralsavex.module.searchfilter.vo.filter

import androidx.annotation.Keep
import app.search.filter.image.JsonFieldParser
import com.google.gson.JsonObject

@Keep
class FilterAllHeightRecommendationsGroupVo(
    jsonObject: JsonObject
) : FilterViewGroupVo<FilterViewVo>(jsonObject) {

    val title: String? = JsonFieldParser.parseStringOrEmpty(jsonObject, "title")

    /**
     * Falls back to an empty string so getGroupName never returns null.
     */
    val originName: String
        get() = title ?: ""

    override fun processChildJsonObject(style: String, childJsonObject: JsonObject) {
        when (style) {
            // 身高推荐
            "229" -> {
                child.add(
                    FilterAllHeightRulerVo(childJsonObject)
                )
            }
        }
    }

    override fun getGroupName(): String {
        return originName
    }
}
