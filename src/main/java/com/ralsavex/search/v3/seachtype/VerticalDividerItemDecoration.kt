package com.ralsavex.search.v3.seachtype

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.subscription.view.ViewUtils

/**
 * Spacing between the items of a horizontal row: every item but the last gets a gap at its end.
 */
internal class VerticalDividerItemDecoration(
    private val space: Int = ViewUtils.intToPx(8)
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.right = space
        }
    }
}
