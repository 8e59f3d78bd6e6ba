package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

@Keep
open class SubListItem : BaseResultItem() {
    /**
     * The entry holds this same instance, so changes to it show in the list.
     */
    override fun convert2ListEntry(): SearchResultListEntry {
        // 1003 is the list item entry type
        return SearchResultListEntry(
            1003, listItem = this)
    }
}
