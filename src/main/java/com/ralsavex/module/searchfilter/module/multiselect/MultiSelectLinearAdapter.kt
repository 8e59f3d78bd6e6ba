/*
 * Shows grouped multi-select filter options as one flat vertical list of group-title rows and
 * option rows. setData walks each left VO's child groups and adds a title row when the group text
 * is non-empty, followed by one option row per button. Each row's groupIndex then serves directly
 * as its view type. A tap on an enabled option row flips its selected flag, passes the new state
 * to updateSelectedOrder, redraws that row and reports it to the listener.
 */
package com.ralsavex.module.searchfilter.module.multiselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuLeftVo
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView

import app.resources.dimen.DimenUtil
import app.searchfilter.ResourceIds
import app.searchfilter.LayoutResIds
import app.searchfilter.resources.SearchFilterColors
import app.searchfilter.menu.model.FilterMenuItemState

/**
 * 多选筛选线性布局 RecyclerView 适配器
 *
 */
class MultiSelectLinearAdapter : BaseMultiSelectAdapter() {

    /**
     * These values must match the groupIndex literals written in setData, because getItemViewType
     * returns groupIndex unchanged.
     */
    companion object {
        private const val TYPE_ITEM = 0      // 选项项
        private const val TYPE_TITLE = 1     // 分组标题
    }

    /**
     * Each LinearItemViewHolder copies this value when it is created, so the listener should be
     * set before rows are inflated; holders that already exist keep the old value.
     */
    private var onItemSelectedListener: MultiSelectAdapterListener? = null
    private val items: MutableList<FilterMenuItemState> = mutableListOf()

    override fun getItems(): MutableList<FilterMenuItemState> = items

    override fun getItem(position: Int): FilterMenuItemState = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ITEM -> {
                val view = inflater.inflate(LayoutResIds.searchfilter_item_multi_select_linear, parent, false)
                LinearItemViewHolder(view, onItemSelectedListener)
            }
            TYPE_TITLE -> {
                val view = inflater.inflate(LayoutResIds.searchfilter_item_multi_select_linear_title, parent, false)
                LinearTitleViewHolder(view)
            }
            else -> {
                // 未知类型使用不可见的空白占位
                val view = View(parent.context)
                // The zero-size layout params mean a row with an unknown view type takes up no
                // space in the list.
                view.layoutParams = ViewGroup.LayoutParams(0, 0)
                object : RecyclerView.ViewHolder(view) {}
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of the list binds nothing instead of throwing.
        val item = items.getOrNull(position) ?: return
        when (holder) {
            is LinearItemViewHolder -> holder.bind(item, position)
            is LinearTitleViewHolder -> holder.bind(item, position == 0)
            // 空白占位不需要 binding
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Any groupIndex other than 0 or 1 falls through to the blank placeholder in
        // onCreateViewHolder.
        return items[position].groupIndex
    }

    override fun setOnItemSelectedListener(listener: MultiSelectAdapterListener) {
        onItemSelectedListener = listener
    }

    override fun setOnExpandStateChangedListener(listener: ExpandStateChangedListener?) {
        // Linear 模式不需要展开/收起功能，空实现
    }

    override fun setData(
        leftVoList: List<FilterQuickBottomMenuLeftVo>,
        outSelectedItemsOrder: List<String>?,
        leftRvShow: Boolean
    ) {
        // The list is stored and the rows and order are cleared even for empty input, so an empty
        // list leaves the adapter with no rows.
        this.leftVoList = leftVoList
        items.clear()
        selectedItemsOrder.clear()
        if (leftVoList.isEmpty()) {
            notifyDataSetChanged()
            return
        }

        // 🔸 保存初始状态快照
        leftVoList.forEach {
            // Each left VO stores its snapshot before the selection order is rebuilt below.
            it.storeStateSnapshot()
        }

        // 恢复选中顺序
        if (outSelectedItemsOrder != null) {
            selectedItemsOrder.addAll(outSelectedItemsOrder)
        }
        // This runs only after the caller's order has been copied into selectedItemsOrder.
        collectSelectedItems()

        // 遍历左侧 VO 构建展示项
        leftVoList.forEach { leftVo ->
            leftVo.child.forEach { filterVo ->
                // 添加分组标题（如果有文本）
                if (!filterVo.text.isNullOrEmpty()) {
                    items.add(
                        FilterMenuItemState(
                            groupIndex = 1,  // 1 表示标题
                            label = filterVo.text
                        )
                    )
                }

                // 添加该分组下的所有选项
                val groupItems = filterVo.childBtnList.mapIndexed { index, btn ->
                    FilterMenuItemState(
                        groupIndex = 0,  // 0 表示选项
                        filterVo = btn,
                        position = index
                    )
                }
                // The position resets to 0 in each group, so two groups of three buttons give
                // positions 0,1,2,0,1,2. onItemSelected reports this value rather than the adapter
                // position.
                items.addAll(groupItems)
            }
        }
        notifyDataSetChanged()
    }

    /**
     * 线性条目 ViewHolder
     */
    inner class LinearItemViewHolder(
        itemView: View,
        private val listener: MultiSelectAdapterListener?
    ) : RecyclerView.ViewHolder(itemView) {
        private val tvText: ExcludeFontPaddingTextView = itemView.findViewById(ResourceIds.tv_text)
        private val ivIcon: ImageView = itemView.findViewById(ResourceIds.iv_icon)
        /**
         * The value is -1 until bind runs, and taps in that state are ignored.
         */
        private var currentPosition: Int = -1

        init {
            itemView.setOnClickListener {
                val pos = currentPosition
                if (pos != -1) onItemClick(pos)
            }
        }

        private fun onItemClick(position: Int) {
            val item = items[position]
            // Title rows, rows without a button and disabled buttons ignore taps.
            if (item.groupIndex != 0 || item.filterVo?.isEnabled() != true) return

            item.setSelected(!item.isSelected())
            // This is called after the toggle, so it receives the new selected state.
            updateSelectedOrder(item.filterVo!!, item.isSelected())
            notifyItemChanged(position)

            // The second argument is always 0 here, and the first is the index within the group.
            listener?.onItemSelected(
                item.position,
                0,
                item.isSelected(),
                item.filterVo!!.text,
                item.filterVo
            )
        }

        /**
         * currentPosition is the adapter position, kept so the click handler can look up the row.
         */
        fun bind(item: FilterMenuItemState, currentPosition: Int) {
            this.currentPosition = currentPosition
            val filterVo = item.filterVo ?: return

            // 设置文本
            tvText.text = filterVo.text

            // 设置文本颜色
            val textColor = when {
                // Selection is checked first, so an option that is both selected and disabled
                // shows the selected color.
                item.isSelected() -> SearchFilterColors.itemTextSelected
                !filterVo.isEnabled() -> SearchFilterColors.itemTextDisabled
                else -> SearchFilterColors.textFirst
            }
            tvText.setTextColor(textColor)

            // 设置选中图标
            ivIcon.visibility = if (item.isSelected()) View.VISIBLE else View.INVISIBLE

            // 设置可用性
            itemView.isEnabled = filterVo.isEnabled()
        }
    }

    /**
     * 分组标题 ViewHolder
     */
    inner class LinearTitleViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val tvTitle: ExcludeFontPaddingTextView = itemView.findViewById(ResourceIds.tv_title)

        fun bind(item: FilterMenuItemState, isFirstItem: Boolean) {
            tvTitle.text = item.label

            // 设置顶部 margin：第一个标题为 0，其他为 8dp
            val layoutParams = itemView.layoutParams as? ViewGroup.MarginLayoutParams
            if (layoutParams != null) {
                // For example, the title at adapter position 0 gets no top margin, while every
                // later title gets 8dp converted to pixels.
                layoutParams.topMargin = if (isFirstItem) 0 else DimenUtil.dpIntToPx(8)
            }
            itemView.layoutParams = layoutParams
        }
    }

    /**
     * Holders created earlier keep their own listener reference, so clearing this field does not
     * stop their callbacks.
     */
    override fun clear() {
        super.clear()
        items.clear()
        onItemSelectedListener = null
    }

    // ==================== clearSelections ====================

    override fun clearSelections() {
        // 清空所有选项的 selected 状态
        items.forEach { if (it.groupIndex == TYPE_ITEM) it.setSelected(false) }
        // The order is cleared together with the flags so the two do not disagree.
        selectedItemsOrder.clear()
        // The whole list is redrawn because any number of rows may have changed.
        notifyDataSetChanged()
    }
}
