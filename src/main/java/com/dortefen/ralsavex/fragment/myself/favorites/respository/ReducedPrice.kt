/*
 * Holds the icon, text and textColor strings of an item's reducedPrice block. Gson reads them
 * through SerializedName, and @Keep retains the class.
 */
package com.dortefen.ralsavex.fragment.myself.favorites.respository

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ReducedPrice(

    @field:SerializedName("icon")
    val icon: String? = null,

    @field:SerializedName("text")
    val text: String? = null,

    @field:SerializedName("textColor")
    val textColor: String? = null
)
