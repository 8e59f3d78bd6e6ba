/*
 * Shows a height ruler for a quick-filter group and keeps the group's ruler value in step with it.
 * setData stores the group, takes a clone as a snapshot and picks the first
 * FilterQuickHeightRulerVo child as rulerVo. updateRulerState then configures the ruler and shows
 * either the value views or the slide hint. Scrolling writes each value into rulerVo.tempHeight,
 * and the first scroll swaps the hint for the value views. setToOrigin restores the group's
 * children from the snapshot, and reset recentres the ruler and brings the hint back.
 */
package com.ralsavex.module.searchfilter.module.quickfilter

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.selection.FilterViewStore
import app.search.filter.quick.RecommendationsResetClickListener
import com.meituan.robust.ChangeQuickRedirect
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.ralsavex.module.searchfilter.view.RulerView
import com.ralsavex.module.searchfilter.vo.SearchFilterRequestMap
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickHeightRecommendationsGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickHeightRulerVo
import com.ralsavex.module.searchfilter.vo.filter.FilterViewGroupVo

@NBSInstrumented
@SuppressLint("ViewConstructor")
class QuickHeightRecommendationsMenu(quickFilterView: QuickFilterView) :
    LinearLayout(quickFilterView.context), IQuickFilterMenu {

    /**
     * Group passed to setData; its child list is the live data that setToOrigin refills. While it
     * is null, refreshView and setToOrigin do nothing.
     */
    private var originalGroup: FilterQuickHeightRecommendationsGroupVo? = null

    /**
     * Snapshot made by cloneVo. isCurrentDataEqualOrigin compares against it, and setToOrigin
     * takes the restored children from it.
     */
    private var clonedGroup: FilterQuickHeightRecommendationsGroupVo? = null

    /**
     * First FilterQuickHeightRulerVo among the group's children. When there is none it is null,
     * and updateRulerState and reset then return without touching the views.
     */
    private var rulerVo: FilterQuickHeightRulerVo? = null

    private val ruler: RulerView
    private val valueText: TextView
    private val unitText: TextView
    private val resetText: TextView
    private val iconView: ImageView
    private val slideText: TextView
    private val guideLine: View

    init {
        // Margins are given in dp and scaled by screen density; at density 3.0 they come to 48 px
        // at the sides, 66 px on top and 72 px below.
        val horizontalMargin =
            (16 * context.resources.displayMetrics.density).toInt()
        val topMargin =
            (22 * context.resources.displayMetrics.density).toInt()
        val bottomMargin =
            (24 * context.resources.displayMetrics.density).toInt()

        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(horizontalMargin, topMargin, horizontalMargin, bottomMargin)
        this.layoutParams = layoutParams
        orientation = VERTICAL

        // Inflating with this view as the root attaches the layout to it, so the findViewById
        // calls below search this view's own children.
        val rootView = inflate(context, LayoutResIds.searchfilter_item_height_ruler, this)

        ruler = rootView.findViewById(ResourceIds.ruler_height)
        valueText = rootView.findViewById(ResourceIds.tv_height_value)
        unitText = rootView.findViewById(ResourceIds.cm_value)
        resetText = rootView.findViewById(ResourceIds.tv_reset)
        iconView = rootView.findViewById(ResourceIds.img_icon)
        slideText = rootView.findViewById(ResourceIds.slide_text)
        guideLine = rootView.findViewById(ResourceIds.guide_line)

        ruler.onFirstScrollListener = {
            iconView.visibility = View.INVISIBLE
            slideText.visibility = View.INVISIBLE
            valueText.visibility = View.VISIBLE
            unitText.visibility = View.VISIBLE
            resetText.visibility = View.VISIBLE
            guideLine.visibility = View.VISIBLE
        }
        // Each reported value is shown as text and written to rulerVo.tempHeight, so the vo holds
        // the ruler's latest position.
        ruler.onValueChangedListener = { value ->
            valueText.text = value.toString()
            rulerVo?.tempHeight = value
        }
        resetText.setOnClickListener(RecommendationsResetClickListener(this))
    }

    private fun updateRulerState() {
        val vo = rulerVo ?: return
        val hasSelected = vo.hasSelectedValue()
        val initialHeight = vo.getInitialHeight()
        // The ruler's range and start value are applied on every call, whether or not a value is
        // selected.
        ruler.configureFromInts(vo.minHeight, vo.maxHeight, initialHeight)
        valueText.text = initialHeight.toString()

        if (hasSelected) {
            valueText.visibility = View.VISIBLE
            unitText.visibility = View.VISIBLE
            resetText.setVisibility(View.VISIBLE)
            guideLine.setVisibility(View.VISIBLE)
            iconView.visibility = View.INVISIBLE
            slideText.visibility = View.INVISIBLE
        } else {
            valueText.visibility = View.INVISIBLE
            unitText.visibility = View.INVISIBLE
            resetText.setVisibility(View.GONE)
            guideLine.setVisibility(View.INVISIBLE)
            iconView.visibility = View.VISIBLE
            slideText.visibility = View.VISIBLE
            // 重置标志，等待第一次滑动
            ruler.firstScrollDispatched = false
            ruler.lastReportedValue = -1f
        }
    }

    override fun refreshView() {
        if (originalGroup == null) {
            return
        }

        updateRulerState()
    }

    override fun isCurrentDataEqualOrigin(): Boolean {
        // The same object, or one equal by equals, needs no further check. Otherwise both groups
        // are turned into request maps and compared, and a missing group on either side counts as
        // different.
        if (originalGroup == clonedGroup) {
            return true
        }

        val originRangeChild = originalGroup ?: return false
        val rangeChildVo = clonedGroup ?: return false
        val requestMap = FilterViewStore.providerToRequestMap(originRangeChild)
        val originRequestMap = FilterViewStore.providerToRequestMap(rangeChildVo)
        return SearchFilterRequestMap.mapsEqual(requestMap, originRequestMap)
    }

    override fun setToOrigin() {
        // The original group's child list is emptied and refilled with the snapshot's children,
        // and stays empty if there is no snapshot. A new clone of the restored group becomes the
        // next snapshot. rulerVo is looked up again because the children were replaced, and then
        // the views are redrawn.
        val originRangeChild = originalGroup ?: return
        val rangeChildVo = originRangeChild.child ?: return
        rangeChildVo.clear()
        rangeChildVo.addAll(clonedGroup?.child ?: emptyList())
        clonedGroup = originRangeChild.cloneVo()
        rulerVo =
            originRangeChild.child?.firstOrNull {
                it is FilterQuickHeightRulerVo
            } as? FilterQuickHeightRulerVo

        refreshView()
    }

    /**
     * Until this runs, originalGroup and rulerVo are null, so refreshView, setToOrigin and reset
     * do nothing.
     */
    fun setData(groupVo: FilterQuickHeightRecommendationsGroupVo) {
        this.originalGroup = groupVo
        this.clonedGroup = groupVo.cloneVo()
        this.rulerVo =
            groupVo.child.firstOrNull({ it is FilterQuickHeightRulerVo }) as? FilterQuickHeightRulerVo

        updateRulerState()
    }

    override fun shouldUpdateStockCountOnReset(): Boolean = false

    override fun refreshData(groupVo: FilterViewGroupVo<*>) {}

    override fun reset() {
        val vo = rulerVo ?: return
        // Midpoint by integer division: for example, min 140 and max 201 give 341 / 2 = 170, which
        // the hidden value text shows after the ruler is centred.
        val defaultHeight = (vo.minHeight + vo.maxHeight) / 2
        iconView.visibility = View.VISIBLE
        slideText.visibility = View.VISIBLE
        valueText.visibility = View.INVISIBLE
        unitText.visibility = View.INVISIBLE
        resetText.setVisibility(View.GONE)
        guideLine.setVisibility(View.INVISIBLE)
        ruler.centerOnValue(vo.maxHeight, vo.minHeight)
        valueText.text = defaultHeight.toString()
        // Only the vo's temporary operation is cleared here; originalGroup and clonedGroup are
        // left as they are.
        vo.clearTempOperation()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
