/*
 * Gson response of the sellingData call in SearchService, pairing the hotCate category list with a
 * RecentHot block.
 */
package com.ralsavex.search.v3

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralsavex.search.v3.seachtype.sell.SellCategory

@Keep
data class SellingDataResp(
    @SerializedName("hotCate")
    val sellCategory: List<SellCategory>?,
    @SerializedName("recentHot")
    val recentHot: RecentHot?
)
