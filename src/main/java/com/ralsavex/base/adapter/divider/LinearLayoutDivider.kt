/*
 * Lets each view holder ask for coloured gaps before and after its own item in a RecyclerView that
 * uses a LinearLayoutManager. Holders that implement DrawLinearDivider with a non-zero start or
 * end space get matching offsets in getItemOffsets, and onDraw paints the start gap in
 * mainAxisStartSpaceColor and the end gap in mainAxisEndSpaceColor beside each attached child. The
 * main axis follows orientation: top and bottom when vertical, left and right when horizontal.
 * Other holders and other layout managers are left untouched.
 */
package com.ralsavex.base.adapter.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ColorUtils2

/**
 * 线性排列布局的分割线
 */
class LinearLayoutDivider : RecyclerView.ItemDecoration() {

    /**
     * 画笔
     */
    private val dividerPaint: Paint = Paint().also {
        it.style = Paint.Style.FILL
    }

    /**
     * 绘制横向分割线
     */
    private fun drawHorizontalDividers(canvas: Canvas, parent: RecyclerView) {
        parent.children.forEach {
            val holder = parent.getChildViewHolder(it)
            // Uses the same guard as getItemOffsets, so only areas that were reserved get painted.
            if (holder !is DrawLinearDivider ||
                (holder.mainAxisStartSpace == 0 && holder.mainAxisEndSpace == 0)) {
                return@forEach
            }

            // This branch uses layout bounds rather than x and y, so translation is not followed,
            // and the colours are used as given, without the child's alpha.
            val top: Float = it.top.toFloat()
            val bottom: Float = it.bottom.toFloat()

            dividerPaint.color = holder.mainAxisStartSpaceColor
            // The start gap ends at the child's left edge; with left=200 and a start space of 8 it
            // covers x 192 to 200.
            canvas.drawRect(it.left.toFloat() - holder.mainAxisStartSpace, top, it.left.toFloat(), bottom, dividerPaint)
            dividerPaint.color = holder.mainAxisEndSpaceColor
            canvas.drawRect(it.right.toFloat(), top, it.right.toFloat() + holder.mainAxisEndSpace, bottom, dividerPaint)
        }
    }

    /**
     * 绘制纵向分割线
     */
    private fun drawVerticalDividers(canvas: Canvas, parent: RecyclerView) {
        parent.children.forEach {
            val holder = parent.getChildViewHolder(it)
            if (holder !is DrawLinearDivider ||
                (holder.mainAxisStartSpace == 0 && holder.mainAxisEndSpace == 0)) {
                return@forEach
            }

            // The vertical branch uses x and y, which include translation, and fades both gaps
            // with the child's alpha scaled to 0..255.
            val left: Float = it.x
            val right: Float = it.x + it.width
            val alpha = (it.alpha * 255).toInt()

            // 来自 start 的空白
            val top: Float = it.y
            val bottom: Float = it.y + it.height
            dividerPaint.color = ColorUtils2.applyAlpha(holder.mainAxisStartSpaceColor, alpha)
            // The start gap lies just above the child; with y=300 and a start space of 12 it
            // covers y 288 to 300.
            canvas.drawRect(left, top - holder.mainAxisStartSpace, right, top, dividerPaint)

            // 来自 end 的空白
            dividerPaint.color = ColorUtils2.applyAlpha(holder.mainAxisEndSpaceColor, alpha)
            canvas.drawRect(left, bottom, right, bottom + holder.mainAxisEndSpace, dividerPaint)

            println("child.alpha---${it.alpha}----")
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return
        }

        val holder = parent.getChildViewHolder(view)
        if (holder !is DrawLinearDivider ||
            (holder.mainAxisStartSpace == 0 && holder.mainAxisEndSpace == 0)) {
            return
        }

        // Offsets of neighbouring items add up, so the space between two items is the first one's
        // end space plus the second one's start space, for example 8 + 12 = 20.
        if (layoutManager.orientation == RecyclerView.VERTICAL) {
            outRect.top = holder.mainAxisStartSpace
            outRect.bottom = holder.mainAxisEndSpace
        } else {
            outRect.left = holder.mainAxisStartSpace
            outRect.right = holder.mainAxisEndSpace
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDraw(canvas, parent, state)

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
