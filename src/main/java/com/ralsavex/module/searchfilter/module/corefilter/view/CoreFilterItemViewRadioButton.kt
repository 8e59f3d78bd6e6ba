/*
 * Shows one radio-style core filter option as a text label whose colour marks whether its
 * FilterRadioButtonVo is selected. Construction inflates the layout, picks the normal and selected
 * colours, wires the click handler and adds the view with its data to the
 * coreFilterSortPriceBridge's radioButtons list, so the bridge can reset it later. A click on an
 * unselected item flips the data's state, recolours the label, has the bridge reset the other
 * registered buttons and applies a filter change. refreshData swaps in new data and redraws the
 * text and colour.
 */
package com.ralsavex.module.searchfilter.module.corefilter.view

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterColors
import app.search.filter.image.TypefaceUtils
import searchfilter.click.FilterClickListener
import app.search.filter.range.FilterColors
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView
import com.ralsavex.module.searchfilter.vo.filter.FilterRadioButtonVo

@SuppressLint("ViewConstructor")
class CoreFilterItemViewRadioButton(
    val coreFilterView : CoreFilterView,
    data : FilterRadioButtonVo
) : ConstraintLayout(coreFilterView.context) {
    var data: FilterRadioButtonVo = data
    /**
     * Looked up on first use, which comes after the inflate in init, so the lookup runs against
     * the inflated layout.
     */
    private val textView by lazy { findViewById<TextView>(ResourceIds.tv_text) }
    private val normalColor : Int
    private val selectedColor : Int
    private var searchFilterManager: SearchFilterManager = coreFilterView.searchFilterManager

    init{
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        View.inflate(context, LayoutResIds.searchfilter_core_filter_radio_button, this)
        TypefaceUtils.applyFontWeight(textView, TypefaceUtils.LIGHT)
        // Without a colour state list both colours fall back to SearchFilterColors; otherwise the
        // empty state set gives the normal colour and state_selected gives the selected one, with
        // the same fallbacks used when no entry matches.
        val colorStateList = FilterColors.resolveColorStateList(coreFilterView)
        if (colorStateList == null) {
            normalColor = SearchFilterColors.itemTextNormal
            selectedColor = SearchFilterColors.itemTextSelected
        } else {
            normalColor = colorStateList.getColorForState(intArrayOf(), SearchFilterColors.itemTextNormal)
            selectedColor = colorStateList.getColorForState(intArrayOf(android.R.attr.state_selected), SearchFilterColors.itemTextSelected)
        }


        setOnClickListener(object : FilterClickListener(searchFilterManager) {
            override fun onClick(v: View) {
                // A click on an item that is already selected does nothing, not even tracking, so
                // a click never clears the selection.
                if (this@CoreFilterItemViewRadioButton.data.isSelected) {
                    return
                }

                super.onClick(v)
                this@CoreFilterItemViewRadioButton.data.reverseState()
                setSelectedState(this@CoreFilterItemViewRadioButton.data.isSelected)
                val radioResetter = this@CoreFilterItemViewRadioButton.coreFilterView.coreFilterSortPriceBridge
                // This checks the state after the flip, so the other buttons are reset and the
                // change is applied only when this item has become selected.
                if (this@CoreFilterItemViewRadioButton.data.isSelected) {
                    // Unselect the other radio buttons, keeping this one
                    radioResetter.reset(excludeRadioButton = this@CoreFilterItemViewRadioButton)
                    radioResetter.filterView!!.searchFilterManager.managerHolder.filterChangeManager.apply("2001")
                }

                this@CoreFilterItemViewRadioButton.searchFilterManager.zpmTracker.trackSingleClick("2001", v, this@CoreFilterItemViewRadioButton.data.menuName)
            }
        })

        setText(data.text)
        setSelectedState(data.isSelected)
        // Each constructed view adds one pair, holding the data passed in here.
        coreFilterView.coreFilterSortPriceBridge.radioButtons.add(Pair<CoreFilterItemViewRadioButton, FilterRadioButtonVo>(this, data))
    }

    private fun setSelectedState(selected: Boolean) {
        if (selected) {
            textView.setTextColor(selectedColor)
        } else {
            textView.setTextColor(normalColor)
        }
    }

    private fun setText(str: String?) {
        textView.text = str
    }

    /**
     * Replaces the data and redraws, without touching the pair registered with the bridge.
     */
    fun refreshData(newData: FilterRadioButtonVo){
        data = newData
        setText(data.text)
        setSelectedState(data.isSelected)
    }
}
