/*
 * Sets the contract for a quick-filter menu view: refresh its view or data from a
 * FilterViewGroupVo, compare against its original state and restore it, and reset.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import com.ralsavex.module.searchfilter.vo.filter.FilterViewGroupVo

interface IQuickFilterMenu {
    fun refreshView()

    fun refreshData(quickFilterData: FilterViewGroupVo<*>)

    /***
     * 判断当前数据和原始数据是否相等
     */
    fun isCurrentDataEqualOrigin(): Boolean

    /***
     * 重置
     */
    fun reset()

    /**
     * 恢复到原始状态
     */
    fun setToOrigin()

    /**
     * 是否是重置操作时需要重新走一遍刷新库存接口
     */
    fun shouldUpdateStockCountOnReset(): Boolean
}
