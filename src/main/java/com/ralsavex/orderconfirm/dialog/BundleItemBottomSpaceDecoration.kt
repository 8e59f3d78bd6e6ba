/*
 * Gives every RecyclerView item it decorates a 4dp gap below it, converted to pixels.
 */
package com.ralsavex.orderconfirm.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.DisplayUtils

class BundleItemBottomSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Only the bottom is set; other sides keep what the base call set.
        outRect.bottom = DisplayUtils.dpToPx(4f)
    }
}
