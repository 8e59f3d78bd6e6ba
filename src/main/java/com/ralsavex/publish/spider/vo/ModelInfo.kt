/*
 * Model id and name; Gson maps the modelId and modelName JSON keys onto these mutable fields.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ModelInfo(
    @SerializedName("modelId")
    var modelId: String?,
    @SerializedName("modelName")
    var modelName: String?
)
