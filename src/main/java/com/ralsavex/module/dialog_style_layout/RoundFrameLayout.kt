/*
 * Clips a FrameLayout, and everything it draws, to a rounded rectangle whose four corner radii are
 * set independently. setCornerRadii stores the radii and rebuilds clipPath. onLayout resizes
 * bounds to the measured size and rebuilds the path again. draw applies the path before normal
 * drawing. clipPath, bounds and radii are shared mutable state read by draw, so the path only
 * changes after a radius change or a layout pass. Each method first asks PatchProxy whether a
 * patch takes over the call and returns early if it does.
 */
package com.ralsavex.module.dialog_style_layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class RoundFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A FrameLayout with no background is otherwise flagged to skip drawing, and the framework
     * would then not call the overridden draw, so no clip would be applied.
     */
    init {
        // 关闭 WILL_NOT_DRAW 标记
        setWillNotDraw(false)
    }

    /**
     * Rebuilt by updatePath in the view's own coordinates, from (0,0) to the size stored in
     * bounds.
     */
    @JvmField
    val clipPath = Path()

    @JvmField
    val bounds = RectF()

    // 数组顺序：左上，右上，右下，左下（每个角两个值）
    @JvmField
    val radii = FloatArray(8)

    /**
     * Set the corner radii.
     *
     * @param tlRadius TopLeft radius
     * @param trRadius TopRight radius
     * @param brRadius BottomRight radius
     * @param blRadius BottomLeft radius
     */
    fun setCornerRadii(
        tlRadius: Int, trRadius: Int,
        brRadius: Int, blRadius: Int
    ) {
        // When PatchProxy reports the call as supported, the patch has handled it and the body
        // below is skipped.
        if (PatchProxy.proxy(
                arrayOf<Any>(tlRadius, trRadius, brRadius, blRadius),
                this,
                changeQuickRedirect,
                false,
                55886,
                arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Path.addRoundRect reads the array as x/y radius pairs for top-left, top-right,
        // bottom-right and bottom-left, so each corner gets the same value twice for circular
        // corners; for example setCornerRadii(8, 8, 0, 0) gives [8,8,8,8,0,0,0,0], rounding only
        // the top edge.
        radii[0] = tlRadius.toFloat()
        radii[1] = radii[0]
        radii[2] = trRadius.toFloat()
        radii[3] = radii[2]
        radii[6] = blRadius.toFloat()
        radii[7] = radii[6]
        radii[4] = brRadius.toFloat()
        radii[5] = radii[4]
        updatePath()
        // postInvalidate schedules a redraw and may also be called off the UI thread.
        postInvalidate()
    }

    fun updatePath() {
        if (PatchProxy.proxy(
                arrayOfNulls<Any>(0),
                this,
                changeQuickRedirect,
                false,
                55885,
                arrayOfNulls<Class<*>?>(0),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        clipPath.reset()
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
    }

    public override fun draw(canvas: Canvas) {
        if (PatchProxy.proxy(
                arrayOf<Any>(canvas),
                this,
                changeQuickRedirect,
                false,
                55888,
                arrayOf<Class<*>>(Canvas::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // An all-zero radius array skips clipping entirely, so the default state draws exactly
        // like a plain FrameLayout.
        var needPath = false
        for (radius in radii) {
            if (radius > 0) {
                needPath = true
                break
            }
        }
        if (needPath) {
            // Clipping before super.draw limits the background, the children and any foreground to
            // the rounded shape.
            canvas.clipPath(clipPath)
        }
        super.draw(canvas)
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(changed, l, t, r, b),
                this,
                changeQuickRedirect,
                false,
                55887,
                arrayOf<Class<*>>(
                    Boolean::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!,
                    Int::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onLayout(changed, l, t, r, b)
        // Kotlin's indexed set on RectF calls set(left, top, right, bottom), giving bounds from
        // (0,0) to the measured width and height; the path is then rebuilt so the clip follows
        // each size change.
        bounds[0f, 0f, measuredWidth.toFloat()] = measuredHeight.toFloat()
        updatePath()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
