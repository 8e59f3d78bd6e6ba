/*
 * Binds one quick-filter group row: its first-level tabs appear as images in a tab selector, and
 * the selected tab's content is listed below them. bind sets the title and builds the selector's
 * image list. It loads the selected tab's active image into the title icon, fills the content area
 * and reports exposure through the adapter. Picking another tab clears the old tab's selections,
 * stores the new tab on the group data and asks the adapter to rebind this row, so the view is
 * rebuilt from the data. Second-level buttons write their selection into their item objects and
 * report each change through outCallback.
 */
package com.ralsavex.module.searchfilter.module.quickfilter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexboxLayout
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.searchfilter.module.quickfilter.QuickFilterGroupAdapter
import com.ralsavex.module.searchfilter.view.FixColumnsFlexboxLayout
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.view.TabSelectorView
import com.ralsavex.module.searchfilter.vo.filter.FilterImgVo
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickItemGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickTabGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickTabInnerGroupVo

import com.ralsavex.searchfilter.lib.R
import com.ralsavex.searchfilter.lib.resources.DetailViewBinder
import app.search.filter.image.ButtonFactory
import app.search.filter.image.FilterViewUtils as FilterImgSupport

/**
 * Tab1的ViewHolder
 */
@NBSInstrumented
class Tab1GroupViewHolder(view: View, val adapter: QuickFilterGroupAdapter) :
    RecyclerView.ViewHolder(view) {

    //标题
    private val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)

    //标题icon
    private val sdvTitleIcon = itemView.findViewById<SimpleDraweeView>(R.id.sdv_title_icon)

    //一级Tab
    private val tabSelector = itemView.findViewById<TabSelectorView>(R.id.tab_selector)

    //一级Tab对应内容区域
    private val contentContainer = itemView.findViewById<LinearLayout>(R.id.content_container)


    @SuppressLint("SetTextI18n")
    fun bind(data: FilterQuickItemGroupVo, position: Int) {
        //设置标题
        tvTitle.text = data.text

        // With no tabs, or no tab that has an image, only the title is bound, the icon, content
        // and tab listener are cleared, and the method stops before touching the selector.
        if (data.childTabList.isEmpty()) {
            clearTab1()
            return
        }
        // Tabs without an image are skipped, so the selector's positions differ from childTabList
        // positions; tabImgIndexes keeps, for each selector position, the tab's original index.
        val tabImgList = ArrayList<FilterImgVo>()
        val tabImgIndexes = ArrayList<Int>()
        data.childTabList.forEachIndexed { tabIndex, tab ->
            tab.img?.let {
                tabImgList.add(it)
                tabImgIndexes.add(tabIndex)
            }
        }
        if (tabImgList.isEmpty()) {
            clearTab1()
            return
        }
        tabSelector.refreshImgWhenClick = false
        // Maps the stored tab index to a selector position. With tabs 0 and 2 having images and
        // tab 1 not, tabImgIndexes is [0, 2]: a selectedTabIndex of 2 gives position 1, and a
        // selectedTabIndex of 1 gives -1, which is coerced to 0.
        val defaultTabIndex = tabImgIndexes.indexOf(data.selectedTabIndex).coerceAtLeast(0)
        //设置一级Tab，当有多个Tab时，会定位到defaultTabIndex对应项
        tabSelector.setBackgroundImages(tabImgList, defaultTabIndex)
        //给上级icon绑定选中Tab的图片
        val selectedTabGroupVo = data.selectedTabGroupVo
        // selectedTabGroupVo is captured here, so the listener below always acts on the tab that
        // was selected when this bind ran, not on the newly clicked one.
        FilterImgSupport.bindImage(sdvTitleIcon, selectedTabGroupVo?.activeImg)

        setTab1Content(selectedTabGroupVo)
        //记录组的曝光和一级Tab的曝光
        adapter.recordUserWantClickTab(
            data.style, data.text ?: "",
            selectedTabGroupVo?.style ?: "", selectedTabGroupVo?.text ?: ""
        )
        //设置一级Tab选中事件监听
        tabSelector.setOnTabSelectedListener { index ->
            //点击统计-参数前置
            val hadSelectedRefreshChild =
                selectedTabGroupVo?.hasSelectedRefreshChild() ?: false
            // Both flags are read before setToUnselected, because unselecting the old tab would
            // make them report false.
            val hasSelectedChild = selectedTabGroupVo?.hasSelectedChild() ?: false
            //改变状态需要放在通知回调之前
            selectedTabGroupVo?.setToUnselected(null)
            //需要把选中状态最终设置给列表，否则数据变脏了
            data.setSelectedTab(tabImgIndexes[index])
            //记录曝光
            val quickFilterTabGroup = data.selectedTabGroupVo
            // The lookup runs after setSelectedTab, so it reads the newly chosen tab.
            if (quickFilterTabGroup != null) {
                adapter.recordUserWantClickTab(
                    data.style, data.text ?: "",
                    quickFilterTabGroup.style, quickFilterTabGroup.text ?: ""
                )
            }
            // Rebinding runs bind again, which rebuilds the selector, icon and content for the new
            // tab and installs a fresh listener.
            adapter.notifyItemChanged(
                (position)
            )
            //点击统计
            if (hasSelectedChild) {
                // Sent only when the previous tab really lost a selection, telling the callback
                // whether a refresh-triggering child was among them.
                adapter.outCallback?.onGroupChildUnselected(hadSelectedRefreshChild)
            }
        }
    }


    /**
     * Resets what a reused holder may still show from an earlier group. The no-op listener keeps
     * an old listener from acting on that group's data.
     */
    private fun clearTab1() {
        FilterImgSupport.bindImage(sdvTitleIcon, null)
        setTab1Content(null)
        tabSelector.setOnTabSelectedListener { }
    }

    /**
     * 处理选中的一级Tab
     */
    @SuppressLint("SetTextI18n")
    private fun setTab1Content(selectedTabGroupVo: FilterQuickTabGroupVo?) {
        // Cleared first so that rebinding never stacks new rows on old ones; with a null tab the
        // area is simply left empty.
        contentContainer.removeAllViews()
        if (selectedTabGroupVo == null) {
            return
        }
        //如果是组内的筛选，需要遍历绑定下级筛选项
        if (selectedTabGroupVo.isGroupChild
            && selectedTabGroupVo.childInnerGroups.isNotEmpty()
        ) {
            // Each inner group becomes one inflated row holding a title and a flexbox of its
            // buttons. Tabs that are not group children, or have no inner groups, show no content.
            selectedTabGroupVo.childInnerGroups.forEach { innerGroup ->
                //创建li对应的view
                val itemView = LayoutInflater
                    .from(this@Tab1GroupViewHolder.itemView.context)
                    .inflate(
                        (R.layout.searchfilter_item_filter_quick_tab_content),
                        contentContainer, false
                    )
                //设置li标题
                itemView.findViewById<TextView>(R.id.tv_content_title).text = innerGroup.text
                //在item的view中绑定对应的筛选项
                val quickFilterTabContentViewGroup = itemView.findViewById<FixColumnsFlexboxLayout>(
                    R.id.fl_content
                )
                val btnCount = innerGroup.child.size
                // j is the button's index within its inner group and is reported as its position
                // on click.
                for (j in 0 until btnCount) {
                    //根据筛选对应类型显示item的View
                    val itemBtnView = createTabButton(
                        innerGroup, innerGroup.child[j],
                        quickFilterTabContentViewGroup, j
                    )
                    quickFilterTabContentViewGroup.addView(itemBtnView)
                }
                contentContainer.addView(itemView)
            }
        }
    }


    /**
     * 获取二级筛选需要显示的Button
     */
    private fun createTabButton(
        innerGroup: FilterQuickTabInnerGroupVo, btnVo: FilterMenuButtonItemVo,
        parent: FixColumnsFlexboxLayout, position: Int
    ): StateButton {
        //创建一个Button
        val childCtv = ButtonFactory.createButton(
            itemView.context, btnVo
        )
        // The tag lets the single-select loop reach each sibling's item object from its view.
        childCtv.tag = btnVo
        //点击事件
        childCtv.setOnClickListener {
            //禁用的child不让点击
            if (!btnVo.isEnabled()) return@setOnClickListener
            //获取之前是否被选中状态，根据此改变选中状态
            val willSelectState = !childCtv.isSelected
            //如果之前没选中，现在是要变成选中并且是单选的，则以前被选中的都要取消选中
            if (willSelectState
                && innerGroup.selectionType == "1"
            ) {
                // Runs only in single-select mode ("1") when selecting. It walks the buttons of
                // this inner group's flexbox only, clearing both view and item state. Deselecting
                // in single-select mode, or any click in other modes, toggles just this button.
                val count = parent.childCount
                for (i in 0 until count) {
                    val btn = parent.getChildAt(i)
                    if (btn is StateButton) {
                        btn.isSelected = false
                        (btn.tag as? FilterMenuButtonItemVo)?.apply {
                            isSelected = false
                        }
                    }
                }
            }
            //改变选中状态
            btnVo.isSelected = willSelectState
            // Item and view are both updated, so a later rebind, which reads the item, shows the
            // same state.
            childCtv.isSelected = willSelectState
            //点击统计
            adapter.outCallback?.onGroupChildSelectChanged(
                btnVo, btnVo.needRefresh(),
                innerGroup.getGroupName(), position
            )
        }
        //设置一个布局，不写宽度0，所有view占满FlexboxLayout
        childCtv.layoutParams = FlexboxLayout.LayoutParams(
            0, DetailViewBinder.dp44
        )
        return childCtv
    }
}
