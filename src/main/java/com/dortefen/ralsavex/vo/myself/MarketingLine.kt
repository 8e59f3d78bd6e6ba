/*
 * Gson model of the marketing line nested in WalletInfo, holding optional texts and a jump URL.
 */
package com.dortefen.ralsavex.vo.myself

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinkers renaming these fields, so their JSON keys still match.
 */
@Keep
data class MarketingLine(
	@SerializedName("buttonText")
	val buttonText: String? = null,
	@SerializedName("labelText")
	val labelText: String? = null,
	@SerializedName("marketingDesc")
	val marketingDesc: String? = null,
	@SerializedName("jumpUrl")
	val jumpUrl: String? = null
)
