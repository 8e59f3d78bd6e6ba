/*
 * Gson response body that pairs a typed filter configuration with a raw JsonElement result, which
 * may be an object, an array or a primitive.
 */
package com.ralsavex.module.searchfilter.net.vo

import androidx.annotation.Keep

import com.google.gson.JsonElement
import com.ralsavex.module.searchfilter.vo.SearchFilterConfigVo

@Keep
class GetFilterItemDTO {
    /**
     * 过滤配置
     */
    val filterConfig: SearchFilterConfigVo? = null

    /**
     * 过滤结果
     */
    val filterResponse: JsonElement? = null
}
