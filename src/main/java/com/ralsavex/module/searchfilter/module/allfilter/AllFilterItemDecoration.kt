/*
 * Adds vertical spacing to all-filter rows: a row whose view type equals the sub-group title type
 * gets a bottom gap when the row after it has a different type. The first row, the last row and
 * rows without an adapter position get no offset.
 */
package com.ralsavex.module.searchfilter.module.allfilter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.searchfilter.resources.SearchFilterDimens

/**
 * @Description 全部items的间距
 */
class AllFilterItemDecoration : RecyclerView.ItemDecoration() {
    private val INT_STYLE_ALL_FILTER_GROUP_TITLE_SUBGROUP = "214".toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        if (null == adapter) {
            return
        }
        // Reset first, so every early return below leaves the row with no offset.
        outRect.set(0, 0, 0, 0)
        val childPosition = parent.getChildAdapterPosition(view)
        if (-1 == childPosition) {
            return
        }
        if (childPosition == 0) {
            return
        }
        if (childPosition == adapter.itemCount - 1) {
            return
        }
        val itemViewType = adapter.getItemViewType(childPosition)
        // 子分组title后面紧跟非子分组title时，底部留出间距
        val itemViewTypeNext = try {
            adapter.getItemViewType(childPosition + 1)
        } catch (e: Throwable) {
            // If the next row's type cannot be read, the row keeps the zero offset set above.
            return
        }
        if (itemViewType == INT_STYLE_ALL_FILTER_GROUP_TITLE_SUBGROUP &&
            itemViewTypeNext != INT_STYLE_ALL_FILTER_GROUP_TITLE_SUBGROUP
        ) {
            outRect.set(0, 0, 0, SearchFilterDimens.dp4)
        }
        return
    }

}
