/*
 * Shows filter options in a RecyclerView grid as one flat list of FilterMenuItemState rows, where
 * groupIndex picks the row kind: 0 a selectable button, 1 and 2 group titles, 3 a
 * view-more/collapse button, 4 a left-menu title. setData turns the left menu list into
 * originalItems, which holds every row, and items, which holds the rows on screen, folding long
 * groups behind a more button. Clicking a more button inserts the hidden rows of its group into
 * items or removes them again, and expandedGroups tracks the open groups by title. Clicking a
 * button toggles its selection, copies the new state to other buttons with the same value, and
 * reports it to the listener.
 */
package com.ralsavex.module.searchfilter.module.multiselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.menu.model.FilterMenuItemState
import app.searchfilter.resources.SearchFilterDimens
import app.util.text.StringUtils2
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.autotrack.sdk.AutoTrackClick
import com.ralsavex.module.searchfilter.view.TwoLineButton
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuLeftVo

/**
 * 多选GridAdapter实现
 */
@NBSInstrumented
class MultiSelectGridAdapter : BaseMultiSelectAdapter() {

    /**
     * Rows currently shown; its indices are the adapter positions, and it grows or shrinks as
     * groups are unfolded or folded.
     */
    private val items = mutableListOf<FilterMenuItemState>()
    // 记录原始数据（未折叠的完整列表）
    private val originalItems = mutableListOf<FilterMenuItemState>()
    // expandedGroups: 存储已展开的分组Label
    private val expandedGroups = mutableSetOf<String>()
    /**
     * Read only when a button ViewHolder is created, so each holder keeps the listener that was
     * set at that moment; setting a new listener later does not reach holders that already exist.
     */
    private var onItemSelectedListener: MultiSelectAdapterListener? = null

    companion object {
        /**
         * Payload sent by notifyPositionsChanged so that a bind only refreshes the stored click
         * position of a button holder instead of redrawing it.
         */
        private const val PAYLOAD_POSITION_CHANGED = "position_changed"
        /**
         * A group is folded only when it has more than 9 buttons, and a folded group then shows
         * EXPANDABLE_LIMIT - 1 = 8 of them; a group of exactly 9 is shown whole.
         */
        private const val EXPANDABLE_LIMIT = 9
    }

    /**
     * 清除当前适配器中的数据及内部状态。
     * <p>此方法会重置适配器的所有展示数据、分组展开状态及外部监听器。</p>
     */
    override fun clear() {
        super.clear()
        items.clear()
        originalItems.clear()
        expandedGroups.clear()
        onItemSelectedListener = null
        expandStateChangedListener = null
    }

    override fun setOnItemSelectedListener(listener: MultiSelectAdapterListener) {
        this.onItemSelectedListener = listener
    }

    /**
    * 清除当前所有项的选中状态。
    * <p>遍历原始数据列表，将组索引为0（即普通选项）的项
    * 的选中标志重置为false，并触发UI重新绘制以反映状态变更。
    * </p>
    */
    override fun clearSelections() {
        // Walks originalItems rather than items so that buttons hidden in a folded group are
        // cleared too; title and more-button rows are skipped.
        originalItems.forEach { item ->
            if (item.groupIndex == 0) {
                item.setSelected(false)
            }
        }
        // A full refresh, because the cleared rows may be anywhere in items.
        notifyDataSetChanged()
    }

    override fun getItems(): MutableList<FilterMenuItemState> {
        return items
    }

    override fun getItem(position: Int): FilterMenuItemState {
        return items[position]
    }

    /**
    * 根据位置返回视图类型。
    * <p>通过当前 RecyclerView 中对应位置项的分组索引，
    * 直接映射到 ViewHolder 的类型，以支持多项复用。
    * </p>
    *
    * @return 视图类型编号，对应 FilterMenuItemState 的分组索引
    */
    override fun getItemViewType(position: Int): Int {
        // 对于所有视图项（包括更多按钮），使用分组索引作为viewType
        return items[position].groupIndex
    }

    /**
    * 返回数据集中项的总数。
    * <p>
    * 该数值与适配器内部存储的条目列表大小保持同步。
    * </p>
    */
    override fun getItemCount(): Int {
        // 使用items列表的实际大小，items列表在展开/收起时会动态变化
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // An empty payload list means a full bind; a list holding PAYLOAD_POSITION_CHANGED only
        // moves the click position of a button holder, and any other payload is ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (payloads.contains(PAYLOAD_POSITION_CHANGED)) {
            // 只更新位置信息
            if (holder is ItemViewHolder) {
                holder.updatePosition(position)
            }
        }
    }

    /**
    * 当列表项需要显示在 RecyclerView 时调用，负责将 ViewHolder 与数据绑定。
    * <p>通过位置获取对应的 FilterMenuItemState，并根据其所属组
    * （按钮、标题、展开/收起按钮等）执行相应的绑定或交互逻辑。</p>
    * <p>对按钮项会绑定数据与位置；对标题组会调用相应 ViewHolder 的 bind 方法；
    * 对展开按钮组会根据展开状态切换标签文字和箭头角度，并在点击时切换展开状态、
    * 加载或移除后续项，同时通知外部状态变化。</p>
    *
    * @param holder 当前要绑定数据的 RecyclerView.ViewHolder 实例
    * @param position 该项在适配器中的位置索引
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        // 检查位置有效性，避免索引越界
        val item = items.getOrNull(position) ?: return

        // A row with an unknown groupIndex gets the plain holder from onCreateViewHolder, which
        // matches no branch here, so nothing is bound to it.
        when (holder) {
            is ItemViewHolder -> {
                holder.bind(item, position)
            }
            is TitleLargeViewHolder -> {
                holder.bind(item)
            }
            is TitleSmallViewHolder -> {
                holder.bind(item)
            }
            is TitleType118ViewHolder -> {
                holder.bind(item, position)
            }
            is MoreButtonViewHolder -> {
                val group = item.label
                // The expanded state is read once and captured by the click lambda; expanding or
                // collapsing calls notifyItemChanged on this row, so the button is rebound with
                // the new state and a new lambda before the next click.
                val isExpanded = group in expandedGroups
                holder.bind(isExpanded) {
                    // 切换展开状态
                    if (isExpanded) {
                        // The label is removed before collapsing and added before expanding, so
                        // expandedGroups already matches the new state when the listener below
                        // runs.
                        expandedGroups.remove(item.label)
                        handleGroupCollapse(item.label)
                    } else {
                        // A null label is stored as an empty string, but handleGroupExpand returns
                        // at once for null, so no rows are inserted in that case.
                        expandedGroups.add(item.label ?: "")
                        handleGroupExpand(item.label)
                    }

                    // Runs after every click, whether or not the group was found and rows actually
                    // moved.
                    expandStateChangedListener?.onExpandStateChanged()
                }
            }
        }
    }

    // 按钮ViewHolder
    @NBSInstrumented
    internal inner class ItemViewHolder(
        itemView: View,
        private val listener: MultiSelectAdapterListener?
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout inflated for view type 0 must itself be a TwoLineButton, or this cast throws.
         */
        private val twoLineButton: TwoLineButton = itemView as TwoLineButton

        /**
         * Adapter position recorded at bind; -1 equals RecyclerView.NO_POSITION, so a click before
         * the first bind does nothing.
         */
        private var currentPosition: Int = -1

        init {
            itemView.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it);
                AutoTrackClick.autoTrackOnClick(it)
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClick(currentPosition)
                }
                NBSActionInstrumentation.onClickEventExit();
            }
            twoLineButton.allowTwoLineWithSubText = true
        }

        private fun onItemClick(position: Int) {
            // Reads items at the stored position, which notifyPositionsChanged keeps current after
            // rows above this one are inserted or removed.
            val item = items[position]
            // Only rows with groupIndex 0 toggle; a click on any other row does nothing.
            if (item.groupIndex == 0) {
                item.setSelected(!item.isSelected())
                // Passes the new selected state to updateSelectedOrder; a row with no filterVo
                // skips this step.
                item.filterVo?.let { updateSelectedOrder(it, item.isSelected()) }
                // 同步处理
                syncSelect(item)
                // syncSelect has already refreshed the other visible rows with the same value;
                // this line refreshes the clicked row itself.
                notifyItemChanged(position)
                // Reports item.position, which is the index of the button inside its own group as
                // set in setData, not the adapter position; the second argument is always 0, and a
                // missing text becomes an empty string.
                listener?.onItemSelected(item.position, 0, item.isSelected(), item.filterVo?.text ?: "", item.filterVo)
            }
        }

        fun bind(item: FilterMenuItemState, position: Int) {
            // Saved so that the click handler can find this row in items.
            this.currentPosition = position
            item.filterVo?.run {
                twoLineButton.setData(this.getText(), this.getSubText(), this.isEnabled(), item.isSelected())
            }
        }

        /**
         * Called for PAYLOAD_POSITION_CHANGED binds, so the click target follows the row after
         * rows above it move, without redrawing the button.
         */
        fun updatePosition(newPosition: Int) {
            currentPosition = newPosition
        }
    }

    // 大标题ViewHolder
    internal inner class TitleLargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(ResourceIds.tv_title)

        fun bind(item: FilterMenuItemState) {
            tvTitle.text = item.label
        }
    }

    // 小标题ViewHolder
    internal inner class TitleSmallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(ResourceIds.tv_title)

        fun bind(item: FilterMenuItemState) {
            tvTitle.text = item.label
        }
    }

    // 更多按钮ViewHolder
    @NBSInstrumented
    internal inner class MoreButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvText: TextView = itemView.findViewById(ResourceIds.tv_text)
        private val ivArrow: ImageView = itemView.findViewById(ResourceIds.iv_arrow)

        /**
         * When expanded, the row shows the collapse text with the arrow turned 180 degrees; when
         * folded, it shows the view-more text with the arrow at 0.
         */
        fun bind(isExpanded: Boolean, onClick: () -> Unit) {
            if (isExpanded) {
                tvText.text = "收起更多"
                ivArrow.rotation = 180f
            } else {
                tvText.text = "查看更多"
                ivArrow.rotation = 0f
            }

            // Replaced on every bind, so a click always runs the onClick from the latest bind.
            itemView.setOnClickListener {
                NBSActionInstrumentation.onClickEventEnter(it);
                StringUtils2.autoTrackAndInvoke(AutoTrackClick, it, onClick)
            }
        }
    }

    // 自定义Type = 118 标题ViewHolder
    internal inner class TitleType118ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvTitle: TextView = itemView.findViewById(ResourceIds.tv_title)

        fun bind(item: FilterMenuItemState, position: Int) {
            tvTitle.text = item.label
            // The cast holds because RecyclerView.LayoutParams extends MarginLayoutParams; the row
            // at position 0 gets the dp8 top margin and every other row gets dp12.
            val layoutParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = if (position == 0) {
                SearchFilterDimens.dp8
            } else {
                SearchFilterDimens.dp12
            }
            // Assigning the params back makes the view lay out again with the new margin.
            itemView.layoutParams = layoutParams
        }
    }

    // 创建ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the row's groupIndex from getItemViewType, so the branches below use the
        // same codes 0 to 4.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> { // 按钮
                val view = inflater.inflate(
                    LayoutResIds.searchfilter_item_multi_select,
                    parent,
                    false
                )
                ItemViewHolder(view, onItemSelectedListener)
            }
            1 -> { // 大标题
                val view = inflater.inflate(
                    LayoutResIds.searchfilter_item_multi_select_title_large,
                    parent,
                    false
                )
                TitleLargeViewHolder(view)
            }
            2 -> { // 小标题
                val view = inflater.inflate(
                    LayoutResIds.searchfilter_item_multi_select_title_small,
                    parent,
                    false
                )
                TitleSmallViewHolder(view)
            }
            3 -> { // 更多按钮
                val view = inflater.inflate(
                    LayoutResIds.searchfilter_search_filter_menu_expand_item,
                    parent,
                    false
                )
                MoreButtonViewHolder(view)
            }
            4 -> { // 自定义Type = 118 标题
                val view = inflater.inflate(
                    LayoutResIds.searchfilter_item_multi_select_title_118,
                    parent,
                    false
                )
                TitleType118ViewHolder(view)
            }
            else -> {
                // 默认情况使用普通视图
                val view = View(parent.context)
                // A zero-size view, so rows with an unknown groupIndex take no space and show
                // nothing.
                view.layoutParams = ViewGroup.LayoutParams(0, 0)
                object : RecyclerView.ViewHolder(view) {}
            }
        }
    }

    /**
    * 设置并处理左侧快速筛选菜单数据。
    * <p>保存左侧列表并清空当前数据、展开状态及已选项顺序，若列表为空则直接刷新并返回。
    * 否则先对各左侧菜单的状态进行快照，保存外部传入的已选项顺序并收集已经被选中的菜单项，随后遍历列表：
    * <br>- 若需要展示左侧列表且文本非空，则将该菜单作为标题加入结果列表；
    * <br>- 统计该菜单下子项的非空文本数量，决定是否展示分组标题及启用展开限制；
    * <br>- 为每个子项创建状态项并加入原始列表，按需处理展开/折叠逻辑；
    * <br>- 将处理后的列表加入到结果列表中。
    * <br>最终完成数据构建后，调用 notifyDataSetChanged 通知视图更新。
    * </p>
    */
    override fun setData(
        leftVoList: List<FilterQuickBottomMenuLeftVo>,
        outSelectedItemsOrder: List<String>?,
        leftRvShow: Boolean
    ) {
        // The left list goes to the base class first; the two lists, the open groups and the
        // selected order are then rebuilt from scratch, so nothing from an earlier call survives.
        setLeftVoList(leftVoList)

        items.clear()
        originalItems.clear()
        expandedGroups.clear()
        getSelectedItemsOrder().clear()

        if (leftVoList.isEmpty()) {
            notifyDataSetChanged()
            return
        }

        leftVoList.forEach { it.storeStateSnapshot() }

        // 保存外部传入的已选项顺序
        outSelectedItemsOrder?.let { getSelectedItemsOrder().addAll(it) }

        collectSelectedItems()

        // 将左侧bean类转换为视图bean类
        leftVoList.forEach { left ->
            // 展示左侧列表且左侧菜单文案非空时，作为Type = 118 标题展示
            if (leftRvShow && left.text.isNotEmpty()) {
                // Left-menu titles go into both lists but are never folded, because needExpandable
                // is false whenever leftRvShow is true.
                val leftItem = FilterMenuItemState(groupIndex = 4, label = left.text)
                originalItems.add(leftItem)
                items.add(leftItem)
            }

            // 计算left中child内text非空的子项数量
            val validChildCount = left.child.count { !it.text.isNullOrEmpty() }
            // 是否需要对分组做展开/收起限制
            val needExpandable = !leftRvShow && validChildCount > 1

            // Group titles appear only when the left menu has two or more children with text, so a
            // lone group shows its buttons without a heading, and a group without a heading is
            // never folded.
            val needShowChildMenu = validChildCount > 1
            left.child.forEach { picker ->
                val groupTitle = picker.text

                // 分组文案非空且存在多个分组时，作为分组标题展示
                if (!picker.text.isNullOrEmpty() && needShowChildMenu) {
                    // A ui value of "1" picks the large title layout; any other value, null
                    // included, picks the small one.
                    val groupIndex = if (picker.ui == "1") {
                        1 // 大标题
                    } else {
                        2 // 小标题
                    }
                    val groupTitleItem = FilterMenuItemState(
                        groupIndex = groupIndex,
                        label = picker.text
                    )
                    originalItems.add(groupTitleItem)
                    items.add(groupTitleItem)
                }

                // position is the index inside this group, counted from 0, and it is the value the
                // item-selected listener receives.
                val childItemList = picker.childBtnList.mapIndexed { index, item ->
                    FilterMenuItemState(
                        groupIndex = 0,
                        filterVo = item,
                        position = index,
                        isFullScreenGroup = picker.isFull
                    )
                }

                // Every button goes into originalItems, hidden or not, so later expands and
                // syncSelect can still reach it.
                originalItems.addAll(childItemList)
                // 如果需要限制展开
                if (needExpandable && childItemList.size > EXPANDABLE_LIMIT && !groupTitle.isNullOrEmpty()) {
                    // Example: with leftRvShow false, two titled groups and 12 buttons in the
                    // first group, items gets that title, its first 8 buttons and a more button,
                    // unless one of buttons 9 to 12 is already selected.
                    processGroupWithExpandLimit(items, childItemList, groupTitle)
                } else {
                    items.addAll(childItemList)
                }
            }
        }
        notifyDataSetChanged()
    }

    private fun processGroupWithExpandLimit(
        resultList: MutableList<FilterMenuItemState>,
        groupItems: List<FilterMenuItemState>,
        groupTitle: String
    ) {
        // setData calls this only with more than 9 items, so this branch does not run from there.
        if (groupItems.size <= EXPANDABLE_LIMIT) {
            resultList.addAll(groupItems)
            return
        }

        // 检查是否有第9项及之后的项被选中
        val hasSelectedBeyond9 = groupItems.subList(8, groupItems.size).any { it.isSelected() }

        // subList(8, size) covers the 9th button onward; if any of them is selected, the group
        // opens at once so the selection is visible, and the more button then shows the collapse
        // text.
        if (hasSelectedBeyond9) {
            // 如果有，全量加载并添加更多按钮
            resultList.addAll(groupItems)
            resultList.add(FilterMenuItemState(groupIndex = 3, label = groupTitle)) // 更多按钮
            // Marking the title as open makes the more button bind in its expanded state; groups
            // with the same title share one entry.
            expandedGroups.add(groupTitle) // 标记为已展开
        } else {
            // 如果没有，只加载前8项并添加更多按钮
            resultList.addAll(groupItems.subList(0, minOf(8, groupItems.size)))
            resultList.add(FilterMenuItemState(groupIndex = 3, label = groupTitle)) // 更多按钮
        }
    }

    /**
     * 检查 groupIndex = 0 的项，它的同源项（value相同的项）也同步修改
     *
     * @param item 源项
     */
    private fun syncSelect(item: FilterMenuItemState) {
        // Buttons with no filterVo or no value are not synced.
        item.filterVo?.value?.let { v ->
            for (item2 in originalItems) {
                // Scans originalItems so that matching buttons in folded groups also take the new
                // state, and they are drawn with it once they are expanded.
                if (item2.groupIndex == 0 && item2 != item) {
                    if (v == item2.filterVo?.value) {
                        val selected = item.isSelected()

                        item2.setSelected(selected)

                        // Only rows currently in items are refreshed; indexOf returns -1 for
                        // hidden rows.
                        val indexOf = items.indexOf(item2)
                        if (indexOf >= 0) {
                            notifyItemChanged(indexOf)
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理分组的展开逻辑（点击"查看更多"时）
     *
     * @param groupTitle 需要展开的分组标题
     */
    private fun handleGroupExpand(groupTitle: String?) {
        groupTitle ?: return 

        // 找到"更多"按钮的位置（groupIndex = 3，且label 为 groupTitle）
        val moreButtonIndex = items.indexOfFirst { it.groupIndex == 3 && it.label == groupTitle }
        // Returns without any change if no more button with this title is on screen.
        if (moreButtonIndex == -1) return

        // 从原始数据中重新获取该组的所有项（从 groupIndex = 1 或 2 的标题到下一个标题）
        val groupItems = findGroupItemsInOriginalData(groupTitle)

        // Rows from index 8 on are the hidden ones; with 12 buttons, limit is 8 and subList holds
        // the last 4. Because limit never exceeds the list size, subList cannot throw.
        val limit = minOf(groupItems.size, EXPANDABLE_LIMIT - 1)
        // 后续项（第9项开始）
        val subList = groupItems.subList(limit, groupItems.size)
        if (subList.isEmpty()) return

        // 在"更多"按钮的位置插入后续项
        items.addAll(moreButtonIndex, subList)
        // The inserted rows take the more button's old index and push the button to
        // moreButtonIndex + subList.size, and that row is then changed so it rebinds with the
        // collapse text; for example, a button at 9 with 4 hidden rows ends up at 13.
        notifyItemRangeInserted(moreButtonIndex, subList.size)
        notifyItemChanged(moreButtonIndex + subList.size)

        // Every row from the insertion point to the end gets the position payload, so button
        // holders there update their stored click position.
        notifyPositionsChanged(moreButtonIndex)
    }

    /**
     * 处理分组的收起逻辑（点击"收起更多"时）
     *
     * @param groupTitle 需要收起的分组标题
     */
    private fun handleGroupCollapse(groupTitle: String?) {
        groupTitle ?: return
        // 找到需要收起时的"更多"按钮位置
        val moreButtonIndex = items.indexOfFirst { it.groupIndex == 3 && it.label == groupTitle }
        if (moreButtonIndex == -1) return
        // 在当前 items 列表中找到分组标题的位置（groupIndex = 1 or 2）
        val groupTitleIndex = findGroupTitleIndex(groupTitle)
        if (groupTitleIndex == -1) return
        // 计算需要删除的起始位置（第8项之后）
        val groupItems = findGroupItemsInOriginalData(groupTitle)
        // The shown part of a folded group is its first 8 buttons, or all of them if there are
        // fewer, counted from the title.
        val limit = minOf(groupItems.size, EXPANDABLE_LIMIT - 1) // 第8项的索引
        // Example: with the title at 5 and 12 buttons open, the more button is at 18;
        // startPosition is 14, so removeCount is 4 and the button ends up at 14.
        val startPosition = groupTitleIndex + 1 + limit
        // 计算需要删除的项数（第8项之后到更多按钮之间）
        val removeCount = moreButtonIndex - startPosition
        // removeCount is 0 or less when the rows between the title and the button do not match the
        // open layout, and then nothing is removed.
        if (removeCount > 0) {
            // 删除第8项之后到更多按钮之间的所有项
            repeat(removeCount) {
                // Removing at the same index each time works because the list shifts left after
                // every removal.
                items.removeAt(startPosition)
            }

            notifyItemRangeRemoved(startPosition, removeCount)
        }
        // 收起后，更多按钮的位置需要更新
        notifyItemChanged(startPosition)

        // Rows from the more button's new index to the end get the position payload, after that
        // button was rebound above with the view-more text.
        notifyPositionsChanged(startPosition)
    }

    // =============================
    // 位置变更通知
    // =============================
    private fun notifyPositionsChanged(startPosition: Int) {
        // 从startPosition开始到最后一项，通知位置变更
        for (position in startPosition until itemCount) {
            // Sends one change per row from startPosition to the end of items, so the cost grows
            // with the number of rows below the change.
            notifyItemChanged(position, PAYLOAD_POSITION_CHANGED)
        }
    }

    /**
     * 从原始数据中查找指定分组标题的所有后续项（从标题到下一个标题之间的所有项）
     *
     * @param groupTitle 分组标题
     * @return 该分组下的所有项
     */
    private fun findGroupItemsInOriginalData(groupTitle: String): List<FilterMenuItemState> {
        val result = mutableListOf<FilterMenuItemState>()
        var isInGroup = false

        // Finds the first title row (groupIndex 1 or 2) with this label and collects the
        // groupIndex 0 rows after it until the next such title; more buttons (3) and left-menu
        // titles (4) neither end the scan nor join the result, and an unknown title gives an empty
        // list.
        for (item in originalItems) {
            if (item.groupIndex == 1 || item.groupIndex == 2) {
                if (item.label == groupTitle) {
                    isInGroup = true
                    // 找到分组标题，但不加入结果
                } else if (isInGroup) {
                    // 遇到下一个分组标题，停止查找
                    break
                }
            } else if (item.groupIndex == 0) {
                // 普通项，如果在分组内则加入结果
                if (isInGroup) {
                    result.add(item)
                }
            }
        }

        return result
    }

    /**
     * 在当前 items 列表中查找指定分组标题的位置（groupIndex = 1 or 2）
     *
     * @param groupTitle 分组标题
     * @return 分组标题的索引，如果不存在则返回 -1
     */
    private fun findGroupTitleIndex(groupTitle: String): Int {
        // Checks only the title rows currently shown, and when titles repeat, the first match
        // wins.
        for (i in getItems().indices) {
            val item = getItems()[i]
            if ((item.groupIndex == 1 || item.groupIndex == 2) && item.label == groupTitle) {
                return i
            }
        }
        return -1
    }

    /**
     * 设置展开/收起状态变化监听器。
     * <p>用于注册监听器，在用户点击展开或收起按钮时回调。
     * </p>
     *
     * @param listener 展开状态变化回调接口，可为 null 表示清除当前监听器
     */
    override fun setOnExpandStateChangedListener(listener: ExpandStateChangedListener?) {
        // Called only from the more-button click, after the group has been opened or closed; clear
        // also resets it to null.
        this.expandStateChangedListener = listener
    }

    // 展开/收起状态变化监听器
    private var expandStateChangedListener: ExpandStateChangedListener? = null

}
