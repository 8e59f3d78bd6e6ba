/*
 * Draws a filled circle with a plus-shaped cross at its centre, rotated about that centre by
 * rotationAngle. Colour, cross and angle setters only redraw, while the radius setter requests
 * layout because onMeasure sizes the view from the radius.
 */
package com.ralsavex.publish.mad.main.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import i.p0.v0.d.util.DpUtils
import kotlin.jvm.JvmOverloads

class CrossCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):View(context, attrs, defStyleAttr) {

    private val circlePaint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias=true
    }

    private val crossPaint = Paint().apply {
        strokeWidth= DpUtils.dpToPx(2.5f).toFloat()
    }

    var rotationAngle=0f
        set(value) {
            field=value
            invalidate()
        }

    var radius=DpUtils.dpToPx(17.7f)
        set(value) {
            field=value
            // The view's size depends on radius, so a redraw alone would keep the old bounds.
            requestLayout()
        }

    /**
     * Half the length of each arm, so the 6dp default draws a cross 12dp across.
     */
    var crossSize=DpUtils.dpToPx(6).toFloat()
        set(value) {
            field=value
            invalidate()
        }

    var circleColor:Int=Color.BLACK
        set(value) {
            field=value
            invalidate()
        }

    var crossColor:Int=Color.WHITE
        set(value) {
            field=value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        // The pivot is the circle centre, so a 45 degree angle turns the plus into an X.
        canvas.rotate(rotationAngle, radius.toFloat(), radius.toFloat())
        circlePaint.setColor(circleColor)
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), circlePaint)
        crossPaint.setColor(crossColor)
        canvas.drawLine((radius-crossSize).toFloat(), radius.toFloat(), (radius+crossSize).toFloat(), radius.toFloat(), crossPaint)
        canvas.drawLine(radius.toFloat(), (radius+crossSize).toFloat(), radius.toFloat(), (radius-crossSize).toFloat(), crossPaint)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measure specs are ignored, so a 50px radius always gives a 100 by 100px view.
        setMeasuredDimension((this.radius*2).toInt(), (this.radius*2).toInt())
    }
}
