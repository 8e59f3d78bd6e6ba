/*
 * Holds the show case list parsed by Gson, which stays null when the JSON has no "showCaseData"
 * key.
 */
package com.ralsavex.search.v3

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ShowCaseDataRespData (
    @SerializedName("showCaseData") val showCaseData: List<ShowCaseData>?
)
