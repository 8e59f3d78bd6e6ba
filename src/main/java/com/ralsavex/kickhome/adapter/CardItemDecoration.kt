/*
 * Adds horizontal gaps around cards in a RecyclerView, scaled from the display width at
 * construction: the first card gets an edge gap on its left, the last card gets one on its right,
 * and every other card gets only an item gap on its right.
 */
package com.ralsavex.kickhome.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsavex.module.coreutils.impl.UtilExport
import kotlin.math.roundToInt

class CardItemDecoration : RecyclerView.ItemDecoration() {

    var itemSpacing: Int
    var edgeSpacing: Int


    init {
        // For example, a 1080 px wide display gives 46 px of edge spacing and 29 px of item
        // spacing.
        edgeSpacing = (UtilExport.DEVICE.displayWidth * 0.042666666f).roundToInt()
        itemSpacing = (UtilExport.DEVICE.displayWidth * 0.026666667f).roundToInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val holder = parent.getChildViewHolder(view)
        // With a single item, this branch wins, so its right gap is itemSpacing rather than
        // edgeSpacing. A holder with no adapter position (-1) falls through to the middle case.
        if (holder.adapterPosition == 0) {
            // 左侧第一个的间隔
            outRect.left = edgeSpacing
            outRect.right = itemSpacing

        } else if (holder.adapterPosition == state.itemCount - 1) {
            // 右侧最后一个的间隔
            outRect.left = 0
            outRect.right = edgeSpacing

        } else {
            // 其他位置的间隔
            outRect.left = 0
            outRect.right = itemSpacing
        }


    }
}
