/*
 * Loads search history as at most one history-block model, keeping the expanded state of section
 * 102 from the previous successful list.
 */
package com.ralsavex.search.v3.seachtype.buy

import app.adapter.state.IdentifiedModel
import app.adapter.state.ModelState
import com.ralsavex.extensions.await
import com.ralsavex.search.v3.seachtype.CommonSearchKeywords
import com.ralsavex.search.v3.seachtype.asHistoryData

suspend fun BuyViewModel.loadSearchRecord(): List<IdentifiedModel> {

    //沿用当前列表中 102 区块的展开状态
    val expanded = (preBodyState as? ModelState.Success)?.data
        ?.firstOrNull { it is CommonSearchKeywords && it.sectionId == "102" }
        ?.let { (it as CommonSearchKeywords).expanded } ?: false

    val list = mutableListOf<IdentifiedModel>()

    // A null response or an empty record list yields an empty list rather than null.
    repository
        .getSearchRecord()
        .await()
        ?.takeIf { it.searchRecord.isNullOrEmpty().not()}
        ?.asHistoryData(expanded)
        ?.let { list.add(it) }

    return list
}
