/*
 * Gson model for one named group of ShowCaseItem entries; the group name, the list and its items
 * may be null.
 */
package com.ralsavex.search.v3

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowCaseData(
    @SerializedName("groupName")
    val groupName: String?,
    @SerializedName("itemList")
    val itemList: List<ShowCaseItem?>?
)
