/*
 * Builds the picture-search filter payload as one JSON string. It copies the base map, attaches
 * the business parameters, and merges the click items into the nested
 * filterModuleServerParamsInput map. A single lazily created Gson does the serialization.
 */
package com.ralsavex.module.searchfilter.utils

import com.google.gson.Gson

/**
 * 拼装以图搜图筛选参数 JSON。
 */
object DraroLioFilterParamBuilder {

    private val gson: Gson by lazy { Gson() }

    /**
     * @param filterSelectMap     基础参数
     * @param businessParams      写入 businessParams 的数据
     * @param clickItemsPayload   待写入 filterModuleServerParamsInput.clickItems 的数据
     */
    fun buildParamJson(
        filterSelectMap: Map<String, Any?>?,
        businessParams: Map<Any, Any?>?,
        clickItemsPayload: Any?
    ): String {
        val finalParam = HashMap<String, Any?>()
        filterSelectMap?.let { finalParam.putAll(it) }
        businessParams?.let {
            // This overwrites any businessParams entry copied from filterSelectMap.
            finalParam["businessParams"] = it
        }
        val rawInput = finalParam["filterModuleServerParamsInput"]
        val filterInput: HashMap<String, Any?> = try {
            when (rawInput) {
                // 键统一转为字符串
                is Map<*, *> -> HashMap(rawInput.mapKeys {
                    // A null key becomes an empty string. Keys such as 1 and "1" collapse into one
                    // entry, and the later one wins.
                    it.key?.toString() ?: ""
                })
                else -> HashMap()
            }
        } catch (e: Exception) {
            HashMap()
        }
        clickItemsPayload?.let {
            filterInput["clickItems"] = it
        }
        // For example, with {"a":1} and clickItems [x], the result is
        // {"a":1,"filterModuleServerParamsInput":{"clickItems":[x]}}. An empty result leaves
        // whatever value putAll copied in.
        if (filterInput.isNotEmpty()) {
            finalParam["filterModuleServerParamsInput"] = filterInput
        }
        return gson.toJson(finalParam)
    }
}
