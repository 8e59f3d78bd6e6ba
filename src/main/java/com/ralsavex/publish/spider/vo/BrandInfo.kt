/*
 * Brand id and name; Gson maps the brandId and brandName JSON keys onto these mutable fields.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class BrandInfo(
    @SerializedName("brandId")
    var brandId: String?,
    @SerializedName("brandName")
    var brandName: String?
)
