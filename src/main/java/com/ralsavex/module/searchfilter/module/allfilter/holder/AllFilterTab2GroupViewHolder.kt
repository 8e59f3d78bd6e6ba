/*
 * Shows a filter group as a row of image tabs, with the selected tab's buttons stacked below at
 * full width. bind empties the content and removes the tab listener before its early returns, so a
 * row with no tabs, or no tab images, shows only its title. The mapping from selector position to
 * tab, the pending params and the steps for switching tabs work the same way as in the image-tab
 * group holder. ButtonSelectHandler sets each button on its own and never clears the others, so
 * several buttons can be selected at once.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.search.filter.module.R
import app.search.filter.image.FilterViewUtils
import allfilter.groupselect.BaseGroupCallback
import app.searchfilter.resources.SearchFilterDimens
import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.view.TabSelectorView
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupTitleSubgroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllTabGroupVo

class AllFilterTab2GroupViewHolder(adapter: AllFilterAdapter, view: View) :
    BaseHolder(adapter, view) {

    private val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    private val sdvTitleIcon: SimpleDraweeView = itemView.findViewById(R.id.sdv_title_icon)
    private val tabSelectorView: TabSelectorView = itemView.findViewById(R.id.tab_selector_view)
    private val contentContainer: LinearLayout = itemView.findViewById(R.id.content_container)

    fun bind(data: FilterAllGroupTitleSubgroupVo, position: Int) {
        tvTitle.text = data.title
        // The reset comes before the checks, so a recycled row keeps none of its old buttons and
        // cannot call its old listener.
        contentContainer.removeAllViews()
        tabSelectorView.setOnTabSelectedListener { _: Int -> }
        if (data.childTabList.isEmpty()) {
            return
        }
        val imgList = data.childTabList.mapNotNull { tab ->
            tab.img
        }
        // This maps a selector position to its tab index; for tabs [with image, without, with] it
        // is [0, 2].
        val imgTabIndexes = data.childTabList.indices.filter { data.childTabList[it].img != null }
        if (imgList.isEmpty()) {
            return
        }
        tabSelectorView.refreshImgWhenClick = false
        // If the selected tab has no image, indexOf gives -1, and the first image is shown as
        // selected.
        tabSelectorView.setBackgroundImages(imgList, imgTabIndexes.indexOf(data.selectedTabIndex).coerceAtLeast(0))
        val curSelectedTabGroupVo = data.selectedTabGroupVo
        FilterViewUtils.bindImage(sdvTitleIcon, curSelectedTabGroupVo?.activeImg)
        setTab2Content(data, curSelectedTabGroupVo)
        adapter.searchFilterManager.dataProvider.savePendingParams(
            data.style,
            data.text,
            curSelectedTabGroupVo?.style ?: "",
            curSelectedTabGroupVo?.text ?: ""
        )
        // The flags are read from the tab selected at bind time, before it is unselected, and they
        // decide whether the adapter refreshes all data or reports a change.
        tabSelectorView.setOnTabSelectedListener { index: Int ->
            val hasSelectedRefreshChild = curSelectedTabGroupVo?.hasSelectedRefreshChild() ?: false
            val hasSelectedChild = curSelectedTabGroupVo?.hasSelectedChild() ?: false
            curSelectedTabGroupVo?.setToUnselected(null)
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
            // Rebinding runs bind again, which builds the newly selected tab's buttons.
            adapter.notifyItemChanged(position)
            if (hasSelectedRefreshChild) {
                adapter.refreshAllData()
            }
            if (hasSelectedChild) {
                adapter.onItemSelectChanged()
            }
        }
    }

    private fun setTab2Content(
        groupVo: FilterAllGroupTitleSubgroupVo, curSelectedTabGroupVo: FilterAllTabGroupVo?
    ) {
        // The tab comes from groupVo.selectedTabGroupVo. With none selected this returns before
        // the container is touched, so it relies on the removeAllViews already done in bind.
        val tabGroupVo = groupVo.selectedTabGroupVo ?: return
        contentContainer.removeAllViews()
        if (tabGroupVo.isBtnChild && tabGroupVo.childBtnList.isNotEmpty()) {
            // All buttons in the tab share one handler, named by the tab's text.
            val buttonSelectHandler = ButtonSelectHandler(adapter.searchFilterManager, tabGroupVo.text)
            for ((index, buttonVo) in tabGroupVo.childBtnList.withIndex()) {
                val button = adapter.buttonMaker.createButton(buttonVo, buttonSelectHandler, index)
                // Each button spans the full width at dp44 high, with a dp8 gap below it.
                button.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    SearchFilterDimens.dp44
                ).apply {
                    bottomMargin = SearchFilterDimens.dp8
                }
                contentContainer.addView(button)
            }
        }
    }


    /**
     * 用于处理按钮选中事件
     *
     */
    class ButtonSelectHandler(searchFilterManager: SearchFilterManager, groupName: String) :
        BaseGroupCallback<FilterAllButtonVo>(
            searchFilterManager, groupName
        ) {

        /**
         * After the base call, the button and its data item are set to the new state; the other
         * buttons in the group are left as they are.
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
            selectButton.isSelected = true
            buttonVo.isSelected = true
        }
    }
}
