/*
 * Describes one category of the quality report with its name, id, results and check items. The raw
 * children array stays private; callers read realChildren instead, which flattens every child into
 * one entry per non-null result and is computed only once, on first access.
 */
package com.ralsavex.minigoodsdetail.vo

import androidx.annotation.Keep

@Keep
class MGDItemGoodsQualityReportDetailedItemVo {

    /**
     * 分类名称
     */
    val name: String? = null

    /**
     * 分类ID
     */
    val itemId: String? = null

    /**
     * 检测结果
     */
    val values: Array<MGDItemGoodsQualityReportDetailedItemValuesVo>? = null

    /**
     * 瑕疵组件
     */
    private val children: Array<MGDItemGoodsQualityReportDetailedItemChildrenVo?>? = null

    /**
     * Delegates to the lazy value, so the list is built on the first read and the same list is
     * returned after that.
     */
    val realChildren: List<MGDItemGoodsQualityReportDetailedItemChildrenVo>
        get() = realChildrenLazy.value

    /**
     * 将children按检测结果拆分，每项只含一个结果
     */
    private val realChildrenLazy = lazy {
        val result = mutableListOf<MGDItemGoodsQualityReportDetailedItemChildrenVo>()
        // Null children and null results are skipped; a child whose values are [a, null, b] adds
        // two entries, each copying itemId and name with a one-element array.
        children?.filterNotNull()?.forEach {
            it.values?.filterNotNull()?.forEach { childrenVo ->
                result.add(
                    MGDItemGoodsQualityReportDetailedItemChildrenVo(
                        it.itemId,
                        it.name,
                        arrayOf(childrenVo)
                    )
                )
            }
        }
        result
    }
}
