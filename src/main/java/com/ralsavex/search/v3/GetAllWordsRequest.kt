/*
 * Request body for fetching search words; SerializedName fixes the JSON keys, and guessSearchType
 * is a non-null Int, so it is always sent.
 */
package com.ralsavex.search.v3

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetAllWordsRequest(
    @SerializedName("keyword") val keyword: String?,
    @SerializedName("sessionData") val sessionData: String?,
    @SerializedName("from") val from: String?,
    @SerializedName("guessSearchType") val guessSearchType: Int,
    @SerializedName("defaultWords") val defaultWords: List<String>?,
)
