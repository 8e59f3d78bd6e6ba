/*
 * Adds horizontal spacing around carousel items: wider space before the first item and after the
 * last, and narrower gaps between items. The size constants are also read by the adapter for item
 * width and height.
 */
package com.dortefen.ralsavex.fragment.info.eagle.dialog

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.home.DraweeImageUtils

class PublishCarouselDialogItemDecoration(
) : RecyclerView.ItemDecoration() {

    companion object{
        val sa295 = DraweeImageUtils.getPixelSizeFromRes(295)
        val sa330 = DraweeImageUtils.getPixelSizeFromRes(330)
        private val sa10 = DraweeImageUtils.getPixelSizeFromRes(10)
        private val sa40 = DraweeImageUtils.getPixelSizeFromRes(40)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildViewHolder(view)?.adapterPosition
        // A position of -1 means the view has no adapter position, for example while it is being
        // removed, so it gets no offsets.
        if (-1 == position) {
            outRect.set(0, 0, 0, 0)
        } else if (position != 0 && position != state.itemCount - 1) {
            outRect.set(sa10, 0, sa10, 0)
        }else if (position == 0){
            outRect.set(sa40, 0, sa10, 0)
        }else {
            outRect.set(sa10, 0, sa40, 0)
        }
    }
}
