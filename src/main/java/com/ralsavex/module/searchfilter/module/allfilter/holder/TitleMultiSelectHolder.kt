/*
 * Binds one filter group row in the all-filter list: a title, an optional right-side link and a
 * flexbox of option buttons built from the group's child list. Tapping the link, for groups whose
 * request API is one of three brand-series paths, loads the full option tree through
 * GetBrandSeriesReqManager, caches it on the group object and slides in the dialog's shared
 * MultiSelectView over a dimming cover. Choices made in that panel are written back into the
 * group's child buttons, after which the row is redrawn and the adapter is told the selection
 * changed.
 */
package com.ralsavex.module.searchfilter.module.allfilter.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.searchfilter.ResourceIds
import app.util.text.StringUtils2
import allfilter.groupselect.TitleMultiSelectCallback
import com.google.gson.JsonObject
import com.ralsavex.module.searchfilter.module.allfilter.AllFilterAdapter
import com.ralsavex.module.searchfilter.module.multiselect.GetBrandSeriesReqManager
import com.ralsavex.module.searchfilter.module.multiselect.MultiSelectUiMode
import com.ralsavex.module.searchfilter.module.multiselect.MultiSelectView
import com.ralsavex.module.searchfilter.view.FixColumnsFlexboxLayout
import com.ralsavex.module.searchfilter.vo.filter.FilterAllButtonVo
import com.ralsavex.module.searchfilter.vo.filter.FilterAllTitleMultiSelectViewGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterMenuButtonItemVo
import com.ralsavex.module.searchfilter.vo.filter.FilterQuickBottomMenuLeftVo

class TitleMultiSelectHolder(
    adapter: AllFilterAdapter,
    itemView: View
) : BaseHolder(adapter, itemView), IFlexboxLayoutHolder {
    val tvTitle: TextView = itemView.findViewById(ResourceIds.tv_title)
    val tvRight: TextView = itemView.findViewById(ResourceIds.tv_right)
    val ivArrow: ImageView = itemView.findViewById(ResourceIds.iv_arrow)
    /**
     * Exposed through IFlexboxLayoutHolder; bind clears and refills it on every call.
     */
    override val flFilter: FixColumnsFlexboxLayout =
        itemView.findViewById(ResourceIds.fl_filter)

    fun bind(vo: FilterAllTitleMultiSelectViewGroupVo, position: Int) {
        // One callback per bind is shared by all buttons of this group and is built with this
        // holder.
        val callback = TitleMultiSelectCallback(adapter.searchFilterManager, vo, this)
        tvTitle.text = vo.title
        val rightText: String = vo.text
        // An empty right text hides both the link and its arrow, and no click listener is set in
        // that case.
        if (!rightText.isNotEmpty()) {
            tvRight.visibility = View.GONE
            ivArrow.visibility = View.GONE
        } else {
            tvRight.visibility = View.VISIBLE
            ivArrow.visibility = View.VISIBLE
            tvRight.text = rightText
            tvRight.setOnClickListener {
                // Only groups that need a network request and name one of these three brand-series
                // APIs react to the tap; for any other group the link does nothing.
                if (vo.needRequestNetwork() && ("/api/zzsearchfilteritem/getBrandSeries" == vo.requestNetworkApiName
                        || "/api/bizlogic/getBrandSeries" == vo.requestNetworkApiName
                        || "/api/bizlogic/draroLio/getBrandSeries" == vo.requestNetworkApiName)
                ) {
                    val all = vo.rightAllList
                    // The request runs again when no earlier load succeeded or the cached list is
                    // null or empty, since the safe-call comparison is true for both; otherwise
                    // the cached tree opens directly.
                    if (!vo.requestNetworkSucceed || (all?.isEmpty() != false)) {
                        // Loading stays shown until BrandSeriesLoadCallback hides it, on success
                        // or on failure.
                        adapter.searchFilterView.showLoading()
                        val filter = adapter.searchFilterManager
                        val reqManager = GetBrandSeriesReqManager()
                        // Position travels with the callback so that a confirmed result can
                        // refresh this row.
                        reqManager.loadBrandSeries(
                            filter,
                            filter.dataProvider.tabId,
                            filter.dataProvider.keyword,
                            null,
                            null,
                            null,
                            filter.dataProvider.searchScene,
                            vo.pt,
                            filter.managerHolder.lifecycleOwner,
                            BrandSeriesLoadCallback(this, vo, position)
                        )
                    } else {
                        openMultiSelectView(vo, position)
                    }
                }
            }
        }
        flFilter.removeAllViews()
        for (index in 0 until vo.child.size) {
            val button: FilterAllButtonVo = vo.child[index] as FilterAllButtonVo
            val view = adapter.makeButtonWithLayoutParams(button, callback, index)
            flFilter.addView(view)
        }
    }

    /** 品牌系列数据加载回调 */
    class BrandSeriesLoadCallback(
        private val holder: TitleMultiSelectHolder,
        private val vo: FilterAllTitleMultiSelectViewGroupVo,
        private val position: Int
    ) : GetBrandSeriesReqManager.OnBrandSeriesDataLoadListener {
        override
        /**
         * Hides loading first; an empty list opens nothing and leaves requestNetworkSucceed as it
         * was, so the next tap requests again.
         */
        fun onBrandSeriesDataLoadSuccess(leftVoList: List<FilterQuickBottomMenuLeftVo>) {
            holder.adapter.searchFilterView.hideLoading()
            if (leftVoList.isNotEmpty()) {
                vo.rightAllList = leftVoList
                vo.requestNetworkSucceed = true
                holder.openMultiSelectView(vo, position)
            }
        }

        override
        /**
         * A failed load only hides the loading indicator; vo keeps its earlier state, so the next
         * tap retries.
         */
        fun onBrandSeriesDataLoadFailed() {
            holder.adapter.searchFilterView.hideLoading()
        }
    }

    /** 显示 MultiSelectView */
    private fun openMultiSelectView(
        vo: FilterAllTitleMultiSelectViewGroupVo,
        position: Int
    ) {
        // Without the dialog's panel nothing happens; the manager and back icon are set before the
        // cached list is checked, so a null rightAllList returns after configuring the panel but
        // without showing it.
        val multiSelectView = adapter.dialogFragmentAll.multiSelectView ?: return
        multiSelectView.setSearchFilterManager(adapter.searchFilterManager)
        multiSelectView.showBackIcon()

        val sourceData = vo.rightAllList ?: return
        val realData = sourceData

        // Marks the tree's items from this group's selected buttons before the panel reads the
        // tree, and passes the same values as the preselection.
        val preSelectedValues = updateSelectionState(realData, vo.child)

        val finalTitle = StringUtils2.newBuilderWithString("选择").append(vo.title).toString()
        // ui "1" picks the list layout; any other value, null included, picks the grid.
        val mode =
            if (vo.ui == "1") MultiSelectUiMode.LINEAR else MultiSelectUiMode.GRID

        multiSelectView.setData(
            finalTitle,
            realData,
            mode,
            false,
            preSelectedValues.toList(),
            { _: Boolean ->
                val result: List<FilterMenuButtonItemVo> = multiSelectView.getSelectedItems()
                // This handler writes the panel's selection back, rebinds this row via
                // notifyItemChanged and slides the panel out.
                processConfirmResult(vo, position, result)
                adapter.notifyItemChanged(position)
                hideMultiSelectView(multiSelectView)
            },
            { shouldApply: Boolean ->
                if (shouldApply) {
                    val result: List<FilterMenuButtonItemVo> =
                        multiSelectView.getSelectedItems()
                    processConfirmResult(vo, position, result)
                }
                // The selection is applied only when the flag asks for it, but the whole dialog is
                // submitted either way.
                adapter.dialogFragmentAll.submit()
            },
            { selectedList ->
                for (item in selectedList) {
                    // Every item handed to this handler is unselected in the group.
                    vo.syncDeleteChild(false, item)
                }
            },
            {
                // Slides the panel out without writing anything back to the group.
                hideMultiSelectView(multiSelectView)
            },
            { index, layer, isSelected, selectedValue, item ->
                if (layer == 0) {
                    // Only top-layer toggles are mirrored into the group at once; deeper layers
                    // reach it only through the confirm handlers. A null selected value is
                    // reported to the tracker as an empty string.
                    vo.syncDeleteChild(isSelected, item)
                    if (isSelected) {
                        adapter.searchFilterManager.zpmTracker
                            .trackSingleClick(
                                "2004",
                                selectedValue ?: "",
                                index,
                                "filterOption",
                                vo.title
                            )
                    }
                }
            }
        )

        showMultiSelectView(multiSelectView)
    }

    /** 处理确定结果 */
    private fun processConfirmResult(
        vo: FilterAllTitleMultiSelectViewGroupVo,
        position: Int,
        result: List<FilterMenuButtonItemVo>
    ) {
        // The first six buttons keep their slots and only have their flag rewritten; take(6)
        // copies references, so these are the group's own buttons. E.g. children A to H and result
        // {B, G, X}: A to F stay with only B selected, G (found past six) is appended selected, X
        // gets a new button, and H, absent from the result, is dropped.
        val firstSix = ArrayList(vo.child.take(6))
        val afterSix = ArrayList<FilterAllButtonVo>()
        val selectedValues = result.map { it.value }.toSet()

        for (button in firstSix) {
            button.isSelected = button.value in selectedValues
        }

        for (bottomVo in result) {
            var exists = false
            for (button in firstSix) {
                if (button.value == bottomVo.value) {
                    exists = true
                    break
                }
            }
            // Values already among the first six were handled above and are not appended again.
            if (exists) continue

            var found: FilterAllButtonVo? = null
            for (candidate in vo.child.drop(6)) {
                if (candidate.value == bottomVo.value) {
                    found = candidate
                    break
                }
            }

            if (found != null) {
                found.isSelected = true
                afterSix.add(found)
            } else {
                // A result value with no existing button becomes a new button built from JSON,
                // using style "224" and a state taken from the result item's own flag.
                val style = "224"
                val json = JsonObject().apply {
                    addProperty("style", style)
                    addProperty("key", bottomVo.key)
                    addProperty("value", bottomVo.value)
                    addProperty("text", bottomVo.text)
                    addProperty("cmd", bottomVo.cmd)
                    addProperty("state", if (bottomVo.isSelected) "1" else "0")
                }
                afterSix.add(FilterAllButtonVo(json))
            }
        }

        // Child is rebuilt in place as the first six followed by the appended buttons, so anything
        // past six that is not in the result is removed.
        vo.child.clear()
        vo.child.addAll(firstSix)
        vo.child.addAll(afterSix)
        adapter.onItemSelectChanged()
    }

    /** 隐藏 multiSelectView */
    private fun hideMultiSelectView(ms: MultiSelectView) {
        val coverIn = adapter.dialogFragmentAll.cover
        // animatedFraction rises from 0 to 1 over 200 ms whatever the 1f to 0f values are, so the
        // panel slides from 0 to its full width off to the right while the cover fades from 0.5 to
        // 0.
        val animator = ValueAnimator.ofFloat(1f, 0f).setDuration(200)
        animator.addUpdateListener {
            val fraction = it.animatedFraction
            ms.translationX = ms.width * fraction
            coverIn.alpha = (1 - fraction) * 0.5f
        }
        // INVISIBLE rather than GONE keeps the panel laid out, so its width is still available for
        // the next slide-in.
        animator.addListener(HideOnAnimationEndListener(ms))
        animator.start()
    }

    private class HideOnAnimationEndListener(
        private val view: MultiSelectView
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.INVISIBLE
        }
    }

    /** 显示 multiSelectView */
    private fun showMultiSelectView(ms: MultiSelectView) {
        val coverIn = adapter.dialogFragmentAll.cover
        // Starts fully off-screen to the right before becoming visible, so the panel never shows
        // at its resting place before the slide.
        ms.translationX = ms.width.toFloat()
        ms.visibility = View.VISIBLE
        // postOnAnimation defers the slide to the next frame; width is read on every update, so a
        // 1080-pixel panel sits at 540 at fraction 0.5, with the cover at 0.25 alpha.
        ms.postOnAnimation {
            ValueAnimator.ofFloat(0f, 1f).setDuration(200).apply {
                addUpdateListener {
                    val fraction = it.animatedFraction
                    ms.translationX = ms.width * (1 - fraction)
                    coverIn.alpha = 0.5f * fraction
                }
                start()
            }
        }
    }

    /** 更新选中状态 */
    private fun updateSelectionState(
        leftVoList: List<FilterQuickBottomMenuLeftVo>,
        buttons: List<FilterAllButtonVo>
    ): Set<String> {
        // Buttons with null values are skipped, so they are never preselected.
        val selectedValues = buttons.filter {
            (it.isSelected) && (it.value != null)
        }.map { it.value!! }.toSet()

        // Walks three levels (left entry, its child, that child's child) and overwrites every leaf
        // flag, clearing stale ticks; e.g. selected buttons valued "a" and "c" leave only leaves
        // valued "a" or "c" ticked.
        for (leftVo in leftVoList) {
            for (item in leftVo.child) {
                for (bottomVo in item.child) {
                    bottomVo.isSelected = (bottomVo.value in selectedValues)
                }
            }
        }
        return selectedValues
    }
}
