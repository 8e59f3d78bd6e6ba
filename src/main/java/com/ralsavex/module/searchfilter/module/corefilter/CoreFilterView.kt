/*
 * Builds a horizontal row of core filter items from a list of FilterViewVo, picking an item view
 * for each entry by its style code and giving each item equal width. Assigning data rebuilds the
 * row, clears the SelectionResetter's sort and price references, and reports exposure once the
 * view is visible and fully opaque; setAlpha covers the case where it becomes opaque later. Sort
 * and price items register themselves with the resetter so that choosing one clears the other
 * before filterChangeManager.apply("2001") is called. searchFilterManager and menuContainer are
 * lateinit, so they must be set before items that use them are built or clicked.
 */
package com.ralsavex.module.searchfilter.module.corefilter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewArea
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewModel
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewPriceRadio
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewRadioButton
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewRange
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterItemViewSort
import com.ralsavex.module.searchfilter.module.corefilter.view.CoreFilterOpenAllItemView
import com.ralsavex.module.searchfilter.view.SearchFilterDropDownMenuContainer
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreAreaVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreModelGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreOpenAllVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCorePriceRadioVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreRangeGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreSortGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterRadioButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewVo
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.live.warning.WarningFactory
import app.searchfilter.LayoutResIds
import app.searchfilter.resources.SearchFilterDimens
import searchfilter.click.FilterClickListener
import searchfilter.click.SelectionResetter
import app.tracking.zpm.ZpmViewUtils
import java.util.LinkedList

/**
 * 核心筛选区
 */
class CoreFilterView : LinearLayout {

    /**
     * Each constructor inflates the same core-filter layout into this view and makes it focusable
     * in touch mode. createView's removeAllViews later discards those inflated children.
     */
    constructor(context: Context?) : super(context) {
        inflate(getContext(), LayoutResIds.searchfilter_view_search_filter_core, this)
        isFocusableInTouchMode = true
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), LayoutResIds.searchfilter_view_search_filter_core, this)
        isFocusableInTouchMode = true
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(getContext(), LayoutResIds.searchfilter_view_search_filter_core, this)
        isFocusableInTouchMode = true
    }

    /**
     * 设置数据
     */
    ////=================数据
    internal var data: List<FilterViewVo>? = null
        set(data) {
            // The list must be non-null here, because createView is reached through data!!; the
            // field is stored before the row is rebuilt.
            field = data
            createView(data!!)
            // Clearing the flag lets each new data set report exposure once, either right away or
            // later from setAlpha.
            exposed = false
            // Exposure is only reported when the row is visible and alpha is exactly 1f; a row
            // that is hidden or fading waits for setAlpha.
            if (visibility == View.VISIBLE && alpha == 1f) {
                trackExposure(data)
            }
        }

    /**
     * 筛选核心区配置信息
     */
    internal var itemConfig: ItemConfig? = null

    ////=================数据

    ////=================可复用
    internal val coreFilterSortPriceBridge = SelectionResetter(this)
    ////=================可复用

    /**
     * 筛选内容的View实例
     */
    ////=================非数据
    internal val itemViews: MutableList<View> = ArrayList()

    /**
     * 筛选面板管理器
     */
    internal lateinit var menuContainer: SearchFilterDropDownMenuContainer

    /**
     * 筛选器管理器
     */
    internal lateinit var searchFilterManager: SearchFilterManager

    /**
     * 埋点曝光标记
     */
    private var exposed = false
    ////=================非数据
    private fun createView(data: List<FilterViewVo>) {
        removeAllViews()
        itemViews.clear()
        // 清空排序与价格的关联状态
        coreFilterSortPriceBridge.sortView = null
        coreFilterSortPriceBridge.sortGroup = null
        coreFilterSortPriceBridge.priceRadioView = null
        coreFilterSortPriceBridge.priceRadioVo = null
        coreFilterSortPriceBridge.radioButtons.clear()
        var itemView: View?
        for (position in data.indices) {
            val dto = data[position]
            itemView = createItemView(dto)
            itemView?.let {
                itemViews.add(it)
                // The position is the index in data, not in itemViews, so skipped entries leave
                // gaps in the bound positions.
                ZPMManager.bindSortBox2(it, position, null)
                // Width 0 with weight 1 and MATCH_PARENT height makes all items share the row
                // width equally.
                val layoutParams = LinearLayout.LayoutParams(0, -1, 1.0f)
                // 首尾项不留起始间距，尾项不留结束间距
                layoutParams.marginStart = if (position == 0 || position == data.size - 1) 0 else SearchFilterDimens.dp2
                layoutParams.marginEnd = if (position == data.size - 1) 0 else SearchFilterDimens.dp2
                addView(it, layoutParams)
            }
        }
    }

    /**
     * 列表点击埋点
     */
    private fun reportClick(view: View, sortName: String?) {
        // Attaches the item's sortName as common click parameters. Every builder calls this when
        // it creates a view, not when the view is clicked.
        val builder = ClickCommonParams.Builder()
        builder.sortName = sortName
        ZPMManager.bindClickCommonParams(view, builder.build())
    }

    /**
     * 日志埋点曝光
     */
    private fun trackExposure(listData: List<FilterViewVo>?) {
        // The flag is set before the null check, so a null list still counts as exposed.
        exposed = true
        if (listData == null) return
        val expList = LinkedList<String>()
        for (vo in listData) {
            // Only entries that provide an origin name are reported, and a null name is skipped
            // through continue.
            if (vo is FilterViewVo.OriginNameProvider) {
                expList.add(vo.getOriginName() ?: continue)
            }
        }
        if (expList.isNotEmpty()) {
            // Names are joined with commas, so ["Sort","Price"] becomes "Sort,Price". Nothing is
            // sent when no names were found.
            this.searchFilterManager.zpmTracker.trackAreaExposure("2001", "filterOption", UtilExport.ARRAY.join(expList, ","))
        }
    }

    /**
     * The style code picks the builder. A mismatched type throws ClassCastException, which is
     * caught below and logged, and the entry becomes null instead of breaking the whole row.
     */
    private fun createItemView(model: FilterViewVo): View? {
        return try {
            when (model.style) {
                "301" ->
                    createSortView(model as FilterCoreSortGroupVo)
                "302" ->
                    createRangeView(model as FilterCoreRangeGroupVo)
                "304" ->
                    createAreaView(model as FilterCoreAreaVo)
                "305" ->
                    createOpenAllView(model as FilterCoreOpenAllVo)
                "307" ->
                    createModelView(model as FilterCoreModelGroupVo)
                "308" ->
                    createRadioButtonView(model as FilterRadioButtonVo)
                "309" ->
                    createPriceRadioView(model as FilterCorePriceRadioVo)
                else -> {
                    // An unknown style is logged as an IllegalArgumentException without being
                    // thrown, and the entry is skipped.
                    WarningFactory.create()
                            .throwable(IllegalArgumentException("不能识别的style:" + model.style))
                            .log()
                    null
                }
            }
        } catch (e: Throwable) {
            WarningFactory.create().throwable(e).log()
            null
        }
    }

    private fun createAreaView(model: FilterCoreAreaVo): CoreFilterItemViewArea {
        // Only click parameters are bound here; no click listener is set in this builder.
        return CoreFilterItemViewArea(this, model).apply {
            reportClick(this, model.menuName)
        }
    }

    private fun createModelView(dto: FilterCoreModelGroupVo): CoreFilterItemViewModel {
        return CoreFilterItemViewModel(this, dto).apply {
            // The base listener's onClick runs first, and then the item's dialog is shown with the
            // manager's fragment manager.
            setOnClickListener(object : FilterClickListener(this@CoreFilterView.searchFilterManager) {
                override fun onClick(v: View) {
                    super.onClick(v)
                    this@apply.showDialog(this@CoreFilterView.searchFilterManager.managerHolder.fragmentManager)
                    // Tracking reads the item view's current data at click time rather than the
                    // dto captured when it was built.
                    val modelGroupVo = this@apply.data
                    trackItemClick(v, modelGroupVo.menuName)
                }
            })
            reportClick(this, dto.menuName)
        }
    }

    private fun createOpenAllView(dto: FilterCoreOpenAllVo): CoreFilterOpenAllItemView {
        return CoreFilterOpenAllItemView(this, dto).apply {
            reportClick(this, "筛选")
            setOnClickListener(object : FilterClickListener(this@CoreFilterView.searchFilterManager) {
                override fun onClick(v: View) {
                    super.onClick(v)
                    // The dropdown menu is closed before the full filter panel is shown on top.
                    this@CoreFilterView.menuContainer.hideMenu(true)
                    // 弹出全部筛选面板
                    val allFilter = this@CoreFilterView.searchFilterManager.viewHolder.getAllFilterHelper()
                    allFilter.allFilterDialogFragment.showSafe(allFilter.searchFilterManager.managerHolder.fragmentManager, "SearchFilterBottomDialogFragmentAll")
                    // Click tracking uses originName, while the click parameters bound above use
                    // the fixed label.
                    trackItemClick(v, dto.originName)
                }
            })
        }
    }

    /**
     * 创建价格单选
     */
    private fun createPriceRadioView(dto: FilterCorePriceRadioVo): CoreFilterItemViewPriceRadio {
        return CoreFilterItemViewPriceRadio(this, dto).apply {
            // Registering the view and vo lets the sort handler reset the price selection, and
            // lets this handler find them again on click.
            coreFilterSortPriceBridge.priceRadioView = this
            coreFilterSortPriceBridge.priceRadioVo = dto
            reportClick(this, dto.menuName)
            setOnClickListener(object : FilterClickListener(this@CoreFilterView.searchFilterManager) {
                override fun onClick(v: View) {
                    super.onClick(v)
                    // The menu is hidden on every tap, even when the bridge holds no price vo and
                    // nothing else happens.
                    this@CoreFilterView.menuContainer.hideMenu(true)
                    val bridge = this@CoreFilterView.coreFilterSortPriceBridge
                    val priceVo = bridge.priceRadioVo
                    if (priceVo != null) {
                        // 已选中时切换升降序，未选中时设为升序
                        if (priceVo.isSelected) {
                            // A selected item with order 1 calls setOrderDesc and one with order 2
                            // calls setOrderAsc. Any other order value changes nothing, but the
                            // other selections are still reset.
                            if (1 == priceVo.order) {
                                priceVo.setOrderDesc()
                                bridge.priceRadioView?.refreshData(priceVo)
                            } else if (2 == priceVo.order) {
                                priceVo.setOrderAsc()
                                bridge.priceRadioView?.refreshData(priceVo)
                            }
                            // All other selections except price are cleared, so price becomes the
                            // only active ordering.
                            bridge.reset(excludePrice = true)
                        } else {
                            priceVo.setOrderAsc()
                            bridge.priceRadioView?.refreshData(priceVo)
                            bridge.reset(excludePrice = true)
                        }
                        trackItemClick(v, priceVo.menuName)
                        // The filter change is applied last, after the order and the refreshed
                        // view are already updated.
                        this@CoreFilterView.searchFilterManager.managerHolder.filterChangeManager.apply("2001")
                    }
                }
            })
        }
    }

    /**
     * 创建排它单选类型
     */
    private fun createRadioButtonView(dto: FilterRadioButtonVo): CoreFilterItemViewRadioButton {
        // Only click parameters are bound here.
        return CoreFilterItemViewRadioButton(this, dto).apply {
            reportClick(this, dto.menuName)
        }
    }

    /**
     * 创建范围选择
     */
    private fun createRangeView(dto: FilterCoreRangeGroupVo): CoreFilterItemViewRange {
        // Only click parameters are bound here.
        return CoreFilterItemViewRange(this, dto).apply {
            reportClick(this, dto.menuName)
        }
    }

    /**
     * 创建排序按钮区域
     */
    private fun createSortView(dto: FilterCoreSortGroupVo): CoreFilterItemViewSort {
        return CoreFilterItemViewSort(this, dto).apply {
            // Registering the sort view lets the price handler reset it and lets this listener
            // refresh it.
            coreFilterSortPriceBridge.sortView = this
            coreFilterSortPriceBridge.sortGroup = dto
            reportClick(this, dto.menuName)
            setOnClickEventListener(object : CoreFilterItemViewSort.OnClickEventListener {
                // Returns true only when it has handled the tap by switching to the reserve sort,
                // and false otherwise.
                override fun onClickEvent(): Boolean {
                    val bridge = this@CoreFilterView.coreFilterSortPriceBridge
                    val sortVo = bridge.sortGroup
                    // 未选中且有备选排序时启用备选排序
                    if (sortVo != null && !sortVo.isSelected() && sortVo.reserve != null) {
                        // Other selections are cleared first, except sort, so the reserve sort
                        // becomes the only active ordering before it is applied.
                        bridge.reset(excludeSort = true)
                        sortVo.enableReserve()
                        bridge.sortView?.refreshData(sortVo)
                        bridge.filterView!!.searchFilterManager.managerHolder.filterChangeManager.apply("2001")
                        return true
                    }
                    return false
                }
            })
        }
    }

    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        // This covers a row that becomes fully opaque after its data was set; the exposed flag
        // keeps it to one report per data set.
        if (!exposed && visibility == View.VISIBLE && alpha == 1f) {
            trackExposure(data)
        }
    }

    /**
     * 埋点点击
     */
    private fun trackItemClick(view: View?, sortName: String?) {
        // When no sort box can be resolved, sortId falls back to 0, and a null name is sent as an
        // empty string.
        val vo = ZpmViewUtils.resolveSortBox(view)
        searchFilterManager.zpmTracker
                .trackSingleClick("2001", sortName ?: "", vo?.sortId ?: 0)
    }

    /**
     * Has no members; it serves only as the type of itemConfig.
     */
    class ItemConfig
}
