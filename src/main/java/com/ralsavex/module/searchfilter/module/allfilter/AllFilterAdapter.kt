/*
 * Backs the all-filter dialog's RecyclerView with a flat list of filter view objects.
 * setDrawerFilterInfo builds that list: top-level groups come first, each title group is followed
 * by its children, and a bottom outer view is appended last. getItemViewType turns each item's
 * numeric style into a view type, and style 214 is split into three more types based on its tab
 * and button flags. onCreateViewHolder and onBindViewHolder use those types to pick a holder class
 * and a bind helper. Binding also records the highest bound position, which drives the exposure
 * title list and resets on every refresh.
 */
package com.ralsavex.module.searchfilter.module.allfilter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Space

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.allfilter.holder.AllFilterParentBtnViewHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.AllFilterTab1GroupViewHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.AllFilterTab2GroupViewHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.BaseHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.BlankHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.CarModelHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.CateLineHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.HeightRecommendationsHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.IFlexboxLayoutHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.IPayloadUpdatable
import com.ralsavex.module.searchfilter.module.allfilter.holder.OuterViewHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.RangeHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.TitleHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.TitleMultiButtonHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.TitleMultiButtonRightTextArrowHolder
import com.ralsavex.module.searchfilter.module.allfilter.holder.TitleMultiSelectHolder
import com.ralsavex.module.searchfilter.view.StateButton
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllCarModelGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllCateLineVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupTitleGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupTitleSubgroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllHeightRecommendationsGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllRangeViewGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllTitleMultiSelectViewGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllTitleViewGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterBaseAllRightContentViewGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterOuterViewVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo

import app.live.warning.WarningFactory
import app.platform.module.searchfilter.R
import app.searchfilter.resources.SearchFilterDimens
import app.searchfilter.allfilter.button.AllFilterButtonFactory
import allfilter.groupselect.BaseGroupCallback

import kotlin.math.max

/**
 * 过滤适配器
 *
 */
class AllFilterAdapter(
    context: Context,
    val searchFilterView: SearchFilterView,
    override val searchFilterManager: SearchFilterManager,
    val dialogFragmentAll: AllFilterDialogFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), IAllFilterAdapter {

    private companion object {
        private const val SHL_NUM = 3
    }

    /**
     * Built with this adapter as its owner; makeButtonWithLayoutParams uses it to create each
     * filter button.
     */
    val buttonMaker = AllFilterButtonFactory(context, this)
    /**
     * The flattened rows, in display order. It is public and mutable, so any caller that changes
     * it must also notify the adapter, as setDrawerFilterInfo does.
     */
    val list: MutableList<FilterViewVo> = ArrayList()
    /**
     * Stays -1 until something is bound after a refresh; from then on it only grows until
     * setDrawerFilterInfo resets it.
     */
    private var maxBindIndex = -1 // 最大有绑定数据的view index

    /**
     * 查找某个标题，是当前第几个
     * @param title     标题
     * @return -1表示没找到
     */
    fun findPositionFromTitle(title: String?) : Int {
        // A null title never matches, so the list is not scanned.
        if (title == null) {
            return -1
        }
        // Returns the first match, so if two rows share a title the earlier index wins.
        list.forEachIndexed { index, vo ->
            val oldTitle = getTitle(vo)
            if (title == oldTitle) {
                return index
            }
        }
        return -1
    }

    /**
     * 曝光的标题
     */
    override fun getExposureTitles() : List<String> {
        // Only rows 0..maxBindIndex count as exposed; untitled rows drop out. For example, with
        // maxBindIndex = 3 and a title-less row at index 2, at most three titles come back.
        return if (maxBindIndex < 0) emptyList()
        else list.take(maxBindIndex + 1).mapNotNull {
            getTitle(it)
        }
    }


    /**
     * Returns the nearest non-empty title at or above position, or null when none is found.
     * getOrNull(-1) gives null here, and getTitle(null) maps that to null.
     */
    fun upwardSearchTitleInRight(position: Int) : String? {
        val i = upwardSearchTitlePositionInRight(position)
        val vo = list.getOrNull(i)
        return getTitle(vo)

    }

    /**
     * 从选中位置，向上找标题位置。 如果找到，那么vo就是标题
     * @param position   选中位置
     *
     * @return           标题位置
     */
    private fun upwardSearchTitlePositionInRight(position: Int) : Int {
        // Stops the recursion once it walks past the top of the list.
        if (position < 0) {
            return -1
        }
        // A position beyond the list ends the search at once; it does not step back from the end.
        val vo = list.getOrNull(position) ?: return -1
        if (getTitle(vo).isNullOrEmpty()) {
            // Recurses one row up per untitled row, so the depth can reach position. For example,
            // titles ["Brand", "", null] with position 2 go 2 → 1 → 0 and return 0.
            return upwardSearchTitlePositionInRight(position - 1)
        } else {
            return position
        }
    }

    /**
     * Includes the outer view row that setDrawerFilterInfo always appends.
     */
    override fun getItemCount(): Int = list.size

    /**
     * 214 根据子项类型细分为单独的 viewType
     */
    override fun getItemViewType(position: Int): Int {
        // A missing row or a style that is not an integer gives -1, which onCreateViewHolder has
        // no branch for, so it logs a warning and shows an empty Space.
        val type = list.getOrNull(position)?.style?.toIntOrNull() ?: -1

        if (type == 214) {
            // A 214 row that is not a FilterAllGroupTitleSubgroupVo keeps type 214 and is bound as
            // a plain subgroup.
            val groupVo = (list[position] as? FilterAllGroupTitleSubgroupVo) ?: return type
            val isTabChild = groupVo.isTabChild
            if (isTabChild) {
                // A tab child with no selected tab group falls back to 214. If the selected tab
                // group is neither a group child nor a button child, the code moves on to the
                // button check below.
                val tabGroupVo = groupVo.selectedTabGroupVo ?: return type
                if (tabGroupVo.isGroupChild) {
                    return 3424
                } else if (tabGroupVo.isBtnChild) {
                    return 6848
                }
            }
            // Both flags must be true. A button child without is226BtnChild keeps type 214.
            if (groupVo.isBtnChild && groupVo.is226BtnChild) {
                return 13696
            }
        }

        return type
    }

    /**
     * Delegates to the owning view, so holders can ask about refresh state through the adapter
     * interface.
     */
    override fun isFilterRefreshing(): Boolean {
        val isRefreshing = searchFilterView.isFilterRefreshing
        return isRefreshing
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Tags the row with its position for the instrumentation library, then hands off to the
        // BaseHolder overload. Every holder made by onCreateViewHolder is a BaseHolder, so the
        // cast holds for holders from this adapter.
        NBSActionInstrumentation.setRowTagForList(holder, position)
        onBindViewHolder(holder as BaseHolder, position)
    }

    /**
     * Same tagging as the full bind, but keeps the payloads so the holder can try a partial
     * update.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        NBSActionInstrumentation.setRowTagForList(holder, position)
        onBindViewHolder(holder as BaseHolder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder = when (viewType) {
            -1001 -> {
                // With no outer view provider, or when it returns null, the bottom row is an empty
                // Space, so the item count stays the same.
                val outerView = searchFilterManager.managerHolder.outerViewProvider?.getAllFilterDialogBottomView(parent) ?:
                Space(parent.context)
                OuterViewHolder(this, outerView)
            }
            209 -> { CateLineHolder(this, inflater.inflate(R.layout.searchfilter_item_filter_all_group_cate, parent, false)) }
            // Styles 210 and 212 share one holder class and layout. onBindViewHolder tells them
            // apart, binding 210 as multi-select buttons and 212 as radio buttons.
            210, 212 -> { TitleMultiButtonHolder(this, inflater.inflate(R.layout.searchfilter_item_filter_all_group_multi_button, parent, false)) }
            // 211 and 214 share a holder class but use different layouts, and each has its own
            // bind method.
            211 -> { TitleMultiButtonRightTextArrowHolder(this, inflater.inflate(R.layout.searchfilter_item_filter_all_group_multi_button, parent, false)) }
            221 -> { RangeHolder(this, inflater.inflate(R.layout.searchfilter_item_filter_all_group_range, parent, false)) }
            215 -> { TitleMultiSelectHolder(this, inflater.inflate(R.layout.searchfilter_item_filter_all_group_multi_select, parent, false)) }
            228 -> { HeightRecommendationsHolder(this, inflater.inflate(R.layout.searchfilter_item_filter_all_height_recommendations, parent, false)) }
            230 -> { BlankHolder(this, inflater.inflate(R.layout.searchfilter_item_filter_all_group_blank, parent, false)) }
            213 -> { TitleHolder(this, inflater.inflate(R.layout.searchfilter_item_filter_all_group_title_group, parent, false)) }
            214 -> { TitleMultiButtonRightTextArrowHolder(this, inflater.inflate(R.layout.searchfilter_item_filter_all_group_subgroup, parent, false)) }
            232 -> { CarModelHolder(this, inflater.inflate(R.layout.searchfilter_item_filter_all_group_car_model, parent, false)) }
            3424 -> { AllFilterTab1GroupViewHolder(this, inflater.inflate(R.layout.searchfilter_item_filter_all_tab1_group, parent, false)) }
            6848 -> { AllFilterTab2GroupViewHolder(this, inflater.inflate(R.layout.searchfilter_item_filter_all_tab2_group, parent, false)) }
            13696 -> { AllFilterParentBtnViewHolder(this, inflater.inflate(R.layout.searchfilter_item_filter_all_parent_btn_group, parent, false)) }
            else -> {
                // Unknown types are logged rather than thrown, and get a blank BaseHolder. No bind
                // branch matches that holder, so it stays empty.
                WarningFactory.create().throwable(IllegalArgumentException("不能识别的筛选项${viewType}"))
                    .log()
                BaseHolder(this, Space(parent.context))
            }
        }
        // Every holder that exposes a flex layout gets a two-column setting before it is returned.
        if (viewHolder is IFlexboxLayoutHolder) {
            viewHolder.flFilter.columnsNumber = 2
        }
        return viewHolder
    }

    fun onBindViewHolder(holder: BaseHolder, position: Int) {
        // Guards against stale positions, such as a bind arriving after the list has shrunk.
        if (position !in list.indices) {
            return
        }


        try {
            // Dispatches on the holder's own view type, not on a fresh getItemViewType call. Types
            // -1001 and 230 have no branch, so their rows get no data binding.
            when (holder.itemViewType) {
                209 -> {
                    bindCateLineHolder(holder as CateLineHolder, position)
                }
                // Each helper reads list[position] again and returns quietly if the row is not the
                // expected class. A holder of the wrong class fails the cast and is caught below.
                210 -> {
                    bindTitleMultiButtonHolder(holder as TitleMultiButtonHolder, position)
                }
                212 -> {
                    bindTitleRadioButtonHolder(holder as TitleMultiButtonHolder, position)
                }
                211 -> {
                    bindTitleMultiButtonRightTextArrowHolder(holder as TitleMultiButtonRightTextArrowHolder, position)
                }
                221 -> {
                    bindRangeHolder(holder as RangeHolder, position)
                }
                215 -> {
                    bindTitleMultiSelectHolder(holder as TitleMultiSelectHolder, position)
                }
                228 -> {
                    bindHeightRecommendationsHolder(holder as HeightRecommendationsHolder, position)
                }
                213 -> {
                    bindTitleHolder(holder as TitleHolder, position)
                }
                214 -> {
                    bindTitleSubgroupHolder(holder as TitleMultiButtonRightTextArrowHolder, position)
                }
                232 -> {
                    bindCarModelHolder(holder as CarModelHolder, position)
                }
                3424 -> {
                    bindAllFilterTab1GroupViewHolder(holder as AllFilterTab1GroupViewHolder, position)
                }
                6848 -> {
                    bindAllFilterTab2GroupViewHolder(holder as AllFilterTab2GroupViewHolder, position)
                }
                13696 -> {
                    bindAllFilterParentBtnViewHolder(holder as AllFilterParentBtnViewHolder, position)
                }
            }
        } catch (e: Exception) {
            // A failed cast or bind is logged and printed, not rethrown, so one bad row does not
            // crash the list.
            WarningFactory.create().throwable(e).log()
            e.printStackTrace()
        }

        // 这里要做好 可见大小的维护
        maxBindIndex = max(maxBindIndex, position)


    }

    fun onBindViewHolder(holder: BaseHolder, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means RecyclerView wants a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // A holder that handles the payload itself skips the full bind. In that case maxBindIndex
        // is not updated for this position.
        if (holder is IPayloadUpdatable && holder.handlePayloadUpdate(position, payloads)) {
            return
        }
        // A holder that cannot take the payload, or reports it was not handled, gets a full
        // rebind.
        onBindViewHolder(holder, position)
    }



    private fun bindTitleHolder(holder: TitleHolder, position: Int) {
        // Type 213 rows are bound by TitleHolder. getTitle has no branch for
        // FilterAllGroupTitleGroupVo, so these rows are not picked up by the title searches.
        val vo = (list[position] as? FilterAllGroupTitleGroupVo) ?: return
        holder.bind(vo)

    }

    private fun bindTitleMultiButtonHolder(holder: TitleMultiButtonHolder, position: Int) {
        val vo = list[position] as? FilterAllTitleViewGroupVo ?: return
        holder.bindMultiButton(vo)
    }

    private fun bindTitleMultiButtonRightTextArrowHolder(holder: TitleMultiButtonRightTextArrowHolder, position: Int) {
        val vo = list[position] as? FilterBaseAllRightContentViewGroupVo<*> ?: return
        // Passes position along so the holder can tie its right-side content to this row.
        holder.bindForRightArrow(vo, position)

    }

    private fun bindTitleSubgroupHolder(holder: TitleMultiButtonRightTextArrowHolder, position: Int) {
        val vo = list[position] as? FilterAllGroupTitleSubgroupVo ?: return
        holder.bindForSubgroup(vo, position)
    }

    private fun bindRangeHolder(holder: RangeHolder, position: Int) {
        val vo = list[position] as? FilterAllRangeViewGroupVo ?: return
        holder.bind(vo, position)
    }

    private fun bindTitleMultiSelectHolder(holder: TitleMultiSelectHolder, position: Int) {
        // Uses getOrNull, so a bad index returns here instead of throwing inside the try block.
        val vo = (list.getOrNull(position) as? FilterAllTitleMultiSelectViewGroupVo) ?: return
        holder.bind(vo, position)

    }

    private fun bindTitleRadioButtonHolder(holder: TitleMultiButtonHolder, position: Int) {
        val vo = list[position] as? FilterAllTitleViewGroupVo ?: return
        // Same view object class as the multi-button bind, but the holder renders it with
        // single-choice behavior.
        holder.bindRadioButton(vo)
    }

    private fun bindHeightRecommendationsHolder(holder: HeightRecommendationsHolder, position: Int) {
        val vo = list[position] as? FilterAllHeightRecommendationsGroupVo ?: return
        holder.bind(vo, position)
    }

    private fun bindCarModelHolder(holder: CarModelHolder, position: Int) {
        val vo = list.getOrNull(position) as? FilterAllCarModelGroupVo ?: return
        holder.bind(vo, position)
    }

    private fun bindAllFilterTab1GroupViewHolder(holder: AllFilterTab1GroupViewHolder, position: Int) {
        // The three tab and button variants all bind the same FilterAllGroupTitleSubgroupVo; only
        // the holder and layout differ, as chosen in getItemViewType.
        val vo = list[position] as? FilterAllGroupTitleSubgroupVo ?: return
        holder.bind(vo, position)
    }

    private fun bindAllFilterTab2GroupViewHolder(holder: AllFilterTab2GroupViewHolder, position: Int) {
        val vo = list[position] as? FilterAllGroupTitleSubgroupVo ?: return
        holder.bind(vo, position)
    }

    private fun bindAllFilterParentBtnViewHolder(holder: AllFilterParentBtnViewHolder, position: Int) {
        val vo = list[position] as? FilterAllGroupTitleSubgroupVo ?: return
        holder.bind(vo, position)
    }

    private fun bindCateLineHolder(holder: CateLineHolder, position: Int) {
        val vo = list[position] as? FilterAllCateLineVo ?: return
        holder.bind(vo, position)
    }

    /**
     * 刷新整个alldialog的数据
     *
     * @param allGroupVo             数据源
     */
    fun setDrawerFilterInfo(allGroupVo: FilterAllGroupVo?) {
        // Clearing the list and resetting maxBindIndex together keeps exposure titles from mixing
        // old and new data.
        list.clear()
        maxBindIndex = -1

        if (allGroupVo != null) {
            // An empty child list is logged but still produces a list holding only the outer view
            // row.
            if (allGroupVo.child.isEmpty()) {
                WarningFactory.create().throwable(RuntimeException("allGroupVo child is empty")).log()
            }
            allGroupVo.child.forEach {
                list.add(it)
                // A style "213" title group is followed right away by all its children, flattening
                // one level. Children of those children are not expanded.
                if (it.style == "213" && it is FilterAllGroupTitleGroupVo) {
                    list.addAll(it.child)
                }
            }
        }

        // Appended every time, even when allGroupVo is null, so the list always ends with the
        // outer view row.
        list.add(FilterOuterViewVo())
        // Replaces all rows at once, so a full notify is used instead of item-level changes.
        notifyDataSetChanged()
    }


    /**
     * Forwards selection changes from holders to the owning view.
     */
    override fun onItemSelectChanged() {
        searchFilterView.onItemSelectChanged()
    }

    /**
     * Forwards a holder's request to reload the dialog's data to the owning view.
     */
    override fun refreshAllData() {
        searchFilterView.refreshDialogFragmentALlData()
    }

    fun <T : FilterAllButtonVo> makeButtonWithLayoutParams(
        vo: T,
        itemClickCallback: BaseGroupCallback<FilterAllButtonVo>,
        position: Int
    ): StateButton {
        val button = buttonMaker.createButton(vo, itemClickCallback, position)
        // Width 0 and a fixed dp44 height in flex layout params, so the button's width is left to
        // the parent flex layout.
        button.layoutParams = FlexboxLayout.LayoutParams(0, SearchFilterDimens.dp44)
        return button
    }

    private fun getTitle(filterViewVo: FilterViewVo?) : String? {
        // The first matching branch wins, so if a view object matches more than one of these
        // types, the earlier branch decides its title.
        return when (filterViewVo) {
            is FilterAllCateLineVo -> {
                (filterViewVo as? FilterAllCateLineVo)?.title
            }
            is FilterAllTitleViewGroupVo -> {
                (filterViewVo as? FilterAllTitleViewGroupVo)?.title
            }
            is FilterBaseAllRightContentViewGroupVo<*> -> {
                (filterViewVo as? FilterBaseAllRightContentViewGroupVo<*>)?.title
            }
            is FilterAllRangeViewGroupVo -> {
                (filterViewVo as? FilterAllRangeViewGroupVo)?.title
            }
            is FilterAllTitleMultiSelectViewGroupVo -> {
                (filterViewVo as? FilterAllTitleMultiSelectViewGroupVo)?.title
            }
            is FilterAllHeightRecommendationsGroupVo -> {
                (filterViewVo as? FilterAllHeightRecommendationsGroupVo)?.title
            }
            is FilterAllCarModelGroupVo -> {
                (filterViewVo as? FilterAllCarModelGroupVo)?.title
            }
            else -> {
                // Every other type, including the outer view row, counts as untitled.
                null
            }
        }
    }

}
