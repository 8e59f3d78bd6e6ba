/*
 * Holds a widget data response read by Gson; every field is nullable and stays null when its JSON
 * key is missing.
 */
package com.ralsavex.widget.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WidgetDataResp(
    @SerializedName(value = "iconList")
    val iconList: List<IconListItem?>? = null,

    @SerializedName(value = "mainModule")
    val mainModule: MainModule? = null,

    @SerializedName(value = "title")
    val title: String? = null,

    @SerializedName(value = "jumpUrl")
    val jumpUrl: String? = null,

    @SerializedName(value = "postId")
    val postId: String? = null,
)
