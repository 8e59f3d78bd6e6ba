/*
 * Draws a bottom bar background: a band bottomBarHeight tall along the view's bottom edge, with a
 * raised arc at its horizontal centre. onMeasure rebuilds that outline from the measured size.
 * onDraw fills the outline with the shadowed fillPaint, then paints it again through a bitmap
 * shader when a live bitmap is set. Fill and shadow colours come from styled attributes at indices
 * 0 and 1, defaulting to white and a colour resource.
 */
package com.ralsavex.maintab.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import app.home.DraweeImageUtils
import app.main.core.Styleable

class MainNavigationBarBgView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {
    val fillPaint: Paint = Paint()
    /**
     * Present only while a bitmap is set; onDraw skips the overlay when it is null.
     */
    var bitmapPaint: Paint? = null
    val path: Path = Path()

    private val bottomBarHeight = DraweeImageUtils.dipToPixelFloat(64f, context)
    private val notchWidth = DraweeImageUtils.dipToPixelFloat(50f, context)
    private val notchRadius = DraweeImageUtils.dipToPixelFloat(30f, context)
    private val notchDepth = DraweeImageUtils.dipToPixelFloat(12f, context)
    private val shadowRadius = DraweeImageUtils.dipToPixelFloat(2f, context)
    private val bitmapBounds = Rect()
    /**
     * A non-null value gets a clamped shader with no matrix, so the image starts at the view's
     * (0,0) and its edge pixels stretch beyond it. Null drops the paint and recycles the previous
     * bitmap, while replacing one bitmap with another recycles nothing.
     */
    var bitmap: Bitmap? = null
        set(value) {
            if (value != null) {
                bitmapBounds.set(0, 0, value.width, value.height)
                if (bitmapPaint == null) {
                    bitmapPaint = Paint().apply {
                        isAntiAlias = true
                    }
                    bitmapPaint?.style = Paint.Style.FILL
                }
                value.prepareToDraw()
                bitmapPaint?.shader =
                    BitmapShader(
                        value,
                        Shader.TileMode.CLAMP,
                        Shader.TileMode.CLAMP
                    )
            } else {
                bitmapPaint = null
                if (field?.isRecycled == false) {
                    field?.recycle()
                }
            }
            field = value
            invalidate()
        }
    private val clipBounds = Rect()

    /**
     * Read in init for the shadow layer; assigning it later does not change fillPaint.
     */
    var shadowColor: Int = 0


    init {
        val ta = context.obtainStyledAttributes(attrs, Styleable.MainNavigationBarBgView)
        val fillColor =
            ta.getColor(
                0,
                DraweeImageUtils.getColorFromContext(context, android.R.color.white)
            )
        shadowColor = ta.getColor(
            1,
            DraweeImageUtils.getColorFromContext(context, com.dortefen.ralsavex.R.color.rq)
        )
        ta.recycle()
        fillPaint.isAntiAlias = true
        fillPaint.color = fillColor
        fillPaint.style = Paint.Style.FILL_AND_STROKE
        // The negative y offset shifts the shadow upward, along the bar's top edge and its arc.
        fillPaint.setShadowLayer(
            shadowRadius,
            0f,
            -DraweeImageUtils.dipToPixelFloat(1f, context),
            shadowColor
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, fillPaint)
        // Drawing a recycled bitmap throws, so a bitmap recycled elsewhere is skipped.
        if (bitmap?.isRecycled == false) {
            bitmapPaint?.let {
                canvas?.drawPath(path, it)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        updatePath()
        clipBounds.set(0, (measuredHeight - bottomBarHeight - notchDepth).toInt(), measuredWidth, measuredHeight)
    }

    /**
     * Traces the top edge at measuredHeight - bottomBarHeight, detours over the centre arc, then
     * closes round the bottom corners; space above the band stays undrawn.
     */
    private fun updatePath() {
        path.reset()
        path.moveTo(0f, measuredHeight - bottomBarHeight)
        path.lineTo((measuredWidth - notchWidth) * 0.5f, measuredHeight - bottomBarHeight)
        // Arc of a notchRadius circle whose top lies notchDepth above the bar. With radius 30 and
        // depth 12 passed to dipToPixelFloat, the circle's centre sits 18 below the edge. The 216°
        // to 323° sweep then starts and ends about 24 to either side of centre near the edge, so
        // the preceding lineTo joins it with almost no gap.
        path.arcTo(measuredWidth * 0.5f - notchRadius, measuredHeight - bottomBarHeight - notchDepth, measuredWidth * 0.5f + notchRadius, measuredHeight - bottomBarHeight - notchDepth + notchRadius * 2, 216f, 107f, false)
        path.lineTo(measuredWidth.toFloat(), measuredHeight - bottomBarHeight)
        path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
        path.lineTo(0f, measuredHeight.toFloat())
        path.lineTo(0f, measuredHeight - bottomBarHeight)
        path.close()
    }
}
