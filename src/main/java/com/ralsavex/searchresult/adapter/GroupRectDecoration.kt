/*
 * Draws rounded rectangle borders over runs of consecutive RecyclerView children that a
 * GroupCallback marks as one group. onDrawOver walks the attached children in order, opens a run
 * at a member, and closes it at a group end, at a non-member, or after the last child, passing
 * each run to drawGroupRect. Without a callback nothing is drawn.
 */
package com.ralsavex.searchresult.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

import app.resources.dimen.DimenUtil

/**
 * Description ：实现分组的矩形边框装饰
 */
class GroupRectDecoration(
    @ColorInt private val borderColor: Int,
    private val borderWidthPx: Float = 1F,          //边框宽度
    private val cornerRadiusDp: Float = 6F,         //圆角半径

    private val sideMarginDp: Float = 8F,           //左右边距

    private val bottomMarginDp: Float = 12F,        //结尾偏移的Y轴距离

    private val callback: GroupCallback? = null     //分组回调
) : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint()

    private val cornerRadiusPx: Float

    private val sideMarginPx: Float

    private val bounds: RectF

    init {
        paint.color = borderColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidthPx
        paint.isAntiAlias = true
        cornerRadiusPx = DimenUtil.dpToPxFloat(cornerRadiusDp)
        sideMarginPx = DimenUtil.dpToPxFloat(sideMarginDp)
        bounds = RectF()
    }

    /**
     * Consecutive visible group members are drawn as one rectangle. A group's last item, a
     * non-member child, or running out of children closes the run. The border is drawn after the
     * children, so it sits on top of them.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (callback == null) return
        val childCount = parent.childCount
        if (childCount == 0) return
        // Insetting by half the stroke keeps the stroke's outer edge on the margin: with
        // paddingLeft 0, a 16px margin and a 1px stroke, startX is 16.5 and the line covers 16 to
        // 17.
        val startX = parent.paddingLeft + sideMarginPx + paint.strokeWidth / 2
        val endX = parent.width - parent.paddingRight - sideMarginPx - paint.strokeWidth / 2
        if (startX >= endX) return
        // Null means no run is open; otherwise it holds the open run's top.
        var startY: Float? = null
        var lastItemBottom = 0f
        for (index in 0 until childCount) {
            val view = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(view)
            // Children without an adapter position neither open nor close a run.
            if (position != RecyclerView.NO_POSITION) {
                if (callback.isGroupMember(position)) {
                    val top = view.top + view.translationY
                    // The dp bottom margin extends each member downward, so a run's border ends
                    // below its last item.
                    val bottom = view.bottom + view.translationY + DimenUtil.dpToPxInt(bottomMarginDp)
                    lastItemBottom = bottom
                    if (startY == null) {
                        // A group continuing from above the visible area starts past the top edge
                        startY = if (callback.isGroupStart(position)) {
                            top
                        } else {
                            parent.paddingTop - cornerRadiusPx
                        }
                    }
                    if (callback.isGroupEnd(position)) {
                        drawGroupRect(c, startX, endX, startY, lastItemBottom)
                        startY = null
                    }
                } else if (startY != null) {
                    // A non-member closes the run at the previous member's bottom, which is kept
                    // in lastItemBottom.
                    drawGroupRect(c, startX, endX, startY, lastItemBottom)
                    startY = null
                }
            }
        }
        // A run still open after the last child, such as a group continuing below the visible
        // area, is closed here.
        if (startY != null) {
            drawGroupRect(c, startX, endX, startY, lastItemBottom)
        }
    }

    private fun drawGroupRect(c: Canvas, startX: Float, endX: Float, top: Float, bottom: Float) {
        if (top >= bottom) return
        if (startX >= endX) return
        // The callback's color, when present, overrides the constructor color on every rectangle.
        paint.color = callback?.borderColor ?: borderColor
        // Growing the rect by half the stroke puts the stroke's inner edge on the item edges: a
        // top of 100 with a 1px stroke gives 99.5, covering 99 to 100.
        val fitTop = top - paint.strokeWidth / 2
        val fitBottom = bottom + paint.strokeWidth / 2
        bounds.set(startX, fitTop, endX, fitBottom)
        c.drawRoundRect(bounds, cornerRadiusPx, cornerRadiusPx, paint)
    }
}
