/*
 * Sets item spacing in a grid RecyclerView according to view type. Type 1 items get top spacing;
 * for the first one it is dp8 or 0, depending on whether the left list is visible. Type 2 items
 * get fixed top and bottom gaps. Types 3 and 4 get dp4 gaps, with none on the outer edge of the
 * first and last span, and items in the last row also get extra bottom space.
 */
package com.ralsavex.module.searchfilter.module.cateview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.searchfilter.resources.SearchFilterDimens

class RightItemDecoration(private val rvLeft: RecyclerView) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // A position of -1 means the view has no adapter position, so its offsets are left
        // unchanged.
        if (-1 == adapterPosition) return
        val adapter = parent.adapter ?: return
        val itemViewType = adapter.getItemViewType(adapterPosition)
        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
                ?: return
        val layoutManager = (parent.layoutManager as? GridLayoutManager) ?: return
        val spanCount = layoutManager.spanCount
        val spanIndex = layoutParams.spanIndex
        when (itemViewType) {
            1 -> {
                if (adapterPosition == 0) {
                    outRect.set(0, if (rvLeft.visibility == View.VISIBLE) SearchFilterDimens.dp8 else 0, 0, 0)
                } else {
                    outRect.set(0, SearchFilterDimens.dp16, 0, 0)
                }
            }
            2 -> {
                outRect.set(0, SearchFilterDimens.dp20, 0, SearchFilterDimens.dp12)
            }
            3, 4 -> {
                when (spanIndex) {
                    0 -> outRect.set(0, SearchFilterDimens.dp4, SearchFilterDimens.dp4, SearchFilterDimens.dp4)
                    spanCount - 1 -> outRect.set(SearchFilterDimens.dp4, SearchFilterDimens.dp4, 0, SearchFilterDimens.dp4)
                    else -> outRect.set(SearchFilterDimens.dp4, SearchFilterDimens.dp4, SearchFilterDimens.dp4, SearchFilterDimens.dp4)
                }
                val itemCount = state.itemCount
                // This is the distance from the end of the list: 0 for the last item, 1 for the
                // one before it, and so on.
                val inverseAdapterPosition = itemCount - adapterPosition - 1
                val spanSizeLookupItemCount = itemCount - 1
                // 最后一行的条目增加底部间距
                if (inverseAdapterPosition < spanCount) {
                    // With single-span items, the last item's span index i shows how many items
                    // share the last row. For example, with 3 spans and i = 1, the items at
                    // distance 0 and 1 from the end get the extra bottom space, and the item at
                    // distance 2 does not.
                    val i: Int = layoutManager.spanSizeLookup.getSpanIndex(spanSizeLookupItemCount, spanCount)
                    if (inverseAdapterPosition <= i) {
                        outRect.bottom = SearchFilterDimens.dp12 + SearchFilterDimens.listBottomExtra
                    }
                }
            }
        }
    }
}
