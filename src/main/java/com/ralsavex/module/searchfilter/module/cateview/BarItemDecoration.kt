package com.ralsavex.module.searchfilter.module.cateview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.searchfilter.resources.SearchFilterDimens

/**
 * Top bar of the cate view: the first and last entries get a 16 dp gap on their outer side, and
 * neighbours 6 dp each, so two entries stand 12 dp apart.
 */
class BarItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        outRect.set(
            if (position == 0) SearchFilterDimens.dp16 else SearchFilterDimens.dp6, 0,
            if (position == state.itemCount - 1) SearchFilterDimens.dp16 else SearchFilterDimens.dp6, 0
        )
    }
}
