/*
 * Collects the debounced range text for a RangeHolder and calls the holder adapter's
 * onItemSelectChanged for each value except the placeholder "init".
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import kotlinx.coroutines.flow.FlowCollector

/**
 * RangeHolder的文本变化收集器
 */
class RangeTextCollector<T>(private val holder: RangeHolder) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val text = value as String

        if (text == "init") {
            // 初始化的占位值，不做处理
        } else {
            // 真实的输入变化
            holder.adapter.onItemSelectChanged()
        }
    }
}
