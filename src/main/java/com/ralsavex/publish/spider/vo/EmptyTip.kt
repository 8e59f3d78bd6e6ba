/*
 * Image and text for an empty-result tip, which turns itself into a list entry with code 1001.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

@Keep
class EmptyTip(
    val tipImg: String? = null,
    val content: String? = null
) : IConvert2ListEntry {

    override fun convert2ListEntry(): SearchResultListEntry {
        // Uses the two-argument form and passes itself as the entry's data.
        val entry =
            SearchResultListEntry(1001, this)
        return entry
    }

}
