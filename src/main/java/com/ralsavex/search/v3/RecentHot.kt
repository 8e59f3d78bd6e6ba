/*
 * Gson model of a titled list of recent hot entries, each with a jump URL, post id and text; the
 * list, its entries and every field may be null.
 */
package com.ralsavex.search.v3

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecentHot(
    @SerializedName("item")
    val item: List<Item?>?,
    @SerializedName("rowsNumber")
    val rowsNumber: String?,
    @SerializedName("title")
    val title: String?
) {
    @Keep
    data class Item(
        @SerializedName("jumpUrl")
        val jumpUrl: String?,
        @SerializedName("postId")
        val postId: String?,
        @SerializedName("text")
        val text: String?
    )
}
