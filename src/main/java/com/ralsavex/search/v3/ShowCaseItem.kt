package com.ralsavex.search.v3

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * 这个是搜索页 show case 界面 item 的实体类
 */
@Keep
data class ShowCaseItem(
    @SerializedName("searchWord") val searchWord: String?,
    @SerializedName("showWord") val showWord: String?,
    @SerializedName("itemUrl") val itemUrl: String?,
    @SerializedName("jumpUrl") val jumpUrl: String?,
    @SerializedName("sf") val sf: String?,
    @SerializedName("metricMap") val metricMap: String?,
    @SerializedName("iconUrl") val iconUrl: String?
)
