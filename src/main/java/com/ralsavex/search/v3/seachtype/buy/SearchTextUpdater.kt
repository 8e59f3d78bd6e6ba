/*
 * Writes each emitted string into the model's searchText, overwriting the previous value even when
 * the new one is empty.
 */
package com.ralsavex.search.v3.seachtype.buy

import kotlinx.coroutines.flow.FlowCollector

/**
 * @Description: 负责更新搜索框文字的 FlowCollector
 */
class SearchTextUpdater(private val model: BuyViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // 更新搜索框文字
        model.searchText = value
    }
}
