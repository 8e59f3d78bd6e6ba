package com.ralsavex.module.searchfilter.vo.filter

import com.ralsavex.module.searchfilter.vo.SearchFilterRequestItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestSet
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestTextItemVo
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet

/**
 * Default bodies of [FilterViewVo.SelectedKeyValueCmdProvider]: a selected node is added to the
 * set, an unselected one is reported as a deletion (the sets ignore deletions of nodes that were
 * never touched).
 */
object FilterViewVoSupport {

    @JvmStatic
    fun loadSelectedKeyValueCmd(vo: FilterViewVo, set: SearchFilterRequestSet) {
        val item = SearchFilterRequestItemVo.Builder(vo).build()
        if (vo.isSelected) {
            set.add(item)
        } else {
            set.addDelete(item)
        }
    }

    @JvmStatic
    fun loadSelectedText(vo: FilterViewVo, groupName: String?, set: SearchFilterTextHashSet) {
        val builder = SearchFilterRequestTextItemVo.Builder(
            groupName,
            vo.text,
            vo.value,
            vo.selectType,
            vo.stateChangeTimestamp
        )
        builder.type = vo.type
        if (vo.isSelected) {
            set.add(builder.build())
        } else {
            set.addDelete(builder.build())
        }
    }
}
