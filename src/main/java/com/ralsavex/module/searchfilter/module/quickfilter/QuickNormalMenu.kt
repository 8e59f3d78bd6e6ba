/*
 * Shows a quick-filter option list as a three-column grid, with an optional location row above it.
 * setList splits off the first FilterQuickMenuAddressItemVo, shows or hides the location row, and
 * gives the remaining buttons to NormalMenuAdapter as items, with cloned copies as extraItems.
 * Those clones are the baseline: isCurrentDataEqualOrigin compares selection state against them,
 * and setToOrigin refills items from them. searchFilterManager must be set before setList receives
 * a location item, because the row's exposure tracking reads it.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.search.filter.base.ColorResIds
import app.search.filter.quick.AddressItemClickListener
import app.search.filter.quick.NormalMenuAdapter
import app.search.filter.quick.NormalMenuItemClickListener
import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.view.MaxHeightGridView
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickMenuAddressItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewGroupVo
import kotlin.math.min

@NBSInstrumented
class QuickNormalMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), IQuickFilterMenu {

    /**
     * Written only through setSelectSingle and not read in this class.
     */
    var selectSingle: Boolean = false
        private set

    internal var quickFilterView: QuickFilterView? = null
    /**
     * Lateinit, so reading it before setQuickFilterManager throws; setAddressItem reads it
     * whenever a location item is present.
     */
    lateinit var searchFilterManager: SearchFilterManager

    /**
     * Location row. It is created for the first non-null location item and inserted as child 0,
     * above the grid. Later lists without one hide it rather than remove it.
     */
    private var addressItemView: QuickFilterMenuAddressItem? = null
    var addressItemVo: FilterQuickMenuAddressItemVo? = null

    private val gridView: MaxHeightGridView =
        MaxHeightGridView(context).apply {
            // Grid height is capped at the smaller of 250 dp and 45% of the display height. For
            // example, at density 3 on a 2000 px display this is min(750, 900) = 750 px.
            val maxHeight = min(
                UtilExport.MATH.dp2px(250f),
                (UtilExport.DEVICE.displayHeight * 0.45).toInt()
            )
            val spacingPx = UtilExport.MATH.dp2px(8f)
            val paddingLerRight = UtilExport.MATH.dp2px(12f)
            val paddingHalfTopBottom = UtilExport.MATH.dp2px(16f)

            this.maxHeight = maxHeight
            layoutParams =
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            numColumns = 3
            horizontalSpacing = spacingPx
            verticalSpacing = spacingPx
            setPadding(
                paddingLerRight,
                paddingHalfTopBottom,
                paddingLerRight,
                paddingHalfTopBottom
            )
            isVerticalScrollBarEnabled = false
            // A transparent selector, so tapping a cell draws no highlight of the grid's own.
            selector = ContextCompat.getDrawable(context, ColorResIds.transparent)
        }

    val adapter = NormalMenuAdapter()

    init {
        orientation = VERTICAL

        gridView.adapter = adapter
        gridView.onItemClickListener = NormalMenuItemClickListener(this)
        addView(gridView)
    }

    /**
     * Stores the location item and then does one of two things. With no item, it hides the row and
     * gives the grid its full 16 dp top padding. With an item, it shows the row with fresh data
     * and a click action, and drops the grid's top padding to 0 so the row's 8 dp bottom margin is
     * the gap above the grid.
     */
    private fun setAddressItem(addressItemVo: FilterQuickMenuAddressItemVo?) {
        this@QuickNormalMenu.addressItemVo = addressItemVo

        val listItemVerticalSpacing = UtilExport.MATH.dp2px(8f)
        val paddingLeftRight = UtilExport.MATH.dp2px(12f)
        val paddingTopBottom = UtilExport.MATH.dp2px(16f)
        if (addressItemVo == null) {
            addressItemView?.visibility = GONE
            gridView.setPadding(
                paddingLeftRight,
                paddingTopBottom,
                paddingLeftRight,
                paddingTopBottom
            )
            return
        }

        // 位置曝光
        searchFilterManager.zpmTracker.trackAreaExposure(
            "2005", "filterOption",
            "位置", "locationType", addressItemVo.locationType
        )

        // The row is created only once. Later calls reuse it and refresh its click listener with
        // the current action and item.
        if (addressItemView == null) {
            val view = QuickFilterMenuAddressItem(context)
            val params =
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            params.leftMargin = paddingLeftRight
            params.rightMargin = paddingLeftRight
            params.topMargin = listItemVerticalSpacing
            params.bottomMargin = listItemVerticalSpacing
            view.layoutParams = params
            addressItemView = view

            addView(view, 0)
        }

        addressItemView?.let {
            // The action label depends on whether location permission still needs to be requested;
            // it goes to the click listener along with the current item.
            val action = if (addressItemVo.needRequestLocationPermission()) {
                "去开启"
            } else {
                "修改"
            }
            it.setOnClickListener(AddressItemClickListener(this, action, addressItemVo))
            it.setData(addressItemVo)
            it.visibility = VISIBLE
        }

        gridView.setPadding(
            paddingLeftRight,
            0,
            paddingLeftRight,
            paddingTopBottom
        )
    }

    /**
     * Only isSelected is compared, index by index. The same list object, or both lists null,
     * counts as equal; one null list or differing sizes counts as changed.
     */
    override fun isCurrentDataEqualOrigin(): Boolean {
        val originList = adapter.extraItems
        val list = adapter.items

        if (originList == list) {
            return true
        }

        if (originList == null || list == null || originList.size != list.size) {
            return false
        }

        for (beanIndex in originList.indices) {
            val originBean = originList[beanIndex]
            val bean = list[beanIndex]
            if (originBean.isSelected() != bean.isSelected()) {
                return false
            }
        }

        return true
    }

    /**
     * Refills adapter.items in place from the extraItems clones without notifying the adapter, so
     * refreshView is needed for the grid to show the restored state.
     */
    override fun setToOrigin() {
        val originList = adapter.extraItems
        // setList always stores a list made by toMutableList, so this cast succeeds for it; any
        // other list makes the method return unchanged.
        val list = adapter.items as? MutableList<FilterMenuButtonItemVo>

        if (originList == null || list == null) {
            return
        }

        // Items are refilled in place with copies of the snapshot objects.
        list.clear()
        for (originBean in originList) {
            list.add(originBean.cloneVo())
        }
    }

    override fun refreshData(groupVo: FilterViewGroupVo<*>) {
    }

    override fun shouldUpdateStockCountOnReset(): Boolean = true

    override fun refreshView() {
        adapter.notifyDataSetChanged()
    }

    /**
     * Unselects every live item and redraws. extraItems is untouched, so the baseline is still the
     * selection from setList.
     */
    override fun reset() {
        val items = adapter.items
        if (items != null) {
            for (item in items) {
                item.setToUnselected(null)
            }
            adapter.notifyDataSetChanged()
        }
    }

    fun setList(list: List<FilterMenuButtonItemVo>) {
        // Only the first location item reaches the row, and every location item is left out of the
        // grid buttons.
        val addressItemVos = list.filterIsInstance<FilterQuickMenuAddressItemVo>()
        val addressItemVo = addressItemVos.firstOrNull()
        val buttonItemVos = list.filterNot {
            it is FilterQuickMenuAddressItemVo
        }
        // A fresh mutable copy, which lets setToOrigin cast adapter.items to MutableList and
        // refill it.
        val buttonItemList = buttonItemVos.toMutableList()

        setAddressItem(addressItemVo)
        // Keep cloned copies so the current selection can be compared with and restored from them
        val originItemList = ArrayList<FilterMenuButtonItemVo>(buttonItemList.size)
        for (buttonItemVo in buttonItemList) {
            originItemList.add(buttonItemVo.cloneVo())
        }
        // The baseline clones are taken before the live list goes to the adapter, so both start
        // with the same selection state.
        adapter.extraItems = originItemList
        adapter.items = buttonItemList
        adapter.notifyDataSetChanged()
    }

    fun setQuickFilterView(quickFilterView: QuickFilterView?) {
        this@QuickNormalMenu.quickFilterView = quickFilterView
    }

    fun setQuickFilterManager(searchFilterManager: SearchFilterManager) {
        this@QuickNormalMenu.searchFilterManager = searchFilterManager
    }

    fun setSelectSingle(selectSingle: Boolean) {
        this@QuickNormalMenu.selectSingle = selectSingle
    }

    companion object {
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
