/*
 * Reserves and paints a solid line of lineWidth pixels before each item of a RecyclerView that
 * uses a LinearLayoutManager. getItemOffsets pushes each item down when the list is vertical, or
 * right when it is horizontal, by lineWidth, and onDraw fills that strip behind the items, picking
 * the routine by orientation. The item at adapter position 0 gets no line unless drawStartAndEnd
 * is set, and no line is added after the last item. Both steps do nothing when lineWidth is not
 * positive or the layout manager is not linear.
 */
package com.ralsavex.base.adapter.divider

import android.annotation.SuppressLint
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ColorUtils2

/**
 * [RecyclerView]中的横线或竖线
 */
class LineDivider(
    private val lineWidth: Int = 0,
    @ColorInt private val color: Int,
    private val linePadding: Int = 0,
    private val drawStartAndEnd: Boolean = false
) : RecyclerView.ItemDecoration() {

    /**
     * 画笔
     */
    private val dividerPaint: Paint = Paint().also {
        it.style = Paint.Style.FILL
    }

    /**
     * 绘制横向分割线
     */
    @SuppressLint("UseKtx")
    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        // Only attached children are visited, so lines are drawn for visible items only; it.x and
        // it.y include translation, so a line moves with an animating child.
        parent.children.forEach {
            val position = parent.getChildViewHolder(it).adapterPosition

            // The line fills the lineWidth strip left of the child, matching the left offset from
            // getItemOffsets; a child at x=100 with lineWidth 2 gets a line from x=98 to 100.
            val left: Float = if (!drawStartAndEnd) {
                if (position != 0) {
                    it.x - lineWidth
                } else {
                    return@forEach
                }
            } else {
                it.x - lineWidth
            }
            val right: Float = it.x
            // linePadding shortens the line at both cross-axis ends; a child at y=0 with height 80
            // and padding 10 gets a line from y=10 to 70.
            val top: Float = it.y + linePadding
            val bottom: Float = it.y + it.height - linePadding


            // The child's alpha is scaled to 0..255 and applied to the colour, so 0.5 gives 127
            // because toInt truncates 127.5.
            dividerPaint.color = ColorUtils2.applyAlpha(color, (it.alpha * 255).toInt())
            canvas.drawRect(left, top, right, bottom, dividerPaint)
        }
    }

    /**
     * 绘制纵向分割线
     */
    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        parent.children.forEach {
            val position = parent.getChildViewHolder(it).adapterPosition

            val left: Float = it.x + linePadding
            val right: Float = it.x + it.width - linePadding
            // Vertical mirror of the horizontal case: the strip sits above the child, from y -
            // lineWidth to y.
            val top: Float = if (!drawStartAndEnd) {
                if (position != 0) {
                    it.y - lineWidth
                } else {
                    return@forEach
                }
            } else {
                it.y - lineWidth
            }
            val bottom: Float = it.y

            dividerPaint.color = ColorUtils2.applyAlpha(color, (it.alpha * 255).toInt())
            canvas.drawRect(left, top, right, bottom, dividerPaint)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (lineWidth <= 0) {
            return
        }

        // Only position 0 is excluded; any other value, including RecyclerView.NO_POSITION (-1)
        // for an item being removed, still gets the offset.
        val relativePosition = parent.getChildViewHolder(view).adapterPosition

        if (drawStartAndEnd || relativePosition != 0) {
            val layoutManager = parent.layoutManager
            if (layoutManager !is LinearLayoutManager) {
                return
            }
            if (layoutManager.orientation == RecyclerView.VERTICAL) {
                outRect.top = lineWidth
            } else {
                outRect.left = lineWidth
            }
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDraw(canvas, parent, state)

        if (lineWidth <= 0) {
            return
        }

        val layoutManager = parent.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            // 处理竖直方向的分割线
            drawVerticalDividers(canvas, parent)
        } else {
            // 处理水平方向的分割线
            drawHorizontalDividers(canvas, parent)
        }
    }
}
