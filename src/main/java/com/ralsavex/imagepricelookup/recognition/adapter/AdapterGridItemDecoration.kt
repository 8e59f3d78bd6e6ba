/*
 * Sets item spacing for a two-column staggered grid. Each item that does not span the full row
 * gets 10dp above and below, 16dp on its outer side and 4dp on the side facing the other column,
 * so neighbouring columns end up 8dp apart. Full-span items and views with no adapter position
 * keep the default offsets.
 */
package com.ralsavex.imagepricelookup.recognition.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.resources.dimen.DimenUtil
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

// 识别结果的瀑布流网格布局，给item的间隔距离
class AdapterGridItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // When a PatchProxy patch reports isSupported, the patch has handled the call and this
        // body is skipped.
        if (PatchProxy.proxy(arrayOf(outRect, view, parent, state), this, changeQuickRedirect, false, 49430, arrayOf(Rect::class.java, View::class.java, RecyclerView::class.java, RecyclerView.State::class.java), Void.TYPE).isSupported) {
            return
        }
        // A view with no adapter position (for example, one being removed) returns here and leaves
        // outRect as it was passed in.
        if (RecyclerView.NO_POSITION == parent.getChildAdapterPosition(view)) {
            return
        }
        // The cast assumes a StaggeredGridLayoutManager, and any other layout manager throws
        // ClassCastException here.
        val lp = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
        if (lp.isFullSpan()) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        val spanIndex = lp.spanIndex
        // 主要针对瀑布流中间小格的item上下距离间隔，不处理在瀑布流中横跨整行的item上下距离
        outRect.top = DP10
        outRect.bottom = DP10
        // Only span 0 and span 1 get side offsets, so a higher span index keeps left and right
        // unchanged.
        if (spanIndex == 0) {
            outRect.left = OUTSIDE_DP
            outRect.right = INSIDE_DP
        } else if (spanIndex == 1) {
            outRect.left = INSIDE_DP
            outRect.right = OUTSIDE_DP
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * These values are converted to pixels once, when the companion object is initialised.
         */
        private val OUTSIDE_DP = DimenUtil.dpIntToPx(16)
        private val INSIDE_DP = DimenUtil.dpIntToPx(4)
        private val DP10 = DimenUtil.dpIntToPx(10)
    }
}
