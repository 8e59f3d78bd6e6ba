/*
 * Gson-parsed recommendation response: a list of groups, each with a title, an index title and
 * items, plus a groupType string matched against the companion constants. The JSON keys result and
 * indexTitle map to properties named group and name.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SearchRecommendRespVo(
    @SerializedName("result")
    val group: List<Group>? = null,
    @SerializedName("groupType")
    val groupType: String? = null
) {
    companion object {
        /**
         * groupType arrives as a string, so callers compare it with these string codes rather than
         * with numbers.
         */
        const val GROUP_TYPE_SORT_INTO_RIGHT = "1"
        const val GROUP_TYPE_SORT_INTO_TOP = "2"
    }

    @Keep
    data class Group(
        @SerializedName("groupTitle")
        val title: String? = null,
        @SerializedName("items")
        val items: List<Item>? = null,
        @SerializedName("indexTitle")
        val name: String? = null
    ) {
        @Keep
        data class Item(
            @SerializedName("itemId")
            val id: String? = null,
            @SerializedName("itemType")
            val type: String? = null,
            @SerializedName("text")
            val text: String? = null,
            var selected: Boolean = false
        ) {
            companion object {
                const val ITEM_TYPE_BRAND = "1"
                const val ITEM_TYPE_MODEL = "2"
            }

            // An item is usable only when id, type and text are all present
            fun valid(): Boolean {
                // Empty strings fail just like nulls, and selected plays no part in validity.
                return !(id.isNullOrEmpty() || type.isNullOrEmpty() || text.isNullOrEmpty())
            }
        }
    }
}
