/*
 * Spaces the items of a staggered-grid feed. Full-span items get no offsets, and other items get
 * the given left and right margins. The top margin depends on the item's layout position.
 */
package com.ralsavex.home.mango.channel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 瀑布流间距
 * @param top item 上边间距
 * @param left item 左边间距
 * @param right item 右边间距
 * @param firstTop 前两个item的top间距
 */
class FeedItemDecoration(private val top: Int, private val left: Int, private val right: Int, private val firstTop: Int) : RecyclerView.ItemDecoration() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A supported PatchProxy call skips all of the offset logic below and leaves outRect as
        // the caller passed it.
        if (PatchProxy.proxy(
                arrayOf(
                    outRect,
                    view,
                    parent,
                    state
                ),
                this,
                changeQuickRedirect,
                false,
                42655,
                arrayOf(
                    Rect::class.java,
                    View::class.java,
                    RecyclerView::class.java,
                    RecyclerView.State::class.java
                ),
                Void.TYPE
            ).isSupported
        ) return
        // The default implementation zeroes outRect, so every early return below leaves the item
        // with no spacing. This includes views whose layout params are not staggered-grid params.
        super.getItemOffsets(outRect, view, parent, state)
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return
        //获取该item的position
        val position = params.viewLayoutPosition
        if (params.isFullSpan) {
            return
        }
        // A span index of -1 means no span has been assigned yet, so such a view gets only top
        // spacing.
        if (params.spanIndex != -1) {
            //设置view的左右间距
            outRect.left = left
            outRect.right = right
        }
        //前两个item使用firstTop
        if (position == 0 || position == 1) {
            outRect.top = firstTop
        } else {
            outRect.top = top
        }
    }
}
