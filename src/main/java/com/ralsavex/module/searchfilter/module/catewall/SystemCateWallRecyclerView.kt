/*
 * Shows a horizontal strip of category-wall entries from one tab group, reports which entries
 * become visible and whether their labels are truncated, and handles taps on them. setData fills
 * the adapter from the group's children and resets exposure tracking so the new list is reported
 * afresh. Each entry's numeric style string picks both the layout that is inflated and how the
 * entry is bound. Cate entries record a cate wall, notify the listener, track the click and apply
 * the gathered selection; jump entries either click a matching core filter item or follow a route.
 * searchFilterManager must be assigned before any exposure or click is handled, because both paths
 * read it.
 */
package com.ralsavex.module.searchfilter.module.catewall

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.ISearchFilterCateWallClickListener
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewArea
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewModel
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewPriceRadio
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewRadioButton
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewRange
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewSort
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterOpenAllItemView
import com.ralsavex.module.searchfilter.manager.DataProvider
import com.ralsavex.module.searchfilter.vo.SearchFilterCateWall
import com.ralsavex.module.searchfilter.vo.SearchFilterTextHashSet
import com.ralsavex.module.searchfilter.vo.filter.FilterCateWallCateItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterSystemCateWallJumpItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterSystemCateWallMixBarTabGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo
import com.ralsavex.zpm.explosur.IRecyclerViewExposureHelper

import app.live.warning.WarningFactory
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterDimens
import app.searchfilter.selection.FilterViewStore
import app.searchfilter.selection.SearchFilterApplier
import app.searchfilter.selection.SearchFilterSelection
import app.search.filter.image.FilterViewUtils
import app.track.snap.createExposureHelper
import app.router.RouteHelper

class SystemCateWallRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.recyclerview.R.attr.recyclerViewStyle
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * Holds the group's text only when setData was told the tab is shown, otherwise null; trackers
     * then send an empty string.
     */
    var tabName: String? = null
    var cateWallClickListener: ISearchFilterCateWallClickListener? = null
    private var groupVoType: String? = null
    /**
     * Read when a view holder is created, so it decides the layout for top-image styles only for
     * holders inflated after setData stored it.
     */
    private var uiType: String? = "0"
    /**
     * Must be set by the owner before items become visible or are tapped; the exposure callback
     * and both click paths read it without a check.
     */
    lateinit var searchFilterManager: SearchFilterManager
    private val adapter: SystemCateWallViewAdapter
    private val exposureHelper: IRecyclerViewExposureHelper

    init {
        // Horizontal, not reversed, so adapter position 0 is the leftmost entry and the item
        // decoration's first and last cases map to the left and right edges.
        this.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        this.addItemDecoration(SystemCateWallViewItemDecoration())
        adapter = SystemCateWallViewAdapter()
        setAdapter(adapter)
        exposureHelper = createExposureHelper(
            0.5f,
            false,
            false,
            false,
            object : IRecyclerViewExposureHelper.OnRecyclerViewExposureListener {
                // Receives adapter positions and builds two comma-joined strings in the same
                // order, one of labels and one of truncation states, so the nth label lines up
                // with the nth state.
                override fun onRecyclerViewExposure(exposureItemList: List<Int>) {
                    val exposureNames = StringBuilder()
                    val exposureTruncatedState = StringBuilder()
                    for (index in exposureItemList) {
                        // Entries of any other type add no text but still get a separator below,
                        // leaving an empty slot so both strings keep the same number of fields.
                        when (val item = adapter.getItem(index)) {
                            is FilterCateWallCateItemVo -> {
                                exposureNames.append(item.cateName)
                            }
                            is FilterSystemCateWallJumpItemVo -> {
                                exposureNames.append(item.text)
                            }
                        }
                        val viewHolder = findViewHolderForAdapterPosition(index)
                        // A holder that is off screen, or a Space holder whose tv lookup found
                        // nothing, yields no TextView, and the state falls back to "0".
                        val truncatedState = (viewHolder as? ViewHolder)?.tv?.let {
                            FilterViewUtils.getEllipsisState(it)
                        } ?: "0"
                        exposureNames.append(",")
                        exposureTruncatedState.append(truncatedState).append(",")
                    }
                    // Drops the trailing comma from each string; for positions [0, 1] with labels
                    // A and B this turns "A,B," into "A,B". The check keeps setLength from going
                    // to -1 on an empty list.
                    if (exposureItemList.isNotEmpty()) {
                        exposureNames.setLength(exposureNames.length - 1)
                        exposureTruncatedState.setLength(exposureTruncatedState.length - 1)
                    }
                    searchFilterManager.zpmTracker.trackAreaExposure(
                        "2000",
                        "filterOption", exposureNames.toString(),
                        "firsttab", tabName ?: "",
                        "filterTextTruncated", exposureTruncatedState.toString()
                    )
                }
            }
        )
        exposureHelper.attachToRecyclerView(this)
    }

    /**
     * Replaces the whole list, stores the group's type fields, and restarts exposure tracking so
     * entries already reported for the old list are reported again for the new one.
     */
    fun setData(groupVo: FilterSystemCateWallMixBarTabGroupVo, tabShown: Boolean) {
        tabName = if (tabShown) {
            groupVo.text
        } else {
            null
        }
        groupVoType = groupVo.type
        uiType = groupVo.uiType
        val dataList = groupVo.child
        val length = adapter.getItemCount()
        // Scrolls back to the start only when the old list had entries, so a fresh list is shown
        // from its first item instead of at the old offset.
        if (length > 0) {
            this.scrollToPosition(0)
        }
        adapter.setData(dataList)
        adapter.notifyDataSetChanged()
        // Reset after the data change so the next exposure pass reports the new entries rather
        // than treating them as already seen.
        exposureHelper.reset()
    }

    /**
     * Keeps its own copy of the children, so later changes to the list passed to setData do not
     * reach the adapter until setData runs again.
     */
    inner class SystemCateWallViewAdapter : Adapter<ViewHolder>() {
        private val childVoList = ArrayList<FilterViewVo>()

        override fun getItemViewType(position: Int): Int {
            // The style string becomes the view type; a missing item or a non-numeric style gives
            // -1, which onCreateViewHolder turns into an empty Space.
            return (childVoList.getOrNull(position)?.style ?: return -1).toIntOrNull() ?: -1
        }

        fun getItem(position: Int): FilterViewVo? {
            return UtilExport.ARRAY.getItem(childVoList, position) as FilterViewVo?
        }

        override fun getItemCount(): Int {
            return childVoList.size
        }

        /**
         * A null list leaves the adapter empty; the caller is responsible for notifying the
         * RecyclerView, as the outer setData does.
         */
        fun setData(data: List<FilterViewVo>?) {
            childVoList.clear()
            if (data != null) {
                childVoList.addAll(data)
            }
        }

        /**
         * Styles 510, 511 and 514 get the left-image layout; 512, 513 and 515 get a top-image
         * layout whose variant depends on uiType; anything else gets a blank Space with no child
         * views.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val style = viewType.toString()
            return when (style) {
                "510", "511", "514" -> ViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                        LayoutResIds.searchfilter_item_system_cate_wall_left_img_right_text,
                        parent,
                        false
                    )
                )
                "512", "513", "515" -> {
                    // uiType "1" selects the luxury variant; any other value, including null,
                    // selects the standard one.
                    if (uiType == "1") {
                        ViewHolder(
                            LayoutInflater.from(parent.getContext()).inflate(
                                LayoutResIds.searchfilter_item_system_cate_wall_top_img_bottom_text_luxury,
                                parent,
                                false
                            )
                        )
                    } else {
                        ViewHolder(
                            LayoutInflater.from(parent.getContext()).inflate(
                                LayoutResIds.searchfilter_item_system_cate_wall_top_img_bottom_text,
                                parent,
                                false
                            )
                        )
                    }
                }
                else -> ViewHolder(Space(parent.getContext()))
            }
        }

        /**
         * Routes by style: 510, 512, 514 and 515 bind as cate items, 511 and 513 as jump items. A
         * style whose object is not of the expected class throws on the cast, and the catch logs
         * it instead of crashing the list.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = childVoList[position]
            try {
                var style = item.style
                when (style) {
                    "510", "512", "514", "515" -> onBindCateItem(holder, position, item as FilterCateWallCateItemVo)
                    "511", "513" -> onBindJumpItem(holder, position, item as FilterSystemCateWallJumpItemVo)
                    else -> {
                    }
                }
            } catch (e: Throwable) {
                WarningFactory.create().throwable(e).log()
            }
        }

        private fun onBindCateItem(
            holder: ViewHolder,
            position: Int,
            searchFilterViewVo: FilterCateWallCateItemVo
        ) {
            // bindImageOrHide's result, whether an image is shown, drives the text width and
            // gravity for left-image styles.
            changeMinMaxWidth(holder, FilterViewUtils.bindImageOrHide(holder.sdv, searchFilterViewVo.imgUrl), searchFilterViewVo.style)
            holder.tv.text = searchFilterViewVo.cateName
            FilterViewUtils.setImageUrl(holder.sdvCornetMark, searchFilterViewVo.rtImgCornerMark)
            FilterViewUtils.bindImageOrHide(holder.sdvLBMark, searchFilterViewVo.lbImgCornermark)
            // The listener captures this item and its position at bind time; it is set again on
            // every bind, so a recycled holder never keeps an older entry's click.
            holder.itemView.setOnClickListener {
                // An entry without a name does nothing on tap: no cate wall is recorded, no
                // listener is called and nothing is tracked or applied.
                if (UtilExport.STRING.isEmpty(searchFilterViewVo.cateName)) {
                    return@setOnClickListener
                }
                // Order on tap: record the cate wall, notify the listener, track the click, then
                // build and apply the selection from the data provider.
                val searchFilterCateWall = SearchFilterCateWall(searchFilterViewVo, "1")
                this@SystemCateWallRecyclerView.searchFilterManager.dataProvider.addCateWall(searchFilterCateWall)
                this@SystemCateWallRecyclerView.cateWallClickListener?.onSearchFilterCateWallClickListener(searchFilterCateWall)
                this@SystemCateWallRecyclerView.searchFilterManager.zpmTracker.trackSingleClick(
                    "2000",
                    searchFilterViewVo.cateName ?: "",
                    position,
                    "firsttab", this@SystemCateWallRecyclerView.tabName ?: "",
                    "filterTextTruncated", FilterViewUtils.getEllipsisState(holder.tv)
                )
                val applier: SearchFilterApplier =
                    this@SystemCateWallRecyclerView.searchFilterManager.managerHolder.filterChangeManager
                val filterViewStore: FilterViewStore =
                    this@SystemCateWallRecyclerView.searchFilterManager.dataProvider.getFilterData()
                // Collect the currently selected cate walls as request text items
                val selectedTexts = SearchFilterTextHashSet()
                // The data provider is reached here through the filter store's manager, not
                // through searchFilterManager directly as on the lines above.
                val dataProvider: DataProvider = filterViewStore.manager.dataProvider
                // The last cate wall goes in first, followed by every standard cate wall, all
                // converted to request text items in the same set.
                val currentCateWall = dataProvider.getLastCateWall()
                if (currentCateWall != null) {
                    selectedTexts.add(currentCateWall.toSearchFilterRequestTextItemVo())
                }
                val cateWallList = dataProvider.getStandardCateWalls()
                if (cateWallList.isNotEmpty()) {
                    for (cateWall in cateWallList) {
                        selectedTexts.add(cateWall.toSearchFilterRequestTextItemVo())
                    }
                }
                // The second set names the filter type that changed; an item with no type is
                // reported as "sysCateWall".
                applier.apply(
                    "2000",
                    SearchFilterSelection(
                        selectedTexts,
                        setOf(searchFilterViewVo.type ?: "sysCateWall"),
                    )
                )
            }
        }

        /**
         * Only left-image styles adjust the label; for other styles the width and gravity from the
         * layout stay as they are.
         */
        private fun changeMinMaxWidth(holder: ViewHolder, isShowImg: Boolean, style: String?) {
            when (style) {
                "510", "511", "514" -> if (isShowImg) {
                    holder.tv.setMaxWidth(DP_84)
                    holder.tv.setGravity(8388611)
                } else {
                    holder.tv.setMaxWidth(DP_100)
                    holder.tv.setGravity(17)
                }
                else -> {
                }
            }
        }

        private fun onBindJumpItem(
            holder: ViewHolder,
            position: Int,
            searchFilterViewVo: FilterSystemCateWallJumpItemVo
        ) {
            changeMinMaxWidth(holder, FilterViewUtils.bindImageOrHide(holder.sdv, searchFilterViewVo.imgUrl), searchFilterViewVo.style)
            // Jump items carry no corner marks, so both mark views are bound with null on every
            // bind, since the holder may have shown a cate item before.
            FilterViewUtils.setImageUrl(holder.sdvCornetMark, null)
            FilterViewUtils.bindImageOrHide(holder.sdvLBMark, null)
            holder.tv.text = searchFilterViewVo.text
            holder.itemView.setOnClickListener(
                JumpItemClickListener(
                    searchFilterViewVo,
                    this@SystemCateWallRecyclerView,
                    holder,
                    position
                )
            )
        }
    }

    /**
     * Handles a tap on a jump entry; it holds the entry, the owning view, the holder and the
     * position captured at bind time.
     */
    class JumpItemClickListener(
        private val vo: FilterSystemCateWallJumpItemVo,
        private val view: SystemCateWallRecyclerView,
        private val holder: ViewHolder,
        private val position: Int
    ) : OnClickListener {

        override fun onClick(v: View) {
            val clickCoreItem = vo.clickCoreItem
            // A non-empty clickCoreItem routes the tap to the core filter bar; only when it is
            // empty does the tap follow jumpUrl instead.
            if (!UtilExport.STRING.isEmpty(clickCoreItem)) {
                val coreFilterView: CoreFilterView? = view.searchFilterManager.viewHolder.coreFilterView
                if (coreFilterView != null && clickCoreItem != null) {
                    // Codes are separated by "|"; the first core filter item matching a code gets clicked
                    val codes = Regex("\\|").split(clickCoreItem, 0).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // Codes are tried in the given order; for each one every core filter item is
                    // scanned, and the first match is clicked and ends both loops. For "305|301",
                    // an open-all item is clicked if present, otherwise a sort item is looked for.
                    codeLoop@ for (code in codes) {
                        if (code.isEmpty()) {
                            continue
                        }
                        val size = coreFilterView.itemViews.size
                        for (i in 0 until size) {
                            val itemView = coreFilterView.itemViews[i]
                            // A code not listed below matches nothing, so an unknown code simply
                            // falls through to the next one.
                            val matched = when (code) {
                                "301" -> itemView is CoreFilterItemViewSort
                                "302" -> itemView is CoreFilterItemViewRange
                                "304" -> itemView is CoreFilterItemViewArea
                                "305" -> itemView is CoreFilterOpenAllItemView
                                "307" -> itemView is CoreFilterItemViewModel
                                "308" -> itemView is CoreFilterItemViewRadioButton
                                "309" -> itemView is CoreFilterItemViewPriceRadio
                                else -> false
                            }
                            if (matched) {
                                itemView.performClick()
                                break@codeLoop
                            }
                        }
                    }
                }
            } else {
                RouteHelper.parseRouteBusFromString(vo.jumpUrl).navigate(holder.itemView.getContext())
            }
            // The click is tracked on both paths, even when no core filter item matched or the
            // core filter view is missing; the tab name is sent under "cateWallTabName", not
            // "firsttab" as for cate items.
            view.searchFilterManager.zpmTracker.trackSingleClick(
                "2000",
                vo.text, position,
                "cateWallTabName", view.tabName ?: "",
                "filterTextTruncated", FilterViewUtils.getEllipsisState(holder.tv)
            )
        }
    }

    /**
     * The four views are looked up once per holder; in a Space holder all four lookups find
     * nothing.
     */
    class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sdv = itemView.findViewById<SimpleDraweeView>(ResourceIds.sdv_system_cate_wall)
        val tv = itemView.findViewById<TextView>(ResourceIds.tv_system_cate_wall)
        val sdvCornetMark = itemView.findViewById<SimpleDraweeView>(ResourceIds.sdv_corner_mark)
        val sdvLBMark = itemView.findViewById<SimpleDraweeView>(ResourceIds.sdv_l_b_mark)
    }

    class SystemCateWallViewItemDecoration : ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every item gets 2dp on each side; the first item gets 16dp on the left and the last
            // 16dp on the right instead.
            outRect.left = SearchFilterDimens.dp2
            outRect.right = SearchFilterDimens.dp2
            val pos = parent.getChildAdapterPosition(view)
            // A position of -1 means the view has no adapter position at the moment, so it keeps
            // the plain 2dp offsets.
            if (pos != -1) {
                // With a single item, position 0 takes this branch only, so it gets 16dp on the
                // left and keeps 2dp on the right.
                if (pos == 0) {
                    outRect.left = DP_16
                } else if (pos == parent.getAdapter()!!.itemCount - 1) {
                    outRect.right = DP_16
                }
            }
        }

        companion object {
            /**
             * Converted from dp to pixels once, when the decoration's companion is first used.
             */
            private val DP_16: Int = UtilExport.MATH.dp2px(16.0f)
        }
    }

    companion object {
        /**
         * Label width caps for left-image styles: 100dp when no image is shown and 84dp when one
         * is, converted to pixels once.
         */
        private val DP_100: Int = UtilExport.MATH.dp2px(100.0f)
        private val DP_84: Int = UtilExport.MATH.dp2px(84.0f)
    }
}
