/*
 * On each emission, this reloads the model's data and may then start a search on the current
 * search text.
 */
package com.ralsavex.search.v3.seachtype.buy

import kotlinx.coroutines.flow.FlowCollector

class PreSearchCollector(private val model: BuyViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        handleSearchText(value)
    }

    private suspend fun handleSearchText(s: String) {
        model.loadData()
        // Continues only when getAutoSearch() is exactly "1" and searchText is not blank. The
        // emitted string itself is never read.
        if (model.routeData.getAutoSearch() != "1" || model.searchText.isBlank()) {
            return
        }
        model.preSearchWord = model.searchText
        model.reloadSearchData()
    }
}
