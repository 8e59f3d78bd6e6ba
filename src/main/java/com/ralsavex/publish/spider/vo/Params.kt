/*
 * One parameter value with a value id, a value name and a parameter id, all read by Gson; as a
 * data class it compares by all three.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Params(
    @SerializedName("valueId")
    val valueId: String?,
    @SerializedName("valueName")
    val valueName: String?,
    @SerializedName("paramId")
    val paramId: String?
)
