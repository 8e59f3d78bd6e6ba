/*
 * Holds an add entry's keyword, type and text, and wraps itself in a search result list entry with
 * code 1001... no, code 1006.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

@Keep
class AddItem(
    val keyword: String? = null,
    val type: Int? = null,
    val addText: String? = null
) : IConvert2ListEntry {

    override fun convert2ListEntry(): SearchResultListEntry {
        // Passes itself as the last argument and leaves the four middle slots null.
        val entry =
            SearchResultListEntry(1006, null, null, null, null, this)
        return entry
    }

}
