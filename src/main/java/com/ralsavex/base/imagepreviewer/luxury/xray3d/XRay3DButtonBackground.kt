/*
 * Draws two gray bracket shapes as the button background, one along the top edge and one along the
 * bottom. The shapes are defined in a 201 by 65 design space and stretched to the view's size.
 * onSizeChanged rebuilds the cached path through updatePath. onDraw rebuilds the path only when it
 * is still empty and then fills it with the shared paint.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray3d

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * 3D 按钮的背景：按 201x65 的设计尺寸绘制上下两段灰色括号形边框，
 * 再缩放到控件的实际尺寸。
 */
class XRay3DButtonBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private val grayColor = Color.parseColor("#737373")
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = grayColor
    }
    /**
     * The path is kept between size changes and transformed in place, so each frame reuses it
     * instead of building it again.
     */
    private val path = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(w, h, oldw, oldh), this, changeQuickRedirect, false, 37398, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!
            ), Void.TYPE).isSupported) {
            return
        }
        super.onSizeChanged(w, h, oldw, oldh)
        updatePath(w.toFloat(), h.toFloat())
    }

    private fun updatePath(w: Float, h: Float) {
        if (PatchProxy.proxy(arrayOf<Any?>(w, h), this, changeQuickRedirect, false, 37399, arrayOf<Class<*>>(java.lang.Float.TYPE, java.lang.Float.TYPE), Void.TYPE).isSupported) {
            return
        }
        path.reset()
        // A zero or negative size leaves the path empty. onDraw then retries on every frame and
        // draws nothing until the view has a real size.
        if (w <= 0 || h <= 0) {
            return
        }
        /**
         * 先按 201x65 的设计尺寸生成路径，再缩放到控件尺寸
         */
        buildPath(path)
        // The two axes scale independently, so the shape stretches rather than keeping its aspect.
        // For example, a 402 by 65 view gives x 2 and y 1, making the vertical legs 2 px wide
        // while the horizontal bars stay 1 px thick.
        val x = w / 201f
        val y = h / 65f
        val matrix = Matrix()
        matrix.setScale(x, y)
        path.transform(matrix)
    }

    override fun onDraw(canvas: Canvas) {
        if (PatchProxy.proxy(arrayOf<Any?>(canvas), this, changeQuickRedirect, false, 37400, arrayOf<Class<*>>(Canvas::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onDraw(canvas)
        if (path.isEmpty) updatePath(width.toFloat(), height.toFloat())
        canvas.drawPath(path, paint)
    }

    private fun buildPath(p: Path) {
        if (PatchProxy.proxy(arrayOf<Any?>(p), this, changeQuickRedirect, false, 37401, arrayOf<Class<*>>(Path::class.java), Void.TYPE).isSupported) {
            return
        }
        /** 上边：0,0 → 0,14 → 1,14 → 1,1 → 200,1 → 200,14 → 201,14 → 201,0 → 0,0 */
        p.moveTo(0f, 0f)
        p.lineTo(0f, 14f)
        p.lineTo(1f, 14f)
        p.lineTo(1f, 1f)
        p.lineTo(200f, 1f)
        p.lineTo(200f, 14f)
        p.lineTo(201f, 14f)
        p.lineTo(201f, 0f)
        p.lineTo(0f, 0f)
        // Each outline is closed separately, so the two brackets form independent sub-paths that
        // are filled as solid strips.
        p.close()

        /** 下边：1,64.00001 → 1,51 → 0,51 → 0,65 → 201,65 → 201,51 → 200,51 → 200,64.00001 → 1,64.00001 */
        p.moveTo(1f, 64.00001f)
        // The bottom bracket mirrors the top one: a bar from y 64.00001 to 65, with legs rising 14
        // units to y 51 at x 0 to 1 and at x 200 to 201.
        p.lineTo(1f, 51f)
        p.lineTo(0f, 51f)
        p.lineTo(0f, 65f)
        p.lineTo(201f, 65f)
        p.lineTo(201f, 51f)
        p.lineTo(200f, 51f)
        p.lineTo(200f, 64.00001f)
        p.lineTo(1f, 64.00001f)
        p.close()
    }
}
