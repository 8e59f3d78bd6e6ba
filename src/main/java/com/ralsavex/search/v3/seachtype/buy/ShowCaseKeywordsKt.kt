/*
 * Converts nullable showcase groups into ShowCaseKeywords, dropping null groups and null items.
 * Each item and group gets a parameter map holding its position, word, group name and
 * ExtendSessionManager's current session data.
 */
package com.ralsavex.search.v3.seachtype.buy

import com.ralsavex.search.util.ExtendSessionManager
import com.ralsavex.search.v3.ShowCaseData
import search.suggest.model.IntegerRegistry

fun List<ShowCaseData?>.asSearchData(): List<ShowCaseKeywords> {
    // Cleared on every call, before any group is mapped.
    IntegerRegistry.valueCache.clear()
    // index counts only non-null groups, so [A, null, B] gives B index 1.
    return this.filterNotNull().mapIndexed { index, data ->
        val itemList = data.itemList?.filterNotNull()
        // A null itemList yields no items and empty sortNameList and sortIdList. Three items give
        // sortIdList "0&1&2", matching each item's sortId.
        ShowCaseKeywords(
            groupName = data.groupName,
            items = itemList?.mapIndexed { innerIndex, it ->
                ShowCaseKeywords.ShowCaseItem(
                    it.showWord,
                    it.itemUrl,
                    it.jumpUrl,
                    it.sf,
                    it.iconUrl,
                    mapOf(
                        "sortId" to innerIndex.toString(),
                        "sortName" to it.showWord,
                        ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData,
                        "tabName" to (data.groupName ?: "")
                    )
                )
            } ?: listOf(),
            sectionId = "225",
            index = index,
            isLast = index == this.filterNotNull().size - 1,
            zpmParams = mapOf(
                ExtendSessionManager.extendParamsKey to ExtendSessionManager.currentSessionData,
                "tabName" to (data.groupName ?: ""),
                "sortNameList" to (itemList?.joinToString("&") { it.showWord ?: "" }
                    ?: ""),
                "sortIdList" to (0 until (itemList?.size ?: 0)).joinToString("&")
            )
        )
    }
}
