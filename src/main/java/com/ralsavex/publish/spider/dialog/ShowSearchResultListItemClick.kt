/*
 * Wraps a dialog as a one-argument function that hands each search result entry to that dialog's
 * itemClick, so it fits any (SearchResultListEntry) -> Any? callback.
 */
package com.ralsavex.publish.spider.dialog

import com.ralsavex.publish.spider.vo.SearchResultListEntry
import kotlin.jvm.internal.FunctionReferenceImpl

class ShowSearchResultListItemClick(obj: SpiderPublishSearchParamWithGroupDialogV2) : FunctionReferenceImpl(1, obj,
    SpiderPublishSearchParamWithGroupDialogV2::class.java, "itemClick", "itemClick(Lcom/ralsavex/publish/spider/vo/SearchResultListEntry;)V", 0
), (SearchResultListEntry) -> Any? {

    override fun invoke(p1: SearchResultListEntry) {
        // The receiver is the dialog given to the constructor, so this cast holds for every
        // instance.
        val dialog = this.receiver as SpiderPublishSearchParamWithGroupDialogV2
        dialog.itemClick(p1)
    }
}
