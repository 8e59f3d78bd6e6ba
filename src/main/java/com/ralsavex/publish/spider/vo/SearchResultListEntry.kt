/*
 * One search-result row: an Int type tag plus nullable payloads, where the caller fills the one
 * matching the type, as SubListItem passes listItem with 1003.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep

@Keep
class SearchResultListEntry(val type: Int,
                            val emptyTip: EmptyTip? = null,
                            val listItem: SubListItem? = null,
                            val listHeader: ResultItem? = null,
                            val moreItem: MoreItem? = null,
                            val addItem: AddItem? = null)
