/*
 * Immutable filter option with style, display text, key-value pair, command and pt, each null by
 * default.
 */
package com.dortefen.ralsavex.vo.search

import androidx.annotation.Keep

@Keep data class SearchResultFilterFeedItem(
    val style: String? = null,
    val text: String? = null,
    val key: String? = null,
    val value: String? = null,
    val cmd: String? = null,
    val pt: String? = null
) {

}
