/*
 * Binds a quick-filter group row whose first-level tabs are image tabs and whose selected tab
 * shows a vertical list of buttons. bind fills the title, selector and icon, builds the content
 * from the group's selected tab and reports exposure through the adapter. A tab click clears the
 * old tab, records the new index on the group data and asks the adapter to rebind this row, which
 * rebuilds everything. Button clicks toggle the item's selection and report it through
 * outCallback.
 */
package com.ralsavex.module.searchfilter.module.quickfilter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.searchfilter.module.quickfilter.QuickFilterGroupAdapter
import com.ralsavex.module.searchfilter.view.TabSelectorView
import com.ralsavex.module.searchfilter.vo.filter.FilterImgVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickItemGroupVo

import com.ralsavex.searchfilter.lib.R
import com.ralsavex.searchfilter.lib.resources.DetailViewBinder
import app.search.filter.image.ButtonFactory
import app.search.filter.image.FilterViewUtils as FilterImgSupport

/**
 * Tab2的ViewHolder
 */
@NBSInstrumented
class Tab2GroupViewHolder(view: View, val adapter: QuickFilterGroupAdapter) :
    RecyclerView.ViewHolder(view) {
    //标题
    val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
    //标题icon
    val sdvTitleIcon: SimpleDraweeView = itemView.findViewById(R.id.sdv_title_icon)
    //一级Tab
    val tabSelectorView: TabSelectorView = itemView.findViewById(R.id.tab_selector_view)
    //内容区域
    val contentContainer: LinearLayout = itemView.findViewById(R.id.content_container)

    /**
     * 显示绑定
     */
    fun bind(data: FilterQuickItemGroupVo, position: Int) {
        //绑定标题
        tvTitle.text = data.text
        // With no tabs, only the title is bound and content left from an earlier group is cleared.
        if (data.childTabList.isEmpty()) {
            // Resets a reused holder: removes old buttons, clears the icon and swaps in a no-op
            // listener so no earlier group's data is touched.
            contentContainer.removeAllViews()
            FilterImgSupport.bindImage(sdvTitleIcon, null)
            tabSelectorView.setOnTabSelectedListener { }
            return
        }
        val tabImgList = ArrayList<FilterImgVo>()
        // Holds the original childTabList index for each selector position, because tabs without
        // an image are left out of tabImgList.
        val tabIndexList = ArrayList<Int>()
        data.childTabList.forEachIndexed { tabIndex, tab ->
            tab.img?.let { img ->
                tabImgList.add(img)
                tabIndexList.add(tabIndex)
            }
        }
        //设置tab点击不需要刷新图片
        tabSelectorView.refreshImgWhenClick = false
        // The stored tab index is turned into a selector position. For tabIndexList [1, 3] and
        // selectedTabIndex 3 this gives position 1. An index not in the list gives -1, coerced to
        // 0.
        tabSelectorView.setBackgroundImages(
            tabImgList,
            tabIndexList.indexOf(data.selectedTabIndex).coerceAtLeast(0)
        )

        //绑定上级筛选的图片
        val selectedTabGroupVo = data.selectedTabGroupVo
        FilterImgSupport.bindImage(sdvTitleIcon, selectedTabGroupVo?.activeImg)
        setTab2Content(data)
        //记录曝光入口
        adapter.recordUserWantClickTab(
            data.style, data.text ?: "",
            selectedTabGroupVo?.style ?: "", selectedTabGroupVo?.text ?: ""
        )
        //选中事件处理
        tabSelectorView.setOnTabSelectedListener { index ->
            //点击统计-参数前置
            val hadSelectedRefreshChild =
                selectedTabGroupVo?.hasSelectedRefreshChild() ?: false
            // Read before setToUnselected clears the old tab, which would otherwise make both
            // flags false.
            val hasSelectedChild = selectedTabGroupVo?.hasSelectedChild() ?: false
            selectedTabGroupVo?.setToUnselected(null)
            // Selector position index is mapped back to the tab's index in childTabList before it
            // is stored.
            data.setSelectedTab(tabIndexList[index])
            //曝光统计
            val quickTabGroupVo = data.selectedTabGroupVo
            if (quickTabGroupVo != null) {
                adapter.recordUserWantClickTab(
                    data.style, data.text ?: "",
                    quickTabGroupVo.style, quickTabGroupVo.text ?: ""
                )
            }
            // Rebinding this row re-runs bind with the newly selected tab, rebuilding icon and
            // buttons.
            adapter.notifyItemChanged(
                (position)
            )
            //点击统计
            if (hasSelectedChild) {
                adapter.outCallback?.onGroupChildUnselected(hadSelectedRefreshChild)
            }
        }
    }

    /**
     * 设置选中Tab对应内容
     */
    private fun setTab2Content(groupVo: FilterQuickItemGroupVo) {
        //选中的Tab
        val selectedTabVo = groupVo.selectedTabGroupVo
        if (selectedTabVo == null) {
            return
        }
        // Old buttons are removed so that a rebind does not append to them.
        contentContainer.removeAllViews()
        //选中Tab是Button的一级筛选，直接遍历展示Button
        if (selectedTabVo.isBtnChild
            && selectedTabVo.childBtnList.isNotEmpty()
        ) {
            // Only tabs with button children and a non-empty list get content.
            selectedTabVo.childBtnList.forEach { btnVo ->
                //创建一个Button
                val quickFilterBtn = ButtonFactory
                    .createButton(itemView.context, btnVo)
                quickFilterBtn.tag = btnVo
                quickFilterBtn.setOnClickListener {
                    //禁用的child不让点击
                    if (!btnVo.isEnabled()) return@setOnClickListener
                    //获取之前是否被选中状态，根据此改变选中状态
                    val willSelectState = !quickFilterBtn.isSelected
                    //改变选中状态
                    btnVo.isSelected = willSelectState
                    quickFilterBtn.isSelected = willSelectState
                    //点击统计
                    adapter.outCallback?.onGroupChildSelectChanged(
                        btnVo, btnVo.needRefresh(),
                        selectedTabVo.text ?: "", selectedTabVo.childBtnList.indexOf(btnVo)
                    )
                }
                //设置一个布局
                quickFilterBtn.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DetailViewBinder.dp44
                ).apply {
                    // Buttons stack full width at dp44 high, with a dp8 gap below each one.
                    bottomMargin = DetailViewBinder.dp8
                }
                contentContainer.addView(quickFilterBtn)
            }
        }
    }
}
