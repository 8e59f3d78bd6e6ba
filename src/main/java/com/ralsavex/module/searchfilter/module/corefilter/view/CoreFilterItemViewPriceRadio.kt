/*
 * A filter bar item for price sorting, showing a label and a direction icon from a
 * FilterCorePriceRadioVo. Colors come once from the filter's color state list, or from fixed
 * colors without one. Init and refreshData both paint the text color and icon from the vo's
 * isSelected and order.
 */
package com.ralsavex.module.searchfilter.module.corefilter.view

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.searchfilter.DrawableIds
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.search.filter.image.TypefaceUtils
import app.searchfilter.resources.SearchFilterColors
import app.search.filter.range.FilterColors
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.vo.filter.FilterCorePriceRadioVo

@SuppressLint("ViewConstructor")
class CoreFilterItemViewPriceRadio(coreFilterView: CoreFilterView, vo: FilterCorePriceRadioVo) :
    ConstraintLayout(coreFilterView.context), ICoreFilterDataView<FilterCorePriceRadioVo> {

    private val textView: TextView
    private val imageView: ImageView
    private val normalColor: Int
    private val selectedColor: Int

    /**
     * When selected, order 1 shows the ascending icon and 2 the descending; any other order, say
     * 3, turns the text selected but leaves the previous icon in place. Unselected always shows
     * the normal icon.
     */
    private fun setFilterSelected(selected: Boolean, order: Int) {
        if (selected) {
            textView.setTextColor(selectedColor)
            when (order) {
                1 -> {
                    imageView.setImageResource(DrawableIds.searchfilter_ic_price_asc)
                }
                2 -> {
                    imageView.setImageResource(DrawableIds.searchfilter_ic_price_desc)
                }
            }
        } else {
            textView.setTextColor(normalColor)
            imageView.setImageResource(DrawableIds.searchfilter_ic_price_normal)
        }
    }

    override fun refreshData(vo: FilterCorePriceRadioVo) {
        textView.text = vo.text
        setFilterSelected(vo.isSelected, vo.order)
    }

    init {
        isClickable = true
        isFocusable = true

        inflate(context, LayoutResIds.searchfilter_view_search_filter_core_price_radio_item, this)
        textView = findViewById(ResourceIds.tv_search_filter_core_item)
        imageView = findViewById(ResourceIds.iv_search_filter_core_item)

        // Normal is the list's color for the empty state set and selected its color for
        // state_selected, each falling back to the fixed colors.
        val colorStateList = FilterColors.resolveColorStateList(coreFilterView)
        if (colorStateList == null) {
            normalColor = SearchFilterColors.itemTextNormal
            selectedColor = SearchFilterColors.itemTextSelected
        } else {
            normalColor = colorStateList.getColorForState(IntArray(0), SearchFilterColors.itemTextNormal)
            selectedColor = colorStateList.getColorForState(
                intArrayOf(android.R.attr.state_selected), SearchFilterColors.itemTextSelected
            )
        }

        textView.text = vo.text
        TypefaceUtils.applyFontWeight(textView, TypefaceUtils.LIGHT)
        setFilterSelected(vo.isSelected, vo.order)
    }

}
