/*
 * Draws an anti-aliased shape with a rounded left side, a pointed right tip and a thin outline.
 * onMeasure rebuilds two paths from the measured size: the fill path sits at the view edge and the
 * stroke path is pulled in by half the stroke width. onDraw paints the fill and then the stroke,
 * so the outline lies on top.
 */
package com.ralsavex.module.meltevio.view.element.inner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import app.label.price.dpToPx
import app.label.price.spToPx

class PentagonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /**
     * How far the right tip extends past the ends of the top and bottom edges. For example, with
     * 4px and no inset, a 40x20 px view's top edge ends at x=36, the tip is at (40,10) and the
     * bottom edge starts at x=36.
     */
    private val tipDepth: Float = dpToPx(4f, resources)
    private val cornerRadius: Float = dpToPx(3f, resources)

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        strokeJoin = Paint.Join.ROUND
    }

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0x44000000
        style = Paint.Style.STROKE
        strokeWidth = dpToPx(0.5f, resources)
        strokeJoin = Paint.Join.ROUND
    }

    private val fillPath = Path()
    private val strokePath = Path()

    /**
     * Reads measuredWidth and measuredHeight, so it gives a valid shape only after measurement.
     * Both arcTo calls pass forceMoveTo = true, so each arc begins a new contour at its own start
     * point instead of being joined to the previous line.
     */
    private fun buildPath(path: Path, inset: Float) {
        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()

        path.reset()

        // 左上角圆角
        path.arcTo(
            inset, inset,
            cornerRadius - inset, cornerRadius - inset,
            -180f, 90f, true
        )

        // 顶边
        path.lineTo(w - inset / 2f - tipDepth, inset)

        // 右尖端（五边形右侧顶点）
        path.lineTo(w - inset, h / 2f)

        // 右下角方向
        path.lineTo(w - inset / 2f - tipDepth, h - inset)

        // 底边
        path.lineTo((cornerRadius - inset) / 2f, h - inset)

        // 左下角圆角
        path.arcTo(
            inset, h + inset - cornerRadius,
            cornerRadius - inset, h - inset,
            90f, 90f, true
        )

        // 左边
        path.lineTo(inset, (cornerRadius - inset) / 2f)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.drawPath(fillPath, fillPaint)
        canvas?.drawPath(strokePath, strokePaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 填充 path 不内缩
        buildPath(fillPath, 0f)
        // 描边 path 内缩半个描边宽度，使边线完整落在 View 内
        buildPath(strokePath, strokePaint.strokeWidth / 2)
    }

    fun setBgColor(@ColorInt colorInt: Int) {
        fillPaint.color = colorInt
    }

    fun setStrokeColor(@ColorInt colorInt: Int) {
        strokePaint.color = colorInt
    }

    /**
     * Negative widths are clamped to 0. The paint uses the new width on the next draw, but the
     * stroke path's inset is recomputed only on the next measure.
     */
    fun setStrokeWidth(width: Float) {
        if (width < 0) {
            strokePaint.strokeWidth = 0f
        } else {
            strokePaint.strokeWidth = width
        }
    }
}
