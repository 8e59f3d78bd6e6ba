/*
 * Holds one search parameter entry as Gson deserializes it: display text plus optional brand,
 * category, model, series and param details, each null unless present in the JSON.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SearchParamVo {
    @SerializedName("text") var text: String? = null
    @SerializedName("brandInfo") var brandInfo: BrandInfo? = null
    @SerializedName("categoryInfo") var categoryInfo: CategoryInfo? = null
    @SerializedName("modelInfo") var modelInfo: ModelInfo? = null
    @SerializedName("seriesInfo") var seriesInfo: SeriesInfo? = null
    @SerializedName("param") var param: Params? = null
}
