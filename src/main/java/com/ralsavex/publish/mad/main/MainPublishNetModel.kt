/*
 * Holds the parsed response for a publish main screen as a root model whose nested data classes
 * mirror the JSON object layout, so Gson fills the whole tree in one pass from the top-level
 * object. Each property is bound to its JSON key by @SerializedName, so renaming a Kotlin property
 * leaves the wire format unchanged. Every property is nullable and defaults to null, so a missing
 * key or a JSON null yields null instead of a parse error, and readers must null-check each level.
 * The classes carry no logic beyond what data classes generate.
 */
package com.ralsavex.publish.mad.main

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MainPublishNetModel(
    @SerializedName("cateCarouselType")
    val cateCarouselType: Int? = null,
    @SerializedName("freeValuation")
    val freeValuation: FreeValuation? = null,
    @SerializedName("popularCates")
    val popularCates: PopularCates? = null,
    @SerializedName("popularCatesGroup")
    val popularCatesGroup: PopularCatesGroup? = null,
    @SerializedName("publishBtnList")
    val publishBtnList: List<PublishBtn>? = null,
    @SerializedName("sellMethodIntroduced")
    val sellMethodIntroduced: SellMethodIntroduced? = null,
    @SerializedName("topArea")
    val topArea: TopArea? = null,
    @SerializedName("uiType")
    val uiType: Int? = null
) {
    @Keep
    data class FreeValuation(
        @SerializedName("jumpUrl")
        val jumpUrl: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("valuationDesc")
        val valuationDesc: String? = null
    )

    @Keep
    data class PopularCates(
        @SerializedName("cateList")
        val cateList: List<Cate>? = null,
        @SerializedName("title")
        val title: String? = null
    ) {
        /**
         * Each element of cateList. An absent cateList stays null rather than becoming an empty
         * list.
         */
        @Keep
        data class Cate(
            @SerializedName("cateId")
            val cateId: Int? = null,
            @SerializedName("jumpUrl")
            val jumpUrl: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("picUrl")
            val picUrl: String? = null
        )
    }

    @Keep
    data class PopularCatesGroup(
        @SerializedName("itemList")
        val itemList: List<Item>? = null
    ) {
        /**
         * Item wraps one cateList, so itemList nests lists two deep, and either level may be null.
         */
        @Keep
        data class Item(
            @SerializedName("cateList")
            val cateList: List<Cate>? = null
        ) {
            /**
             * This Cate has the same four keys as PopularCates.Cate but is a separate type, so
             * code handling both must convert between them or repeat its logic.
             */
            @Keep
            data class Cate(
                @SerializedName("cateId")
                val cateId: Int? = null,
                @SerializedName("jumpUrl")
                val jumpUrl: String? = null,
                @SerializedName("name")
                val name: String? = null,
                @SerializedName("picUrl")
                val picUrl: String? = null
            )
        }
    }

    /**
     * Elements of publishBtnList. Color, icon and type are kept as the raw strings from the JSON,
     * with no validation here.
     */
    @Keep
    data class PublishBtn(
        @SerializedName("color")
        val color: String? = null,
        @SerializedName("icon")
        val icon: String? = null,
        @SerializedName("jumpUrl")
        val jumpUrl: String? = null,
        @SerializedName("subTitle")
        val subTitle: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("titleIcon")
        val titleIcon: String? = null,
        @SerializedName("type")
        val type: String? = null
    )

    @Keep
    data class SellMethodIntroduced(
        @SerializedName("jumpUrl")
        val jumpUrl: String? = null,
        @SerializedName("moreText")
        val moreText: String? = null,
        @SerializedName("subTitle")
        val subTitle: String? = null,
        @SerializedName("title")
        val title: String? = null
    )

    /**
     * tradeCount is held as text. Gson also accepts a JSON number for it and stores the number as
     * a string, so any arithmetic needs an explicit parse.
     */
    @Keep
    data class TopArea(
        @SerializedName("sellDesc")
        val sellDesc: String? = null,
        @SerializedName("sellDescJumpUrl")
        val sellDescJumpUrl: String? = null,
        @SerializedName("subTitle")
        val subTitle: String? = null,
        @SerializedName("titleImg")
        val titleImg: String? = null,
        @SerializedName("tradeCount")
        val tradeCount: String? = null
    )
}
