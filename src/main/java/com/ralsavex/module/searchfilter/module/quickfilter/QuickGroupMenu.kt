/*
 * Shows quick-filter groups in a vertical list that is capped in height, using
 * QuickFilterGroupAdapter, and passes selection changes back to QuickFilterView. When the adapter
 * reports a change, the menu asks for a data refresh only if the adapter requests one, then
 * notifies QuickFilterView of the state change and, for selections, reports the click.
 * isCurrentDataEqualOrigin compares the adapter's origin list with its current list by isSelected
 * flags, walking nested parent buttons, tab groups and inner tab groups. refreshData accepts a new
 * group only when its type, style and originName match, copies stateChangeTimestamp from matching
 * existing items onto the new ones, then gives the new children to the adapter.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.view.MaxHeightRecyclerView
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickItemGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickMenuGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickParentBtnVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickTabGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickTabInnerGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo
import kotlin.math.min

/**
 * Lint is told to ignore the missing standard view constructors, because this view needs extra
 * arguments and is only built in code.
 */
@SuppressLint("ViewConstructor")
class QuickGroupMenu(
    context: Context,
    private val quickFilterView: QuickFilterView,
    private val searchFilterManager: SearchFilterManager,
    private val groupVo: FilterQuickMenuGroupVo,
) : MaxHeightRecyclerView(context), IQuickFilterMenu {

    private val adapter: QuickFilterGroupAdapter

    init {
        // The cap is the smaller of 250dp and 45% of the display height. For example, 250dp at
        // density 3 is 750px; on a 1600px display, 45% is 720px, so 720px wins.
        val menuPageMaxHeight = min(
            UtilExport.MATH.dp2px(250f),
            (UtilExport.DEVICE.displayHeight * 0.45).toInt(),
        )
        maxHeight = menuPageMaxHeight
        // With no item animator, notifyDataSetChanged rebinds rows without change animations.
        itemAnimator = null
        // The adapter starts from the constructor's groupVo.child. The groupVo field keeps
        // pointing at that constructor object even after refreshData, and syncStateChangeTimestamp
        // searches it.
        adapter = QuickFilterGroupAdapter(searchFilterManager, groupVo.child)
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context)

        adapter.outCallback = (object : OutChildButtonSelectedChangedCallback {
            override fun onGroupChildSelectChanged(
                filterViewVo: FilterViewVo,
                needRefresh: Boolean,
                groupName: String,
                positionInGroup: Int,
            ) {
                // onMenuItemStateChanged runs on every selection change, but the data is refetched
                // only when the adapter passes needRefresh.
                if (needRefresh) {
                    quickFilterView.requireRefreshData()
                }
                quickFilterView.onMenuItemStateChanged()
                quickFilterView.menuItemClickZpmReport(filterViewVo, groupName, positionInGroup)
            }

            override fun onGroupChildUnselected(needRefresh: Boolean) {
                if (needRefresh) {
                    quickFilterView.requireRefreshData()
                }
                quickFilterView.onMenuItemStateChanged()
            }
        })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Only isSelected is compared, so other differences between two buttons count as equal.
     */
    private fun areMenuButtonItemVoEqual(origin: FilterMenuButtonItemVo, current: FilterMenuButtonItemVo): Boolean {
        if (origin.isSelected != current.isSelected) {
            return false
        }
        return true
    }

    /**
     * Equal means the same own selection, the same child count and the same isSelected on each
     * pair of children at the same position. A parent with no children on both sides is equal if
     * its own flag matches.
     */
    private fun areQuickParentBtnVoEqual(origin: FilterQuickParentBtnVo, current: FilterQuickParentBtnVo): Boolean {
        if (origin.isSelected != current.isSelected) {
            return false
        }
        if (origin.child.size != current.child.size) {
            return false
        }
        // any stops at the first pair whose selection differs, and negating it means every pair
        // matches.
        return origin.child.zip(current.child).any {
            val oldChild = it.first
            val newChild = it.second
            oldChild.isSelected != newChild.isSelected
        }.not()
    }

    /**
     * The tab group's children are compared by type at each position. Inner groups are compared
     * recursively and buttons by selection. A pair of mismatched types falls to the plain
     * isSelected comparison.
     */
    private fun areQuickTabGroupVoEqual(origin: FilterQuickTabGroupVo, current: FilterQuickTabGroupVo): Boolean {
        if (origin.isSelected != current.isSelected) {
            return false
        }
        if (origin.child.size != current.child.size) {
            return false
        }
        return origin.child.zip(current.child).any {
            val oldChild = it.first
            val newChild = it.second
            when {
                (oldChild is FilterQuickTabInnerGroupVo && newChild is FilterQuickTabInnerGroupVo)
                -> !areQuickTabInnerGroupVoEqual(oldChild, newChild)

                (oldChild is FilterMenuButtonItemVo && newChild is FilterMenuButtonItemVo)
                -> !areMenuButtonItemVoEqual(oldChild, newChild)

                else -> oldChild.isSelected != newChild.isSelected
            }
        }.not()
    }

    private fun areQuickTabInnerGroupVoEqual(
        origin: FilterQuickTabInnerGroupVo,
        current: FilterQuickTabInnerGroupVo,
    ): Boolean {
        if (origin.isSelected != current.isSelected) {
            return false
        }
        if (origin.child.size != current.child.size) {
            return false
        }
        return origin.child.zip(current.child).any {
            val oldChild = it.first
            val newChild = it.second
            oldChild.isSelected != newChild.isSelected
        }.not()
    }

    /**
     * The existing item is found by value, and the first match supplies the timestamp. If nothing
     * matches, newItem keeps its own timestamp.
     */
    private fun syncMenuButtonItemVo(existingGroupChild: FilterQuickItemGroupVo, newItem: FilterMenuButtonItemVo) {
        val matchItem = existingGroupChild.child.find {
            it.value == newItem.value
        }
        matchItem?.let {
            newItem.stateChangeTimestamp = it.stateChangeTimestamp
        }
    }

    /**
     * A match needs both the same style and the same value, and its timestamp is copied only if it
     * is a parent button. The children are then matched by value alone.
     */
    private fun syncQuickParentBtnVo(existingGroupChild: FilterQuickItemGroupVo, newItem: FilterQuickParentBtnVo) {
        val matchItem = existingGroupChild.child.find {
            it.style == newItem.style && it.value == newItem.value
        } ?: return

        if (matchItem !is FilterQuickParentBtnVo) {
            return
        }
        newItem.stateChangeTimestamp = matchItem.stateChangeTimestamp
        newItem.child.forEach {
            val matchChild = matchItem.child.find { existingChild ->
                existingChild.value == it.value
            }
            matchChild?.let { existingChild ->
                it.stateChangeTimestamp = existingChild.stateChangeTimestamp
            }
        }
    }

    /**
     * Unlike buttons, tab groups are matched by position. index is the item's position in the new
     * group, so if the order changes, the timestamp comes from whatever tab group now sits at that
     * index.
     */
    private fun syncQuickTabGroupVo(index: Int, existingGroupChild: FilterQuickItemGroupVo, newItem: FilterQuickTabGroupVo) {
        val existingVo = existingGroupChild.child.getOrNull(index) ?: return
        
        if (existingVo !is FilterQuickTabGroupVo) {
            return
        }

        newItem.stateChangeTimestamp = existingVo.stateChangeTimestamp
        // The children are also paired by position. A button takes the timestamp of the existing
        // child at that position, whatever that child's type.
        newItem.child.forEachIndexed { childIndex, it ->
            val existingChild = existingVo.child.getOrNull(childIndex)
            when {
                it is FilterQuickTabInnerGroupVo -> {
                    syncQuickTabInnerGroupVo(existingChild, it)
                }

                it is FilterMenuButtonItemVo -> {
                    existingChild?.let { child ->
                        it.stateChangeTimestamp = child.stateChangeTimestamp
                    }
                }
            }
        }
    }

    /**
     * The parameter is Any? because the caller passes a getOrNull result. A null or a child of
     * another type leaves newChild untouched.
     */
    private fun syncQuickTabInnerGroupVo(existingChild: Any?, newChild: FilterQuickTabInnerGroupVo) {
        if (existingChild !is FilterQuickTabInnerGroupVo) {
            return
        }
        
        newChild.stateChangeTimestamp = existingChild.stateChangeTimestamp
        newChild.child.forEach {
            val matchChild = existingChild.child.find { existingChildItem ->
                existingChildItem.value == it.value
            }
            matchChild?.let { existingChildItem ->
                it.stateChangeTimestamp = existingChildItem.stateChangeTimestamp
            }
        }
    }

    /**
     * Groups are paired by menuName with the first match in groupVo. A new group with no
     * counterpart keeps its own timestamps.
     */
    private fun syncStateChangeTimestamp(newGroupVo: FilterQuickMenuGroupVo) {
        newGroupVo.child.forEach {
            val existingGroupChild = groupVo.child.find { item ->
                item.menuName == it.menuName
            } ?: return@forEach

            it.child.forEachIndexed { index, it ->
                when {
                    it is FilterQuickParentBtnVo -> {
                        syncQuickParentBtnVo(existingGroupChild, it)
                    }

                    it is FilterQuickTabGroupVo -> {
                        syncQuickTabGroupVo(index, existingGroupChild, it)
                    }

                    it is FilterMenuButtonItemVo -> {
                        syncMenuButtonItemVo(existingGroupChild, it)
                    }
                }
            }
        }
    }

    override fun isCurrentDataEqualOrigin(): Boolean {
        //用户选择的数据和原始数据一致
        val originList = adapter.originList
        val currentList = adapter.list
        // This == uses equals, so it is also true when both lists are null or hold equal elements.
        if (originList == currentList) {
            return true
        }
        if (originList == null) {
            return false
        }

        if (originList.size != currentList.size) {
            return false
        }
        // The result is true only when no pair of groups differs. A group whose child count
        // changed counts as a difference.
        return originList.zip(currentList).any {
            val originGroupVo = it.first
            val currentGroupVo = it.second

            if (originGroupVo.child.size != currentGroupVo.child.size) {
                return@any true
            }
            originGroupVo.child.zip(currentGroupVo.child).any {
                val originChild = it.first
                val currentChild = it.second

                when {
                    // Each pair of children is checked by its most specific shared type. A
                    // mismatched pair is compared only by its isSelected flag.
                    originChild is FilterQuickParentBtnVo && currentChild is FilterQuickParentBtnVo -> {
                        !areQuickParentBtnVoEqual(originChild, currentChild)
                    }

                    originChild is FilterQuickTabGroupVo && currentChild is FilterQuickTabGroupVo -> {
                        !areQuickTabGroupVoEqual(originChild, currentChild)
                    }

                    originChild is FilterMenuButtonItemVo && currentChild is FilterMenuButtonItemVo -> {
                        !areMenuButtonItemVoEqual(originChild, currentChild)
                    }

                    else -> originChild.isSelected != currentChild.isSelected
                }
            }
        }.not()
    }

    override fun refreshView() {
        // Every row is rebound, because no range of changed items is tracked here.
        adapter.notifyDataSetChanged()
    }

    /**
     * The current list's contents are replaced by the origin's elements without notifying the
     * adapter. The screen shows the change only after refreshView.
     */
    override fun setToOrigin() {
        val origin = adapter.originList ?: return
        val current = adapter.list ?: return
        current.clear()
        current.addAll(origin)
    }

    override fun reset() {
        // The adapter's callback flag decides whether a refetch is needed after the reset.
        adapter.reset {
            if (it) {
                quickFilterView.requireRefreshData()
            }
        }
    }

    /**
     * This menu always asks for the stock count to be updated on reset.
     */
    override fun shouldUpdateStockCountOnReset(): Boolean {
        return true
    }

    override fun refreshData(newGroupVo: FilterViewGroupVo<*>) {
        // Data for a different group type, style or originName is ignored, so a menu never takes
        // another group's data.
        if (newGroupVo !is FilterQuickMenuGroupVo) return
        if (newGroupVo.style != groupVo.style) return
        if (newGroupVo.originName != groupVo.originName) return

        // Timestamps are copied before handing off, so the adapter gets new items that already
        // carry the previous state-change times.
        syncStateChangeTimestamp(newGroupVo)

        adapter.refreshData(newGroupVo.child)
    }
}
