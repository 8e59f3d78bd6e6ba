/*
 * Turns one grouped search result into flat list entries: a header entry from convert2ListEntry,
 * followed by the non-null sub-items. When there are more sub-items than displayNum, the list is
 * capped and ends with a 1004 entry whose MoreItem holds this item and displayNum. getExpandList
 * later supplies the hidden tail and sets expanded.
 */
package com.ralsavex.publish.spider.vo

import androidx.annotation.Keep
import app.res5.StringResources
import com.ralsavex.module.coreutils.impl.UtilExport

@Keep
class ResultItem(
    val subList: List<SubListItem?>? = null,
    private val uiType: Int? = null,
    var expanded: Boolean = false
) : BaseResultItem() {
    /**
     * Example: with 5 sub-items and displayNum 3, this yields the header, the first three non-null
     * sub entries, and a more entry formatted with 2. Null sub-items still count toward both the
     * cap and the remaining number.
     */
    fun getDisplayList(displayNum: Int): List<SearchResultListEntry> {
        return if ((subList?.size ?: 0) > displayNum) {
            val ret = mutableListOf(convert2ListEntry())
            val subListVo = subList?.subList(0, displayNum)
                ?.filterNotNull()?.map { it.convert2ListEntry() }
            if (subListVo != null) ret.addAll(subListVo)
            val moreItem = MoreItem(
                UtilExport.APP.getStringById(StringResources.str_publish_search_more,
                    (subList?.size ?: 0) - displayNum),
                this,
                displayNum
            )
            ret.add(
                SearchResultListEntry(
                    1004,
                    moreItem = moreItem
                )
            )
            return ret
        } else {
            if ((subList?.size ?: 0) > 0) {
                val ret = mutableListOf(convert2ListEntry())
                val subListVo = subList?.subList(0, subList.size)
                    ?.filterNotNull()?.map { it.convert2ListEntry() }
                if (subListVo != null) ret.addAll(subListVo)
                return ret
            }
            return listOf(convert2ListEntry())
        }
    }

    /**
     * Returns null when nothing is hidden. Otherwise it sets expanded and returns entries for
     * indexes displayNum up to size, which is the part getDisplayList left out.
     */
    fun getExpandList(displayNum: Int): List<SearchResultListEntry>? {
        val size = subList?.size ?: 0
        return if (size > displayNum) {
            this.expanded = true
            val subListVo = subList?.subList(displayNum, size)
                ?.filterNotNull()?.map { it.convert2ListEntry() }
            if (subListVo != null) ArrayList(subListVo) else null
        } else {
            null
        }
    }

    override fun convert2ListEntry(): SearchResultListEntry {
        return SearchResultListEntry(
            displayType,
            listHeader = this
        )
    }

    /**
     * A uiType of 1 selects 1002; null or any other value gives 1005.
     */
    private val displayType: Int
        get() = if (uiType != null && uiType == 1) {
            1002
        } else {
            1005
        }
}
