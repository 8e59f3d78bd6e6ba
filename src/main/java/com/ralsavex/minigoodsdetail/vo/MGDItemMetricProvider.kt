/*
 * Lets callers read five nullable tracking identifiers without knowing the implementing class.
 */
package com.ralsavex.minigoodsdetail.vo

/**
 * 埋点数据提供器
 */
interface MGDItemMetricProvider{

    fun getItemGoodsIndex(): String?

    fun getItemGoodsPage(): String?

    fun getItemInfoId(): String?

    fun getItemMetric(): String?

    fun getItemUId(): String?
}
