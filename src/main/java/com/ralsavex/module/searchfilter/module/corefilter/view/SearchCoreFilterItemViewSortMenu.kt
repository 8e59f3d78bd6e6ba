/*
 * Builds the vertical dropdown list of sort options for one core filter sort group. bindGroup
 * clears the menu and inflates one row per child item of the group, in list order. Each row's text
 * shows whether that item is selected, and the divider under the last row is hidden. Clicks on a
 * row go to a SortItemClickListener together with the item, this menu, the group and the caller's
 * change listener. Calling bindGroup again rebuilds all rows from scratch.
 */
package com.ralsavex.module.searchfilter.module.corefilter.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import com.meituan.robust.ChangeQuickRedirect
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.searchfilter.LayoutResIds
import app.searchfilter.ResourceIds
import app.searchfilter.resources.SearchFilterDimens
import app.search.filter.range.SortItemClickListener
import com.ralsavex.module.searchfilter.SearchFilterManager
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreSortGroupVo
import com.ralsavex.module.searchfilter.vo.filter.FilterCoreSortItemVo

@SuppressLint("ViewConstructor")
class SearchCoreFilterItemViewSortMenu(context: Context,
                                       val filterManager: SearchFilterManager,
                                       val itemViewSort: CoreFilterItemViewSort
) : LinearLayout(context) {
    init {
        val dp6 = SearchFilterDimens.dp6
        setPadding(0, dp6, 0, 0)
        orientation = VERTICAL
    }

    fun bindGroup(filterCoreSortGroupVo: FilterCoreSortGroupVo, onItemChangedListener: OnItemChangedListener) {
        // Rebinding removes earlier rows first, so rows never pile up; an empty child list leaves
        // the menu empty.
        removeAllViews()
        val child = filterCoreSortGroupVo.child
        val length = child.size
        for (i in 0 until length) {
            val isLastItem = i == child.size - 1
            val filterViewVo = child[i]
            val view = createView(filterCoreSortGroupVo, filterViewVo, isLastItem, onItemChangedListener)
            addView(view)
        }
    }

    private fun createView(filterCoreSortGroupVo: FilterCoreSortGroupVo,
                           filterViewVo: FilterCoreSortItemVo,
                           isLastItem: Boolean,
                           onItemChangedListener: OnItemChangedListener
    ): View {
        // attachToRoot is false, so the row gets layout params from this parent but is only added
        // by the addView call in bindGroup.
        val inflate = LayoutInflater.from(getContext()).inflate(
                LayoutResIds.searchfilter_item_search_result_filter_core_sort,
                this,
                false
        )
        if (isLastItem) {
            inflate.findViewById<View>(ResourceIds.view_bottom_line).visibility = View.GONE
        }
        val textView = inflate.findViewById<TextView>(ResourceIds.tv_filter_core_sort_item)
        val text = filterViewVo.getText()
        textView.text = text
        // The selected flag on the text view lets any state-dependent color or background in the
        // row layout mark the chosen sort.
        textView.isSelected = filterViewVo.isSelected()


        textView.setOnClickListener(SortItemClickListener(filterViewVo, this, filterCoreSortGroupVo, onItemChangedListener))
        return inflate
    }


    interface OnItemChangedListener {
        fun onItemChanged(sortItemVo: FilterCoreSortItemVo)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
