package com.ralsavex.search.v2

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The sell tab's start data (getsellidleconfig): the hot categories to publish in, each a card
 * with its grid of entries, and the recently hot items.
 */
@Keep
data class SellingDataResp(
    @SerializedName("hotCate")
    val hotCate: List<HotCate?>?,
    @SerializedName("recentHot")
    val recentHot: RecentHot?
) {
    /** One hot-category card: its entries, the line under the title, the title, its ZPM section. */
    @Keep
    data class HotCate(
        @SerializedName("item")
        val item: List<Item?>?,
        @SerializedName("subTitle")
        val subTitle: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("sectionId")
        val sectionId: String?
    ) {
        @Keep
        data class Item(
            @SerializedName("jumpUrl")
            val jumpUrl: String?,
            @SerializedName("picUrl")
            val picUrl: String?,
            @SerializedName("postId")
            val postId: String?,
            @SerializedName("text")
            val text: String?
        )
    }

    @Keep
    data class RecentHot(
        @SerializedName("item")
        val item: List<Item?>?,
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
}
