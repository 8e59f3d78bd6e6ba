/*
 * Holds the state that multi-select adapter subclasses share: the left-column menu groups and an
 * insertion-ordered set of selected item values. Snapshot checks, restores and clears are handed
 * to each group. Selection order is kept by updateSelectedOrder or rebuilt from the data by
 * collectSelectedItems. getSelectedItems maps the ordered values back to button objects.
 */
package com.ralsavex.module.searchfilter.module.multiselect

import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuLeftVo

abstract class BaseMultiSelectAdapter() : AbsMultiSelectAdapter() {
    internal val selectedItemsOrder: LinkedHashSet<String> = linkedSetOf()
    internal var leftVoList: List<FilterQuickBottomMenuLeftVo> = listOf()
    override fun hasChildStateDifference(): Boolean {
        return leftVoList.any { it.hasChildStateDifference() }
    }

    override fun restoreStateSnapshot() {
        leftVoList.forEach { it.restoreStateSnapshot() }
    }

    override fun clearStateSnapshot() {
        leftVoList.forEach { it.clearStateSnapshot() }
    }

    override fun clear() {
        selectedItemsOrder.clear()
        leftVoList = listOf()
    }

    fun getLeftVoList(): List<FilterQuickBottomMenuLeftVo> = this.leftVoList

    fun setLeftVoList(leftVoList: List<FilterQuickBottomMenuLeftVo>) {
        this.leftVoList = leftVoList
    }

    override fun getSelectedItems(): List<FilterMenuButtonItemVo> {
        val result = ArrayList<FilterMenuButtonItemVo>(selectedItemsOrder.size)
        if (selectedItemsOrder.isEmpty()) return result
        val iterator = selectedItemsOrder.iterator()
        // For each value in order, the first selected button with that value is taken and the
        // search jumps to the next value; values with no selected match add nothing. Example:
        // order {"b","a"} with both buttons selected yields [b, a].
        outer@ while (iterator.hasNext()) {
            val targetValue = iterator.next()
            for (leftVo in leftVoList) {
                for (childVo in leftVo.child) {
                    val match = childVo.childBtnList.firstOrNull { it.getValue() == targetValue && it.isSelected() }
                    if (match != null) {
                        result.add(match)
                        continue@outer
                    }
                }
            }
        }
        return result
    }
    fun collectSelectedItems() {
        // Walks child items rather than childBtnList. Values already in the set keep their place,
        // since LinkedHashSet.add does not reorder, and a null value is stored as an empty string.
        leftVoList.forEach { leftVo ->
            leftVo.child.forEach { childVo ->
                childVo.child.forEach { item ->
                    if (item.isSelected())  selectedItemsOrder.add(item.getValue() ?: "")
                }
            }
        }
    }

    /**
     * Update the insertion-ordered set of selected item values. When [isSelected] is true,
     * the value is moved to the end (LinkedHashSet.remove + add) so the most recently
     * selected items always appear at the tail, which is the order used by [getSelectedItems].
     */
    fun updateSelectedOrder(menuItem: FilterMenuButtonItemVo, isSelected: Boolean) {
        if (isSelected) {
            selectedItemsOrder.remove(menuItem.getValue())
            selectedItemsOrder.add(menuItem.getValue() ?: "")
        } else {
            selectedItemsOrder.remove(menuItem.getValue())
        }
    }
    /**
     * Returns the live set, so changes made through it alter this adapter's order.
     */
    fun getSelectedItemsOrder(): LinkedHashSet<String> = selectedItemsOrder

}
