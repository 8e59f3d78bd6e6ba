/*
 * Draws a bar pinned to the bottom of the view, with a rounded bump rising from the middle of its
 * top edge and a shadow cast upward. init sets the colours, onMeasure rebuilds the outline in
 * path, and onDraw fills that stored path.
 */
package com.ralsavex.module.incognito.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes

import app.platform.module.incognito.R

class IncognitoNavigationBarBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    /** 自定义的导航栏背景颜色 */
    private val paint = Paint()
    /** 导航栏的边缘轮廓 */
    private val path = Path()
    /** 导航栏的整体高度 */
    private val barHeight = dpToPx(64f, context)
    /** 凹陷宽度 */
    private val notchWidth = dpToPx(50f, context)
    /** 凹陷半径 */
    private val notchRadius = dpToPx(30f, context)
    /** 凹陷深度 */
    private val notchDepth = dpToPx(12f, context)
    /** 导航栏阴影的范围 */
    private val shadowRadius = dpToPx(2f, context)

    /**
     * Each colour falls back to a colour resource when its XML attribute is not set.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.IncognitoNavigationBarBgView)
        val barColor = ta.getColor(R.styleable.IncognitoNavigationBarBgView_incognito_bar_color,resolveColor(R.color.white, context))
        val shadowColor = ta.getColor(R.styleable.IncognitoNavigationBarBgView_incognito_shadow_color,resolveColor(R.color.incognito_navigation_bar_shadow_color, context))
        ta.recycle()

        paint.isAntiAlias = true
        paint.color = barColor
        paint.style = Paint.Style.FILL_AND_STROKE
        // The negative y offset casts the shadow 1dp upward, so it shows above the bar's top edge.
        paint.setShadowLayer(shadowRadius, 0f, -dpToPx(1f, context), shadowColor)
    }

    /**
     * 解析颜色值
     */
    fun resolveColor(@ColorRes color: Int, context: Context): Int {
        val resources = context.resources
        return resources.getColor(color)
    }

    private fun dpToPx(dp: Float, context: Context): Float {
        // Converts with the screen density and adds 0.5 pixel; at density 2, 64dp gives 128.5px.
        return 0.5f + dp * context.resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The outline is rebuilt on every measure because it follows the measured size; only the
        // bottom barHeight of the view is painted and anything above it stays clear.
        path.reset()
        path.moveTo(0f, measuredHeight - barHeight)
        path.lineTo((measuredWidth - notchWidth) * 0.5f, measuredHeight - barHeight)
        // The oval's centre lies 18dp below the bar top (30dp radius minus 12dp depth). The arc
        // from 216 to 323 degrees therefore starts about 24dp left of centre, close to bar-top
        // height, and peaks 12dp above the bar top. Because forceMoveTo is false, it joins the
        // straight line that ends 25dp left of centre.
        path.arcTo(
            /* left= */ (measuredWidth * 0.5f) - notchRadius,
            /* top= */ measuredHeight - barHeight - notchDepth,
            /* right= */ (measuredWidth * 0.5f) + notchRadius,
            /* bottom= */ measuredHeight - barHeight - notchDepth + notchRadius * 2f,
            /* startAngle= */ 216f,
            /* sweepAngle= */ 107f,
            /* forceMoveTo= */ false)
        path.lineTo(measuredWidth.toFloat(), measuredHeight - barHeight)
        path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
        path.lineTo(0f, measuredHeight.toFloat())
        path.lineTo(0f, measuredHeight - barHeight)
        path.close()
    }
}
