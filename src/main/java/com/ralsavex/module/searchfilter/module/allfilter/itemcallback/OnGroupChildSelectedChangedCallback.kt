package com.ralsavex.module.searchfilter.module.allfilter.itemcallback

import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo

/**
 * Receives a child button's selection change within a filter group.
 */
interface OnGroupChildSelectedChangedCallback<T : FilterAllButtonVo?> {
    /**
     * 选中状态变化回调
     *
     * @param buttonVo        当前的vo
     * @param selectButton    当前选中的控件
     * @param isSelected      点击状态切换后 是否应该为显示为选中状态
     * @param positionInGroup 在组中的位置
     */
    fun onGroupChildSelectChanged(buttonVo: T, selectButton: StateButton, isSelected: Boolean, positionInGroup: Int)
}
