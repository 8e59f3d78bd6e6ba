/*
 * Holds one label's text and colors, all kept as strings and read by Gson. Every field defaults to
 * null, so a missing key leaves it null.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.respository

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LabelsInfoItem(

    @field:SerializedName("borderColor")
    val borderColor: String? = null,

    @field:SerializedName("bgColor")
    val bgColor: String? = null,

    @field:SerializedName("labelText")
    val labelText: String? = null,

    @field:SerializedName("textColor")
    val textColor: String? = null
)
