package com.ralsavex.module.searchfilter.module.cateview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.searchfilter.resources.SearchFilterDimens

/**
 * Left column of the cate and multi-select views: the last entry gets the same bottom gap as the
 * right column's last row.
 */
class LeftItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        if (adapterPosition == RecyclerView.NO_POSITION) return
        if (adapterPosition == state.itemCount - 1) {
            outRect.set(0, 0, 0, SearchFilterDimens.dp12 + SearchFilterDimens.listBottomExtra)
        } else {
            outRect.set(0, 0, 0, 0)
        }
    }
}
