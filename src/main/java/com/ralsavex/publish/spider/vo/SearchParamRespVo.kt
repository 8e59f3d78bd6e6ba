/*
 * Wraps the response; Gson fills data from the JSON field named result.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SearchParamRespVo(
    @SerializedName("result") val data: List<SearchParamVo>?
)
