/*
 * Wraps the dialog as a function object that passes each clicked search result entry to its
 * itemClick.
 */
package com.ralsavex.publish.spider.dialog

import com.ralsavex.publish.spider.vo.SearchResultListEntry

class SearchResultItemClick(private val receiver: SpiderPublishSearchParamWithGroupDialog) : (SearchResultListEntry) -> Unit {
    override fun invoke(entry: SearchResultListEntry) {
        receiver.itemClick(entry)
    }
}
