/*
 * Adds horizontal offsets to the row's items: 16dp at the outer edges and 3dp on each side between
 * items. For five items, item 0 gets 16/3, items 1 to 3 get 3/3, and item 4 gets 3/16, so
 * neighbouring items sit 6dp apart.
 */
package com.ralsavex.search.v3.seachtype.buy

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.resources.dimen.DimenUtil

internal class ShowCaseItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount
        /**
         * item 之间的间距
         */
        val ITEM_SPACING = DimenUtil.dpIntToPx(3)
        /**
         * 屏幕边缘的 padding
         */
        val SCREEN_PADDING = DimenUtil.dpIntToPx(16)
        when (position) {
            0 -> {
                outRect.left = SCREEN_PADDING
                // When there is only one item, it gets 16dp on both sides.
                val itemSpace = if (itemCount <= 1) SCREEN_PADDING else ITEM_SPACING
                outRect.right = itemSpace
            }

            // This branch runs only when the last item is not also position 0, because a single
            // item is already handled by the first branch.
            itemCount - 1 -> {
                outRect.left = ITEM_SPACING
                outRect.right = SCREEN_PADDING
            }

            else -> {
                outRect.left = ITEM_SPACING
                outRect.right = ITEM_SPACING
            }
        }
    }
}
