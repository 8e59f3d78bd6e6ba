/*
 * A Gson-mapped sell-category section with a title, a subtitle and a list of items. The section
 * takes its identity from sectionId and each item from postId, both through IdentifiedModel.
 */
package com.ralsavex.search.v3.seachtype.sell

import androidx.annotation.Keep
import app.adapter.state.IdentifiedModel
import com.google.gson.annotations.SerializedName

@Keep
data class SellCategory(
        @SerializedName("item") val item: List<Item?>?,
        @SerializedName("subTitle") val subTitle: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("sectionId") val sectionId: String?,
    ) : IdentifiedModel(sectionId) {
        @Keep
        data class Item(
        @SerializedName("jumpUrl") val jumpUrl: String?,
        @SerializedName("picUrl") val picUrl: String?,
        @SerializedName("postId") val postId: String?,
        @SerializedName("text") val text: String?,
        var zpmParam:MutableMap<String,String>?=null
            ) : IdentifiedModel(postId){}
    }
