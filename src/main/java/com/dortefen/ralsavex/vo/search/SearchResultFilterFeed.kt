/*
 * Filter feed group whose getters flatten its child items into ampersand-joined strings.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

@Keep data class SearchResultFilterFeed(
    val style: String? = null,
    val title: String? = null,
    val child: List<SearchResultFilterFeedItem?>? = null
) {

    /**
     * Three children give "0&1&2"; a null child list yields null.
     */
    val indexList get() = child?.indices?.joinToString("&")
    /**
     * A null item or null text is joined as the word "null".
     */
    val sortNameList get() = child?.map { it?.text }?.joinToString("&")

}
