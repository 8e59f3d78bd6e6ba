/*
 * Gson response body whose filter result stays an unparsed JSON array.
 */
package com.ralsavex.module.searchfilter.net.vo

import androidx.annotation.Keep

import com.google.gson.JsonArray

@Keep
class GetBrandSeriesDTO {
    /**
     * 过滤结果
     */
    val filterResponse: JsonArray? = null
}
