/*
 * Feeds a RecyclerView with one flat list of group titles, selectable options and expand/collapse
 * buttons, and reports selection and expand state back to the caller. sourceItems holds the full
 * list and items holds the rows on screen; getItemViewType and onCreateViewHolder map each entry's
 * type to a holder, and onBindViewHolder fills it in. Pressing a more button toggles its value in
 * expandedValues, splices that group's hidden options into or out of items, notifies the exact
 * ranges, and then calls the expand listener. Splicing shifts later rows, so a "position_changed"
 * payload updates only the stored positions of option holders from the change point down.
 * Selection queries read filterMenu and selectedValues, not the rows.
 */
package com.ralsavex.module.searchfilter.module.multiselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.searchfilter.R
import com.ralsavex.module.searchfilter.view.TwoLineButton
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuLeftVo

import searchfilter.module.multiselect.adapter.support.item.ExpandToggleClickListener
import searchfilter.module.multiselect.adapter.support.item.ItemViewClickListener
import searchfilter.module.multiselect.adapter.support.item.MultiSelectItem

import kotlin.math.min

/**
 * 多选筛选项列表适配器。
 * <p>
 * 负责列表渲染、展开收起、选中态透传与回调分发，供 RecyclerView 承载多选列表。
 * </p>
 */
@NBSInstrumented
class MultiSelectAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback for option clicks; it is given to each ItemViewHolder, so its invocation depends on
     * the click listener that holder installs.
     */
    interface OnItemSelectedListener {
        fun onItemSelected(positionInGroup: Int, itemType: Int, isSelected: Boolean, value: String, itemVo: FilterMenuButtonItemVo)
    }

    /**
     * 收起/展开状态变化监听器。
     */
    interface OnExpandStateChangedListener {
        /**
         * Fired after a more button has updated expandedValues and items, so the listener sees the
         * new list.
         */
        fun onExpandStateChanged()
    }

    /**
     * Rows currently shown; every position and count the adapter reports is taken from this list,
     * and expand/collapse edits it in place.
     */
    val items = mutableListOf<MultiSelectItem>()
    /**
     * Values of the groups whose more button is expanded; they are matched against the button
     * row's value on each bind.
     */
    val expandedValues = mutableSetOf<String>()
    /**
     * Full, never-spliced list, in the same title-then-options order as items; getChildItems reads
     * a group's complete option list from it.
     */
    val sourceItems = mutableListOf<MultiSelectItem>() // 用于存储原始数据，方便展开/收起
    var filterMenu: FilterQuickBottomMenuLeftVo? = null
    /**
     * Insertion order is kept, so getSelectedMenuItems returns items in the order their values
     * were added.
     */
    val selectedValues = LinkedHashSet<String>()

    /**
     * Called after every expand or collapse toggle, even when the list itself did not change.
     */
    var expandStateListener: OnExpandStateChangedListener? = null

    /**
     * Bind 依赖：列表选中变化结果回调
     */
    var filterSelectedListener: OnItemSelectedListener? = null

    /**
     * Every public method first asks PatchProxy; when it reports the call as supported, its result
     * replaces the body.
     */
    fun clearFilterSnapshot() {
        if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 65610, emptyArray<Class<*>>(), Void.TYPE).isSupported) return
        filterMenu?.clearStateSnapshot()
    }

    // 类型：0 选项，1 大标题，2 小标题，3 查看更多按钮
    fun getChildItems(typeValue: String): List<MultiSelectItem> {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(typeValue), this, changeQuickRedirect, false, 65604, arrayOf<Class<*>>(String::class.java), List::class.java)
        if (proxy.isSupported) {
            return proxy.result as List<MultiSelectItem>
        }
        // A group runs from the title whose value matches up to the next title of either level;
        // type 3 rows are skipped, and an unknown value yields an empty list.
        val result = mutableListOf<MultiSelectItem>()
        var isTargetGroup = false
        for (item in sourceItems) {
            when (item.type) {
                // A non-matching title seen after the target ends the scan, so a nested small
                // title also cuts the group off.
                1, 2 -> {
                    if (item.value == typeValue) {
                        isTargetGroup = true
                    } else if (isTargetGroup) {
                        break
                    }
                }
                0 -> {
                    if (isTargetGroup) {
                        result.add(item)
                    }
                }
            }
        }
        return result
    }

    /**
     * Each selected value is resolved to the first child in filterMenu's groups that has that
     * value and is marked selected; values with no such child are dropped.
     */
    fun getSelectedMenuItems(): List<FilterMenuButtonItemVo> {
        val proxy = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 65606, emptyArray<Class<*>>(), List::class.java)
        if (proxy.isSupported) {
            return proxy.result as List<FilterMenuButtonItemVo>
        }
        val selectedMenuItems = ArrayList<FilterMenuButtonItemVo>(selectedValues.size)
        // An empty selection or a null filterMenu returns an empty list rather than null.
        if (selectedValues.isEmpty()) return selectedMenuItems
        val menuGroups = filterMenu?.child
        if (menuGroups != null) {
            for (selectedValue in selectedValues) {
                for (group in menuGroups) {
                    // Only the first matching group counts, thanks to the break, so a value found
                    // in two groups is added once.
                    val centerItem = group.child.firstOrNull { it.value == selectedValue && it.isSelected } as? FilterMenuButtonItemVo
                    if (centerItem != null) {
                        selectedMenuItems.add(centerItem)
                        break
                    }
                }
            }
        }
        return selectedMenuItems
    }

    /**
     * A null filterMenu reports no change.
     */
    fun hasStateChanged(): Boolean {
        val proxy = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 65608, emptyArray<Class<*>>(), Boolean::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        return filterMenu?.hasChildStateDifference() == true
    }

    override fun getItemCount(): Int {
        val proxy = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 65599, emptyArray<Class<*>>(), Int::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        return items.size
    }

    /**
     * The row's type is used directly as the view type: 0 option, 1 large title, 2 small title, 3
     * more button.
     */
    override fun getItemViewType(position: Int): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(position), this, changeQuickRedirect, false, 65594, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Int::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 65596, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!), RecyclerView.ViewHolder::class.java)
        if (proxy.isSupported) {
            return proxy.result as RecyclerView.ViewHolder
        }
        val inflater = LayoutInflater.from(parent.context)

        // An unknown view type gets a blank zero-size view, so a stray type shows nothing and
        // never throws here.
        return when (viewType) {
            1 -> TitleLargeViewHolder(
                inflater.inflate(R.layout.searchfilter_item_multi_select_title_large, parent, false)
            )
            2 -> TitleSmallViewHolder(
                inflater.inflate(R.layout.searchfilter_item_multi_select_title_small, parent, false)
            )
            // The listener is read at creation time, so holders built before
            // filterSelectedListener is set keep a null listener.
            0 -> ItemViewHolder(
                inflater.inflate(R.layout.searchfilter_item_multi_select, parent, false),
                filterSelectedListener
            )
            3 -> MoreButtonViewHolder(
                inflater.inflate(R.layout.searchfilter_search_filter_menu_expand_item, parent, false)
            )
            else -> object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(0, 0) }) {}
        }
    }

    /**
     * An empty payload list means a full rebind; a "position_changed" payload only refreshes an
     * option holder's stored position and leaves its button untouched.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position, payloads), this, changeQuickRedirect, false, 65597, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType!!, List::class.java), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.setRowTagForList(holder, position)
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        if (payloads.contains("position_changed") && holder is ItemViewHolder) {
            holder.boundPosition = position
        }
    }

    /**
     * A position outside items is ignored instead of throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 65598, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) {
            return
        }
        NBSActionInstrumentation.setRowTagForList(holder, position)
        val item = items.getOrNull(position) ?: return

        if (holder is ItemViewHolder) {
            holder.bind(item, position)
            val menuItem = item.menuItem
            // Options without a menuItem keep whatever the recycled button last showed.
            if (menuItem != null) {
                holder.button.setData(
                    menuItem.getText(),
                    menuItem.getSubText(),
                    menuItem.isEnabled(),
                    item.isSelected()
                )
            }
            return
        }

        if (holder is TitleLargeViewHolder) {
            holder.titleView.text = item.value
            return
        }

        if (holder is TitleSmallViewHolder) {
            holder.titleView.text = item.value
            return
        }

        // The toggle lambda captures isExpanded as it was at bind time, so the button must be
        // rebound after each toggle for its next click to do the opposite.
        if (holder is MoreButtonViewHolder) {
            val isExpanded = expandedValues.contains(item.value)
            // expandedValues is updated before the splice so that the button rebind triggered
            // inside expandGroup or collapseGroup already reads the new state.
            holder.bind(isExpanded) {
                if (isExpanded) {
                    expandedValues.remove(item.value)
                    collapseGroup(item.value)
                } else {
                    // A null value is stored as an empty string, while expandGroup then returns at
                    // once for null.
                    expandedValues.add(item.value ?: "")
                    expandGroup(item.value)
                }
                expandStateListener?.onExpandStateChanged()
            }
            return
        }
    }

    /**
     * Collapsing keeps the first eight options of the group and removes everything between them
     * and the button; this assumes the shown options directly follow the title.
     */
    private fun collapseGroup(typeValue: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(typeValue), this, changeQuickRedirect, false, 65603, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
        if (typeValue == null) return
        val groupIndex = items.indexOfFirst {
            it.type == 3 && it.value == typeValue
        }
        if (groupIndex == -1) return

        val titleIndex = findGroupTitleIndex(typeValue)
        if (titleIndex == -1) return

        // 收起后只保留前 8 个选项，移除其后到“查看更多”按钮之间的选项
        val startRemoveIndex = titleIndex + 1 + min(getChildItems(typeValue).size, 8)
        // Example: title at 4 with 12 options shown at 5..16 and the button at 17 gives start
        // 4+1+8 = 13 and count 17-13 = 4; after removal the button sits at 13.
        val removeCount = groupIndex - startRemoveIndex

        if (removeCount > 0) {
            repeat(removeCount) {
                items.removeAt(startRemoveIndex)
            }
            notifyItemRangeRemoved(startRemoveIndex, removeCount)
        }

        // The row at startRemoveIndex is now the button, so a full change rebinds it to the
        // collapsed label and a fresh toggle.
        notifyItemChanged(startRemoveIndex)
        notifyItemsFrom(startRemoveIndex)
    }

    /**
     * Returns the first title of either level carrying this value, or -1.
     */
    private fun findGroupTitleIndex(typeValue: String): Int {
        val proxy = PatchProxy.proxy(arrayOf<Any?>(typeValue), this, changeQuickRedirect, false, 65605, arrayOf<Class<*>>(String::class.java), Int::class.javaPrimitiveType)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        return items.indexOfFirst {
            (it.type == 1 || it.type == 2) && it.value == typeValue
        }
    }

    /**
     * Inserts the options past the eighth just above the button; groups with eight or fewer
     * options cause no insertion and no notification.
     */
    private fun expandGroup(typeValue: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(typeValue), this, changeQuickRedirect, false, 65602, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) return
        if (typeValue == null) return
        val groupIndex = items.indexOfFirst {
            it.type == 3 && it.value == typeValue
        }
        if (groupIndex == -1) return

        val allChildren = getChildItems(typeValue)
        // Example: 12 options with the button at 13 gives visibleCount 8 and inserts options 8..11
        // at 13, pushing the button to 17.
        val visibleCount = min(allChildren.size, 8)
        
        if (allChildren.size > visibleCount) {
            val itemsToAdd = allChildren.subList(visibleCount, allChildren.size)
            items.addAll(groupIndex, itemsToAdd)
            notifyItemRangeInserted(groupIndex, itemsToAdd.size)
            // The button has shifted by the inserted count, so its new position is rebound to show
            // the expanded label.
            notifyItemChanged(groupIndex + itemsToAdd.size) // update button
            notifyItemsFrom(groupIndex)
        }
    }

    /**
     * Sends the "position_changed" payload to every row from fromPosition to the end, so option
     * holders below a splice click with their new position.
     */
    fun notifyItemsFrom(fromPosition: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(fromPosition), this, changeQuickRedirect, false, 65613, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Void.TYPE).isSupported) return
        for (i in fromPosition until itemCount) {
            notifyItemChanged(i, "position_changed")
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    class TitleLargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }
    }

    class TitleSmallViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }
    }

    // TwoLineButton 选项的 ViewHolder
    @NBSInstrumented
    class ItemViewHolder(
        itemView: View,
        val listener: OnItemSelectedListener?
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The option layout's root view must be a TwoLineButton, or this cast throws when the
         * holder is created.
         */
        val button: TwoLineButton = itemView as TwoLineButton

        // 标记当前位置，用于点击回调
        var boundPosition: Int = -1

        /**
         * The click listener is installed once per holder and receives the holder itself, so it
         * can read boundPosition when a click happens.
         */
        init {
            itemView.setOnClickListener(ItemViewClickListener(this))
        }

        /**
         * Only the position is stored here; the adapter sets the button's texts and state right
         * after this call.
         */
        fun bind(item: MultiSelectItem, pos: Int) {
            boundPosition = pos
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }
    }

    @NBSInstrumented
    class MoreButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_text)
        val arrowView: ImageView = itemView.findViewById(R.id.iv_arrow)

        /**
         * Expanded shows the collapse label with the arrow turned 180 degrees; collapsed shows the
         * more label with the arrow at 0.
         */
        fun bind(isExpanded: Boolean, onToggle: () -> Unit) {
            if (isExpanded) {
                textView.text = "收起更多"
                arrowView.rotation = 180.0f
            } else {
                textView.text = "查看更多"
                arrowView.rotation = 0.0f
            }
            // A new listener replaces the old one on every bind, so a recycled holder never runs
            // another group's toggle.
            itemView.setOnClickListener(ExpandToggleClickListener(onToggle))
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

        }
    }
}
