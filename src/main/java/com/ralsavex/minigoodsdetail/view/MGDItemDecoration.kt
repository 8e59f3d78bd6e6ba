/*
 * Gives every list item that has an adapter position a 12dp gap on its left, right and bottom, and
 * none on top.
 */
package com.ralsavex.minigoodsdetail.view

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.home.DraweeImageUtils

class MGDItemDecoration(
    private val clTop: ConstraintLayout
) : RecyclerView.ItemDecoration() {

    companion object {
        /**
         * These pixel sizes are computed once, when the class is first used, and not on every
         * layout pass.
         */
        private val DP_6 = DraweeImageUtils.dpToPixel(6f)
        private val DP_12 = DraweeImageUtils.dpToPixel(12f)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views without an adapter position leave outRect untouched, so they get whatever offsets
        // it already holds.
        if (parent.getChildAdapterPosition(view) == RecyclerView.NO_POSITION) {
            return
        }
        outRect.apply {
            bottom = DP_12
            left = DP_12
            right = DP_12
        }
    }
}
