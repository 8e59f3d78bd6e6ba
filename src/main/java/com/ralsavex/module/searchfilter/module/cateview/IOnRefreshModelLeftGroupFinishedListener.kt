/*
 * Callback through which a left-group refresh request reports either the loaded group or a
 * failure.
 */
package com.ralsavex.module.searchfilter.module.cateview

import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelLeftGroupVo

interface IOnRefreshModelLeftGroupFinishedListener {

    /**
     * 刷新筛选vo成功
     */
    fun onRefreshModelLeftGroupSuccess(leftGroupVo: FilterCoreModelLeftGroupVo)

    /**
     * 刷新leftGroupVO失败
     */
    fun onRefreshModelLeftGroupFailed()
}
