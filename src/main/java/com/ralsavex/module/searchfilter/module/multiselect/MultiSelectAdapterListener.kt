/*
 * Callback that a multi-select list uses to report a selection change on one item within its
 * group.
 */
package com.ralsavex.module.searchfilter.module.multiselect

import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo

interface MultiSelectAdapterListener {

    fun onItemSelected(
        positionInGroup: Int,
        itemType: Int,
        isSelected: Boolean,
        text: String?,
        itemVo: FilterMenuButtonItemVo?
    )

}
