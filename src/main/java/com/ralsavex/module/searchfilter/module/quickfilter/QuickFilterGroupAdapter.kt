/*
 * Renders each FilterQuickItemGroupVo of the quick-filter group list with one of five holder
 * types, chosen by getItemViewType. The adapter works directly on the mutable list passed in, so
 * refreshData and reset change that same list. originList is a deep copy taken at construction,
 * and refreshData does not update it. Holders receive the adapter itself. recordUserWantClickTab
 * saves tab clicks through the data provider, and outCallback is the slot for an external receiver
 * of child selection changes.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.searchfilter.LayoutResIds
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.quickfilter.holder.BtnGroupViewHolder
import com.ralsavex.module.searchfilter.module.quickfilter.holder.EmptyViewHolder
import com.ralsavex.module.searchfilter.module.quickfilter.holder.ParentBtnGroupViewHolder
import com.ralsavex.module.searchfilter.module.quickfilter.holder.Tab1GroupViewHolder
import com.ralsavex.module.searchfilter.module.quickfilter.holder.Tab2GroupViewHolder
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickItemGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickTabGroupVo

/**
 * 系统筛选 adapter
 *
 * @ClassName QuickFilterGroupAdapter
 * */
class QuickFilterGroupAdapter(
    private val searchFilterManager: SearchFilterManager,
    internal val list: MutableList<FilterQuickItemGroupVo>,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val VIEW_TYPE_DEFAULT = 0
        private const val VIEW_TYPE_TAB1 = 1
        private const val VIEW_TYPE_TAB2 = 2
        private const val VIEW_TYPE_EMPTY = 3
        private const val VIEW_TYPE_PARENT_BTN = 4
    }

    /**
     * The copy is built from cloneItemGroup results, so later edits to list items do not change
     * it; it is a var and is replaced only by outside assignment.
     */
    var originList: List<FilterQuickItemGroupVo> = deepClone(list)

    init {
        list.forEach {
            // 默认提前下载 119 图
            it.preDownload119Img()
        }
    }

    private fun deepClone(list: List<FilterQuickItemGroupVo>): List<FilterQuickItemGroupVo> {
        return ArrayList<FilterQuickItemGroupVo>(list.size).apply {
            list.forEach {
                add(it.cloneItemGroup())
            }
        }
    }

    fun getList() = list

    fun refreshData(child: List<FilterQuickItemGroupVo>) {
        // The list instance is cleared and refilled rather than replaced, so any other holder of
        // the same list sees the new items.
        list.clear()
        list.addAll(child)
        notifyDataSetChanged()
    }

    fun reset(refreshCallback: (hasChildSelected: Boolean) -> Unit) {
        var hasChildSelected = false
        list.forEach {
            // Each group is checked for a selected refresh child before it is unselected, and the
            // check stops once one is found; for example, three groups with only the second
            // selected give true.
            if (!hasChildSelected && it.hasSelectedRefreshChild()) {
                hasChildSelected = true
            }
            it.setToUnselected(null)
        }
        notifyDataSetChanged()
        // The callback runs after the views are invalidated and passes whether any group had a
        // selected refresh child.
        refreshCallback(hasChildSelected)
    }


    override fun getItemViewType(position: Int): Int {
        // Out-of-range positions and tab groups with no selected tab render as empty; a tab group
        // with isGroupChild maps to TAB1 even if isBtnChild is also set.
        val child = list.getOrNull(position) ?: return VIEW_TYPE_EMPTY
        return if (child.isTabChild) {
            val group: FilterQuickTabGroupVo = child.selectedTabGroupVo ?: return VIEW_TYPE_EMPTY
            if (group.isGroupChild) {
                VIEW_TYPE_TAB1
            } else if (group.isBtnChild) {
                VIEW_TYPE_TAB2
            } else {
                VIEW_TYPE_EMPTY
            }
        } else {
            // 121 视图展示父级按钮
            if (child.isBtnChild && child.is121BtnChild) VIEW_TYPE_PARENT_BTN else VIEW_TYPE_DEFAULT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EmptyViewHolder 无需处理
        if (holder is EmptyViewHolder) return
        val vo = list.getOrNull(position) ?: return
        when (holder) {
            is BtnGroupViewHolder -> holder.bind(vo, position)
            is Tab1GroupViewHolder -> holder.bind(vo, position)
            is Tab2GroupViewHolder -> holder.bind(vo, position)
            is ParentBtnGroupViewHolder -> holder.bind(vo, position)
            else -> Unit
        }
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // 选中态变化只更新按钮状态，不重绑整条
        if (payloads.contains("quickfilter_parent_btn_update_state")) {
            if (holder is ParentBtnGroupViewHolder) {
                val vo = list.getOrNull(position) ?: return
                holder.updateStates(vo)
                return
            }
        }
        onBindViewHolder(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // VIEW_TYPE_DEFAULT and any unknown type fall to BtnGroupViewHolder; every holder except
        // the empty one gets this adapter.
        return when (viewType) {
            VIEW_TYPE_TAB1 -> Tab1GroupViewHolder(
                inflater.inflate(LayoutResIds.searchfilter_item_filter_quick_tab1, parent, false),
                this
            )
            VIEW_TYPE_TAB2 -> Tab2GroupViewHolder(
                inflater.inflate(LayoutResIds.searchfilter_item_filter_quick_tab2, parent, false),
                this
            )
            VIEW_TYPE_EMPTY -> EmptyViewHolder(
                inflater.inflate(LayoutResIds.searchfilter_item_filter_empty, parent, false)
            )
            VIEW_TYPE_PARENT_BTN -> ParentBtnGroupViewHolder(
                inflater.inflate(LayoutResIds.searchfilter_item_filter_quick_parent_btn_group, parent, false),
                this
            )
            else -> BtnGroupViewHolder(
                inflater.inflate(LayoutResIds.searchfilter_item_filter_quick_group, parent, false),
                this
            )
        }
    }

    var outCallback: OutChildButtonSelectedChangedCallback? = null

    fun recordUserWantClickTab(style: String, text: String, tabStyle: String, tabText: String) {
        // Forwards the four strings unchanged to the data provider as pending parameters.
        searchFilterManager.getDataProvider().savePendingParams(
            style, text, tabStyle, tabText
        )
    }
}
