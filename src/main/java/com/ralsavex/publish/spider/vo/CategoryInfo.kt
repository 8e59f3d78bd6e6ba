/*
 * Category id, name and template id, mapped from JSON by Gson; as a data class it compares and
 * hashes by all three values.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CategoryInfo(
    @SerializedName("cateId")
    val cateId: String?,
    @SerializedName("cateName")
    val cateName: String?,
    @SerializedName("cateTemplateId")
    val cateTemplateId: String?
)
