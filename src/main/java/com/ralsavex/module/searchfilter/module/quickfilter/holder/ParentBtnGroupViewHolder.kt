/*
 * Shows one quick-filter group as a title, an icon and a vertical stack of buttons, one per entry
 * of the group's childBtnList. Parent entries, which carry child items, get an ImgListButton, and
 * other entries get a button from ButtonFactory. Every click flips selection flags on the value
 * objects, asks the adapter to update this row with the "quickfilter_parent_btn_update_state"
 * payload, and reports the change through the adapter's outCallback. updateStates finds views by
 * index, so it depends on bind having added exactly one view per entry, in list order.
 */
package com.ralsavex.module.searchfilter.module.quickfilter.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.module.searchfilter.module.quickfilter.QuickFilterGroupAdapter
import com.ralsavex.module.searchfilter.view.ImgListButton
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickItemGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickParentBtnVo

import app.searchfilter.R
import app.searchfilter.resources.SearchFilterDimens
import app.search.filter.image.ButtonFactory
import app.search.filter.core.image.bindImage

class ParentBtnGroupViewHolder(view: View, val adapter: QuickFilterGroupAdapter) : RecyclerView.ViewHolder(view) {

    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    val sdvTitleIcon: SimpleDraweeView = itemView.findViewById(R.id.sdv_title_icon)
    val contentContainer: LinearLayout = itemView.findViewById(R.id.content_container)

    /**
     * Builds a full-width button for a non-parent entry with a fixed dp44 height. The click
     * ignores disabled entries, then reports the entry together with its own refresh need.
     */
    private fun addNormalButton(btnVo: FilterMenuButtonItemVo, menuName: String, position: Int, positionInGroup: Int) {
        val button = ButtonFactory.createButton(itemView.context, btnVo)
        button.tag = btnVo
        button.setOnClickListener {
            if (!btnVo.isEnabled()) {
                return@setOnClickListener
            }
            // The new value is taken from the view's current selected state, not from the entry's
            // own flag.
            btnVo.isSelected = !button.isSelected
            adapter.notifyItemChanged(position, "quickfilter_parent_btn_update_state")
            adapter.outCallback?.onGroupChildSelectChanged(btnVo, btnVo.needRefresh(), menuName, positionInGroup)
        }
        val params = LinearLayout.LayoutParams(-1, SearchFilterDimens.dp44)
        params.bottomMargin = SearchFilterDimens.dp8
        button.layoutParams = params
        contentContainer.addView(button)
    }

    private fun addParentButton(btnVo: FilterQuickParentBtnVo, menuName: String, position: Int, positionInGroup: Int) {
        val button = ImgListButton(itemView.context)
        button.setData(btnVo.subText ?: "",
                btnVo.leftImgNormalUrl ?: "",
                btnVo.leftImgSelectedUrl ?: "",
                btnVo.leftImgDisabledUrl ?: "",
                btnVo.isEnabled(),
                btnVo.isSelected,
                children = btnVo.child)
        // The index comes from ImgListButton, and getOrNull drops any index outside the child
        // list.
        button.setChildItemClickListener { view, provider, index ->
            val childBtn = btnVo.child.getOrNull(index) ?: return@setChildItemClickListener
            if (!childBtn.isEnabled()) {
                return@setChildItemClickListener
            }
            childBtn.isSelected = !childBtn.isSelected
            var needRefresh = false
            // The parent is selected exactly when all of its children are
            val isAllSelected = btnVo.child.all { it.isSelected }
            // The parent flag changes only when the child toggle moves the all-selected result.
            // Example: with children A and B, only A selected, and the parent off, clicking B
            // makes isAllSelected true. The parent turns on, and needRefresh takes the parent's
            // value. Clicking A again turns the parent off.
            if (btnVo.isSelected != isAllSelected) {
                btnVo.isSelected = isAllSelected
                needRefresh = btnVo.needRefresh()
                if (btnVo.isSelected) {
                    for (childBtnItem in btnVo.child) {
                        childBtnItem.isSelected = true
                    }
                }
            }
            adapter.notifyItemChanged(position, "quickfilter_parent_btn_update_state")
            // Once every child is selected, the parent is reported in place of the child that was
            // clicked. The refresh flag ORs the parent's change with the child's own need.
            if (isAllSelected) {
                adapter.outCallback?.onGroupChildSelectChanged(btnVo, needRefresh or childBtn.needRefresh(), menuName, positionInGroup)
            } else {
                adapter.outCallback?.onGroupChildSelectChanged(childBtn, needRefresh or childBtn.needRefresh(), menuName, positionInGroup)
            }
        }
        button.setOnClickListener {
            if (!btnVo.isEnabled()) {
                return@setOnClickListener
            }
            // Turning the parent off goes through setToUnselected(null). Turning it on marks every
            // child selected, which keeps the parent-equals-all-children rule from the child
            // handler.
            btnVo.isSelected = !btnVo.isSelected
            if (!btnVo.isSelected) {
                btnVo.setToUnselected(null)
            } else {
                for (childButton in btnVo.child) {
                    childButton.isSelected = true
                }
            }
            adapter.notifyItemChanged(position, "quickfilter_parent_btn_update_state")
            adapter.outCallback?.onGroupChildSelectChanged(btnVo, btnVo.needRefresh(), menuName, positionInGroup)
        }
        // MATCH_PARENT width and WRAP_CONTENT height, since the button's content depends on how
        // many children it has.
        val params = LinearLayout.LayoutParams(-1, -2)
        params.bottomMargin = SearchFilterDimens.dp8
        button.layoutParams = params
        contentContainer.addView(button)
    }

    /**
     * Clearing the container first keeps a recycled holder from piling up old buttons. Each button
     * learns its index in the group and the group text, or an empty string, as the menu name.
     */
    fun bind(data: FilterQuickItemGroupVo, position: Int) {
        tvTitle.text = data.text
        sdvTitleIcon.bindImage(data.img)
        contentContainer.removeAllViews()
        for ((i, item) in data.childBtnList.withIndex()) {
            if (item is FilterQuickParentBtnVo) {
                addParentButton(item, data.text ?: "", position, i)
            } else {
                addNormalButton(item, data.text ?: "", position, i)
            }
        }
    }

    /**
     * Refreshes the existing views in place instead of rebuilding them. A view whose type doesn't
     * match its entry is skipped, as is a missing index, because getChildAt then returns null.
     */
    fun updateStates(data: FilterQuickItemGroupVo) {
        var index = 0
        for (button in data.childBtnList) {
            if (button is FilterQuickParentBtnVo) {
                val targetView = contentContainer.getChildAt(index)
                val view: ImgListButton? = if (targetView is ImgListButton) {
                    targetView
                } else {
                    null
                }
                if (view != null) {
                    view.setData(button.subText ?: "", button.leftImgNormalUrl ?: "", button.leftImgSelectedUrl ?: "",
                            button.leftImgDisabledUrl ?: "", button.isEnabled(), button.isSelected, children = button.child)
                }
            } else {
                val targetView = contentContainer.getChildAt(index)
                val view: StateButton? = if (targetView is StateButton) {
                    targetView
                } else {
                    null
                }
                if (view != null) {
                    view.setData(button.isEnabled(), button.isSelected, false)
                }
            }
            index++
        }
    }
}
