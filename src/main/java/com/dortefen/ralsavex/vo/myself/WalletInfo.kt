/*
 * Gson model of a wallet section: title, nested MarketingLine, card item list, and a jump link
 * with its label.
 */
package com.dortefen.ralsavex.vo.myself

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null, so cardItems can be null rather than empty.
 */
@Keep
data class WalletInfo(
	@SerializedName("marketingLine")
	val marketingLine: MarketingLine? = null,
	@SerializedName("title")
	val title: String? = null,
	@SerializedName("cardItems")
	val cardItems: List<CardItemsItem>? = null,
	@SerializedName("jumpUrl")
	val jumpUrl: String? = null,
	@SerializedName("jumpDesc")
	val jumpDesc: String? = null
)
