/*
 * Models the new-user benefits JSON payload as nested immutable data classes that Gson fills by
 * reflection. Each nested type mirrors one JSON object, and every value may be absent.
 */
package com.ralsavex.home.lemon.vo.newcomer

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor. Any key
 * missing from the JSON stays null, and callers must null-check each field. Keep stops the
 * shrinker from removing or renaming members that Gson reads reflectively.
 */
@Keep
data class NewUserBenefitsResponse(
    @SerializedName("actInfo") val actInfo: ActInfo? = null,
    @SerializedName("cardListColumn1") val cardListColumn1: List<CardListColumnItem>? = null,
    @SerializedName("cardListColumn2") val cardListColumn2: List<CardListColumnItem>? = null,
    @SerializedName("uiType") val uiType: String? = null,
    @SerializedName("countdownInfo") val countdownInfo: CountdownInfo? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("jumpUrl") val jumpUrl: String? = null,
    val naturalNewCustomer: NaturalNewCustomer? = null
){
    /**
     * Prices such as priceF stay strings, so no number parsing or rounding happens here.
     */
    @Keep
    data class ActInfo(
        @SerializedName("btnText") val btnText: String? = null,
        @SerializedName("uiType") val uiType: String? = null,
        @SerializedName("channel") val channel: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("priceF") val priceF: String? = null,
        @SerializedName("btnJumpUrl") val btnJumpUrl: String? = null,
        @SerializedName("bgUrl") val bgUrl: String? = null,
    )

    /**
     * One item type serves both column lists, and subCardList may be null or empty.
     */
    @Keep
    data class CardListColumnItem(
        @SerializedName("subCardList") val subCardList: List<SubCardListItem>? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("subTitle") val subTitle: String? = null,
        @SerializedName("jumpUrl") val jumpUrl: String? = null,
        @SerializedName("cardId") val cardId: String? = null
    ){
        @Keep
        data class SubCardListItem(
            @SerializedName("priceInfo") val priceInfo: PriceInfo? = null,
            @SerializedName("infoImage") val infoImage: String? = null
        )

        @Keep
        data class PriceInfo(
            @SerializedName("priceF")  val priceF: String? = null,
            @SerializedName("iconUrl") val iconUrl: String? = null
        )
    }

    /**
     * The countdown arrives as a string and is not converted to a time value here.
     */
    @Keep
    data class CountdownInfo(
        @SerializedName("countdown") val countdown: String? = null
    )

    /**
     * These properties, unlike the others, carry no SerializedName, so Gson expects JSON keys
     * spelled exactly as the Kotlin property names. Renaming a property therefore changes its key.
     */
    @Keep
    data class NaturalNewCustomer(
        val feedCard: List<FeedCard>? = null,
        val redCard: RedCard? = null,
        val trends: String? = null
    ) {

        @Keep
        data class FeedCard(
            val cardDesc: String? = null,
            val cardId: String? = null,
            val img: String? = null,
            val jumpUrl: String? = null
        )

        /**
         * The same rule applies here and in FeedCard: the property names are the JSON keys.
         */
        @Keep
        data class RedCard(
            val buttonDes: String? = null,
            val jumpUrl: String? = null,
            val price: String? = null,
            val subtitle: String? = null,
            val uiCardType: String? = null
        )
    }
}
