/*
 * Ignores each emitted string and calls the model's loadData once per emission.
 */
package com.ralsavex.search.v3.seachtype.buy

import kotlinx.coroutines.flow.FlowCollector

class LoadDataCollector(private val model: BuyViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        model.loadData()
    }
}
