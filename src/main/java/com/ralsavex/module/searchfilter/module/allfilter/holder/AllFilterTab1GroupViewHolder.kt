/*
 * Shows a filter group as a row of image tabs, with the selected tab's inner groups laid out below
 * as grids of buttons. bind passes only the tabs that have an image to the tab selector and keeps
 * a table that maps each selector position back to its tab. It then shows the selected tab's icon
 * and content and saves pending params for the group and that tab. Choosing another tab unselects
 * the old tab, saves the new params and has the adapter rebind this row. InnerGroupSelectHandler
 * keeps button state within one inner group and allows a single choice when the group asks for it.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.search.filter.module.R
import app.search.filter.image.FilterViewUtils
import allfilter.groupselect.BaseGroupCallback
import app.searchfilter.resources.SearchFilterDimens
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexboxLayout
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter
import com.ralsavex.module.searchfilter.view.FixColumnsFlexboxLayout
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.view.TabSelectorView
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupTitleSubgroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllTabGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllTabInnerGroupVo

class AllFilterTab1GroupViewHolder(adapter: AllFilterAdapter, itemView: View) :
    BaseHolder(adapter, itemView) {

    private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    private val sdvTitleIcon: SimpleDraweeView = itemView.findViewById(R.id.iv_icon)
    private val tabSelector: TabSelectorView = itemView.findViewById(R.id.tab_selector)
    private val contentContainer: LinearLayout = itemView.findViewById(R.id.ll_content_container)

    fun bind(data: FilterAllGroupTitleSubgroupVo, position: Int) {
        tvTitle.text = data.title
        // With no tabs, or no tab image, only the title is set, and the icon, content and listener
        // from an earlier bind are cleared.
        if (data.childTabList.isEmpty()) {
            clearTab1()
            return
        }
        val imgList = data.childTabList.mapNotNull { tab ->
            tab.img
        }
        // imgList leaves out tabs without an image, so this list maps a selector position to its
        // index in childTabList; for tabs [A with image, B without, C with] it is [0, 2], and
        // selector position 1 means tab 2.
        val imgTabIndexes = data.childTabList.indices.filter { data.childTabList[it].img != null }
        if (imgList.isEmpty()) {
            clearTab1()
            return
        }
        tabSelector.refreshImgWhenClick = false
        // indexOf gives -1 when the selected tab has no image, and coerceAtLeast(0) then shows the
        // first image as selected; with the example above, selectedTabIndex 1 becomes position 0.
        tabSelector.setBackgroundImages(imgList, imgTabIndexes.indexOf(data.selectedTabIndex).coerceAtLeast(0))
        val curSelectedTabGroupVo = data.selectedTabGroupVo
        FilterViewUtils.bindImage(sdvTitleIcon, curSelectedTabGroupVo?.activeImg)
        setTab1Content(curSelectedTabGroupVo)
        // This runs on every bind, and empty strings stand in for the tab's style and text when no
        // tab is selected.
        adapter.searchFilterManager.dataProvider.savePendingParams(
            data.style,
            data.text,
            curSelectedTabGroupVo?.style ?: "",
            curSelectedTabGroupVo?.text ?: ""
        )
        // The listener keeps the tab that was selected at bind time, and both flags are read
        // before setToUnselected runs, so they describe that tab as it was before it is left.
        tabSelector.setOnTabSelectedListener { index: Int ->
            val hasSelectedRefreshChild = curSelectedTabGroupVo?.hasSelectedRefreshChild() ?: false
            val hasSelectedChild = curSelectedTabGroupVo?.hasSelectedChild() ?: false
            curSelectedTabGroupVo?.setToUnselected(null)
            // The selector reports its own position, which is turned back into a childTabList
            // index through imgTabIndexes.
            data.setSelectedTab(imgTabIndexes[index])
            val tabGroupVo = data.selectedTabGroupVo
            if (tabGroupVo != null) {
                adapter.searchFilterManager.dataProvider.savePendingParams(
                    data.style,
                    data.text,
                    tabGroupVo.style,
                    tabGroupVo.text
                )
            }
            // Rebinding the row runs bind again, which builds the new tab's icon, content and
            // listener.
            adapter.notifyItemChanged(position)
            // refreshAllData runs only if the tab being left had a selected refresh child, and
            // onItemSelectChanged runs only if it had any selected child.
            if (hasSelectedRefreshChild) {
                adapter.refreshAllData()
            }
            if (hasSelectedChild) {
                adapter.onItemSelectChanged()
            }
        }
    }

    /**
     * Replacing the listener with one that does nothing keeps a recycled row from acting on data
     * from an earlier bind.
     */
    private fun clearTab1() {
        FilterViewUtils.bindImage(sdvTitleIcon, null)
        setTab1Content(null)
        tabSelector.setOnTabSelectedListener { _: Int -> }
    }

    /**
     * The container is always emptied first, and it is filled only when the tab is a group child
     * with at least one inner group.
     */
    private fun setTab1Content(curSelectedTabGroupVo: FilterAllTabGroupVo?) {
        contentContainer.removeAllViews()
        if (curSelectedTabGroupVo == null) {
            return
        }
        if (curSelectedTabGroupVo.isGroupChild && curSelectedTabGroupVo.childInnerGroups.isNotEmpty()) {
            for ((index, innerGroupVo) in curSelectedTabGroupVo.childInnerGroups.withIndex()) {
                val innerView = LayoutInflater.from(itemView.context).inflate(
                    R.layout.searchfilter_item_filter_tab_inner_content,
                    contentContainer,
                    false
                )
                innerView.findViewById<TextView>(R.id.tv_content_title).text = innerGroupVo.text
                val flexLayout = innerView.findViewById<FixColumnsFlexboxLayout>(R.id.fl_content)
                // A wide inner group puts one button in each row; any other group puts two.
                if (innerGroupVo.isWide) {
                    flexLayout.columnsNumber = 1
                } else {
                    flexLayout.columnsNumber = 2
                }
                // Each inner group gets its own handler, shared by its buttons, so clearing a
                // single choice affects only that group's flexLayout.
                val selectedHelper = InnerGroupSelectHandler(
                    adapter.searchFilterManager,
                    innerGroupVo.text,
                    innerGroupVo,
                    flexLayout
                )
                for (buttonVo in innerGroupVo.child) {
                    // The index passed here is the inner group's position in the tab, not the
                    // button's position.
                    val button = adapter.buttonMaker.createButton(buttonVo, selectedHelper, index)
                    button.layoutParams = FlexboxLayout.LayoutParams(
                        0, SearchFilterDimens.dp44
                    )
                    flexLayout.addView(button)
                }
                contentContainer.addView(innerView)
            }
        }
    }

    /**
     * 用于处理按钮选中事件
     *
     */
    class InnerGroupSelectHandler(
        searchFilterManager: SearchFilterManager,
        groupName: String,
        val innerGroupVo: FilterAllTabInnerGroupVo,
        val flexLayout: FixColumnsFlexboxLayout
    ) : BaseGroupCallback<FilterAllButtonVo>(
        searchFilterManager, groupName
    ) {

        /**
         * After the base call, a deselect clears only this button and its data item. A select in a
         * group with selectionType "1" first clears the layout's buttons and every item in the
         * group, then marks this button.
         */
        override fun onGroupChildSelectChanged(
            buttonVo: FilterAllButtonVo,
            selectButton: StateButton,
            isSelected: Boolean,
            positionInGroup: Int
        ) {
            super.onGroupChildSelectChanged(buttonVo, selectButton, isSelected, positionInGroup)
            if (!isSelected) {
                selectButton.isSelected = false
                buttonVo.isSelected = false
                return
            }
            if (innerGroupVo.selectionType == "1") {
                // 单选，清空上一个选项
                clearSelection(flexLayout)
                for (btnVo in innerGroupVo.child) {
                    btnVo.isSelected = false
                }
            }

            selectButton.isSelected = true
            buttonVo.isSelected = true
        }
    }
}
