package com.ralsavex.module.searchfilter.module.quickfilter

import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

/**
 * Describe: 子条目发生变动时外部接口函数回调
 * @ClassName OutChildButtonSelectedChangedCallback
 */
interface OutChildButtonSelectedChangedCallback {
    /**
     * Describe: 子条目没有被选中
     * @param needRequestResult 表示是否需要刷新，如果是刷新触发的置空 false表示不需要刷新，true表示需要刷新
     */
    fun onGroupChildUnselected(needRequestResult: Boolean)

    /**
     * Describe: 某个子条目选中状态变化
     */
    fun onGroupChildSelectChanged(child: FilterViewVo, needRefresh: Boolean, groupBizText: String, positionInGroup: Int)
}
