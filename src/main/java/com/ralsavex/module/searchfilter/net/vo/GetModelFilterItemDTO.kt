/*
 * Gson response body whose filter result stays an unparsed JSON object.
 */
package com.ralsavex.module.searchfilter.net.vo

import androidx.annotation.Keep

import com.google.gson.JsonObject

@Keep
class GetModelFilterItemDTO {
    /**
     * 过滤结果
     */
    val filterResponse: JsonObject? = null
}
