/*
 * Sets item spacing for a RecyclerView that uses a StaggeredGridLayoutManager; nothing is drawn,
 * because onDraw only calls the base class. mainAxisSpace separates rows along the scroll
 * direction and crossAxisSpace separates spans. With drawStartAndEnd off in a vertical grid, the
 * cross space is split so that each span loses the same width; with it on, spacing also appears at
 * the outer edges. The horizontal branch ignores drawStartAndEnd. Other layout managers or layout
 * params leave the offsets at the zeros set by the base call.
 */
package com.ralsavex.base.adapter.divider

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流布局的分割线
 */
class StaggeredGridLayoutDivider(
    // 是否需要顶部和底部的空间
    private val drawStartAndEnd: Boolean = false,
    private val mainAxisSpace: Int,
    private val crossAxisSpace: Int
) : RecyclerView.ItemDecoration() {

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDraw(canvas, parent, state)
    }

    /**
     * 按布局方向和item所在的列计算间距
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        val manager = if (layoutManager is StaggeredGridLayoutManager) layoutManager else {
            return
        }

        val params = view.layoutParams
        val lp = if (params is StaggeredGridLayoutManager.LayoutParams) params else {
            return
        }

        // 垂直layout上并列的item数量
        val spanCount = manager.spanCount

        // 所处的是第几列
        val spanIndex = lp.spanIndex
        // Positions below spanCount are treated as the first row and get leading main-axis
        // space only when drawStartAndEnd is set.
        val relativePosition = parent.getChildAdapterPosition(view)

        if (manager.orientation == StaggeredGridLayoutManager.VERTICAL) {
            // With drawStartAndEnd on, every item gets bottom space and the first spanCount
            // positions also get top space, so rows are separated by mainAxisSpace and both ends
            // of the list are padded.
            if (drawStartAndEnd) {
                // 上边距+下边距
                if (relativePosition < spanCount) {
                    outRect.top = mainAxisSpace
                }
                // 下边距
                outRect.bottom = mainAxisSpace
            } else {
                // 不是第一排时需要上边距
                if (relativePosition >= spanCount) {
                    outRect.top = mainAxisSpace
                }
            }

            // Every span gets left space and the last span also gets right space, so spans are
            // separated by crossAxisSpace and both outer edges get it too.
            if (drawStartAndEnd) {
                // 两边距
                outRect.left = crossAxisSpace
                // 最后一列需要右边距
                if (spanIndex == spanCount - 1) {
                    outRect.right = crossAxisSpace
                }
            } else {
                // 是全屏不进行计算
                if (!lp.isFullSpan) {
                    // With 3 spans and a space of 30: span 0 gets 0 left and 20 right, span 1 gets
                    // 10 and 10, span 2 gets 20 and 0. Each item loses 20 and every gap is 30.
                    // Full-span items get no cross spacing.
                    outRect.left = (spanIndex * crossAxisSpace) / spanCount
                    outRect.right = crossAxisSpace - ((spanIndex + 1) * crossAxisSpace) / spanCount
                }
            }
        } else {
            // 并列计算上下边距
            if (!lp.isFullSpan) {
                // The same split as the vertical case, applied to top and bottom across rows.
                outRect.top = (spanIndex * crossAxisSpace) / spanCount
                outRect.bottom = crossAxisSpace - ((spanIndex + 1) * crossAxisSpace) / spanCount
            }

            // Items past the first spanCount positions are separated from the previous column by
            // mainAxisSpace on the left.
            if (relativePosition >= spanCount) {
                outRect.left = mainAxisSpace
            }
        }
    }
}
