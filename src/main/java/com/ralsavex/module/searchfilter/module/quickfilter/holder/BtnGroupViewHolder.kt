/*
 * Builds one quick-filter group row: the title text, the title icon and a fixed-column flexbox
 * with one button per child item. bind rebuilds the flexbox from the group object on every call,
 * so all expand and selection state lives on the data, not on the views. A group over
 * EXPANDABLE_LIMIT shows its first five buttons plus an expand toggle. The rest appear when the
 * group is flagged expanded, or, unless the user has collapsed it, when a hidden child is
 * selected. Toggle clicks change group flags and ask the adapter to rebind this position, while
 * button clicks update selection and report through the adapter's outCallback.
 */
package com.ralsavex.module.searchfilter.module.quickfilter.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexboxLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.searchfilter.module.allfilter.button.ExpandButton
import com.ralsavex.module.searchfilter.module.quickfilter.QuickFilterGroupAdapter
import com.ralsavex.module.searchfilter.view.FixColumnsFlexboxLayout
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickItemGroupVo

import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterDimens
import app.search.filter.image.ButtonFactory
import app.search.filter.core.image.bindImage

import kotlin.math.min

@NBSInstrumented
internal class BtnGroupViewHolder(view: View, val adapter: QuickFilterGroupAdapter) :
    RecyclerView.ViewHolder(view) {

    val tvTitle: TextView = itemView.findViewById(ResourceIds.tv_title)
    val sdvTitleIcon = itemView.findViewById<SimpleDraweeView>(ResourceIds.sdv_title_icon)

    val flFilter: FixColumnsFlexboxLayout = itemView.findViewById(ResourceIds.fl_filter)

    /**
     * [FilterQuickItemGroupVo.childBtnList]超过[EXPANDABLE_LIMIT]个时是可展开的
     * [FilterQuickItemGroupVo.isExpand]展示全部
     * [FilterQuickItemGroupVo.userWantPickup]用户收起过 不展示全部
     * */
    fun bind(data: FilterQuickItemGroupVo, position: Int) {
        val childList = data.childBtnList
        tvTitle.text = data.text
        sdvTitleIcon.bindImage(data.img)
        // Holders are reused across groups, so the old buttons must be removed before new ones are
        // added.
        flFilter.removeAllViews()
        //wide 2列 full 1列 其他 3列
        val colums = if (data.isWide) {
            2
        } else if (data.isFull) {
            1
        } else {
            3
        }
        // isWide is checked first, so a group that is both wide and full gets two columns.
        flFilter.columnsNumber = colums
        //先处理不需要展开的
        val childListSize = childList.size
        //数量不多 直接展示
        if (childListSize <= EXPANDABLE_LIMIT) {
            addExpandableViewChild(data, 0, childListSize)
        } else {
            // With 8 children, end = min(8, 5) = 5, so items 0 to 4 always show. Items 5 to 7 are
            // added only when expanded, followed by the toggle. With exactly 6 children, all six
            // show and there is no toggle.
            val end = min(childListSize, EXPANDABLE_LIMIT - 1)
            addExpandableViewChild(data, 0, end)
            //可展开的
            if (needExpand(data, end, childListSize)) {
                //展开
                data.setExpand()
                addExpandableViewChild(data, end, childListSize)
                val eb = makeExpandButtonWithLayoutParams()
                eb.setExpand(true)
                eb.setOnClickListener {
                    data.setPickup(true)
                    // Rebinding this position runs bind again, which rebuilds the row from the
                    // updated flags.
                    adapter.notifyItemChanged(position)
                }
                flFilter.addView(eb)
            } else {
                val eb = makeExpandButtonWithLayoutParams()
                eb.setExpand(false)
                eb.setOnClickListener {
                    data.setExpand()
                    adapter.notifyItemChanged(position)
                }
                flFilter.addView(eb)
            }
        }
    }

    /**
     * 有选中按钮，以免被[EXPANDABLE_LIMIT]隐藏了
     * */
    private fun hasSelectedChild(
        c: FilterQuickItemGroupVo,
        start: Int,
        end: Int
    ): Boolean {
        val childList = c.childBtnList
        // Clamping end keeps the loop inside the list; an empty range returns false.
        val max = min(end, childList.size)
        for (index in start until max) {
            val vo = childList[index]
            if (vo.isSelected) {
                return true
            }
        }
        return false
    }

    private fun addExpandableViewChild(
        groupVo: FilterQuickItemGroupVo,
        start: Int,
        end: Int
    ) {
        val childList = groupVo.childBtnList
        // index stays the position in the full child list, so buttons added after the first batch
        // keep their real indexes for the callback.
        val max = min(end, childList.size)
        for (index in start until max) {
            val vo = childList[index]
            val child = makeButtonWithLayoutParams(groupVo, vo, index)
            flFilter.addView(child)
        }
    }

    /**
     * 点击展开 或者 有选中的需要展开
     * */
    private fun needExpand(
        groupVo: FilterQuickItemGroupVo,
        start: Int,
        end: Int
    ): Boolean {
        //点击过展开
        if (groupVo.isExpand()) {
            // The order matters: an explicit expand outranks a recorded collapse, and a collapse
            // stops a hidden selected child from expanding the group.
            return true
        }
        //用户点过收起 不展开
        if (groupVo.userWantPickup) {
            return false
        }
        //第一次 检测有没有需要展开
        return hasSelectedChild(groupVo, start, end)
    }

    /**
     * 生成
     * */
    private fun makeButtonWithLayoutParams(
        groupVo: FilterQuickItemGroupVo,
        vo: FilterMenuButtonItemVo,
        index: Int
    ): StateButton {
        val btn = ButtonFactory.createButton(itemView.context, vo)
        btn.tag = vo
        //按钮样式 单个可以点击
        if (vo.style == "112" || vo.style == "117") {
            btn.setOnClickListener {
                // Disabled items ignore clicks, and only styles "112" and "117" get a listener, so
                // other buttons never change selection here.
                if (vo.isEnabled()) {
                    val newSelected = !btn.isSelected
                    //是单选 并且组内最多一个选中 现在选中了 点了另一个button
                    //取消同组其他button
                    if (newSelected && groupVo.selectionType == "1") {
                        // When selectionType is "1" and a button turns on, every StateButton in
                        // the layout is deselected and the group is cleared through
                        // setToUnselected before the new selection is set. Turning a button off
                        // skips this.
                        unSelectedAllButtonChild()
                        groupVo.setToUnselected(null)
                    }
                    vo.isSelected = newSelected
                    btn.isSelected = newSelected
                    // The callback is optional; it receives the item, its needRefresh result, the
                    // group's menu name and the item's list index.
                    adapter.outCallback?.onGroupChildSelectChanged(
                        vo, vo.needRefresh(),
                        groupVo.menuName, index
                    )
                }
            }
        }
        //按钮高度 117高度特殊点
        if (vo.style == "117") {
            // Width is 0 with a fixed height; style "117" uses dp51, and all other styles use
            // dp44, the same as the expand button.
            btn.layoutParams =
                FlexboxLayout.LayoutParams(
                    0,
                    SearchFilterDimens.dp51
                )
        } else {
            btn.layoutParams =
                FlexboxLayout.LayoutParams(
                    0,
                    SearchFilterDimens.dp44
                )
        }
        return btn
    }

    private fun makeExpandButtonWithLayoutParams(): ExpandButton {
        val eb = ExpandButton(itemView.context)
        eb.layoutParams =
            FlexboxLayout.LayoutParams(0, SearchFilterDimens.dp44)
        return eb
    }

    /**
     * 取消所有按钮的选中状态
     * */
    private fun unSelectedAllButtonChild() {
        val max = flFilter.childCount
        for (i in 0 until max) {
            val child = flFilter.getChildAt(i)
            if (child is StateButton) {
                child.setSelected(false)
            }
        }
    }

    /**
     * EXPANDABLE_LIMIT is the largest child count that is shown without a toggle.
     */
    companion object {
        //超出这个值 按钮会展开
        const val EXPANDABLE_LIMIT = 6
    }
}
