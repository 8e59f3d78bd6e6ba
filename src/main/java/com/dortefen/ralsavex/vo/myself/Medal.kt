/*
 * Gson model of a medal entry: icon, jump URL, post id and a count as text.
 */
package com.dortefen.ralsavex.vo.myself

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Property descCount reads the JSON key desCount.
 */
@Keep
data class Medal(
	@SerializedName("desCount")
	val descCount: String? = null,
	@SerializedName("iconUrl")
	val iconUrl: String? = null,
	@SerializedName("jumpUrl")
	val jumpUrl: String? = null,
	@SerializedName("postId")
	val postId: String? = null
)
