/*
 * Response holding result items, where both the list and each entry may be null, plus filter data;
 * filterResponse stays a raw Gson JsonElement.
 */
package com.ralsavex.imagepricelookup.recognition.vo

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.ralsavex.module.searchfilter.vo.SearchFilterModuleServerParamsOutput

@Keep
class DraroLioResponse(
    val infoList: List<InfoItem?>? = null,
    val filterResponse: JsonElement? = null,
    val filterConfig: SearchResultFilterConfigExtraVo? = null,
    val filterModuleServerParamsOutput: SearchFilterModuleServerParamsOutput? = null
)
