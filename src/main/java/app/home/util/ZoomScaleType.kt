/*
 * Fresco scale type that scales the child, keeping its aspect ratio, to zoomScale times the
 * parent's width and centers it on both axes. A zoomScale above 1 overflows the parent.
 */
package app.home.util

import android.graphics.Matrix
import android.graphics.Rect
import com.facebook.drawee.drawable.ScalingUtils

class ZoomScaleType(private val zoomScale: Float) : ScalingUtils.AbstractScaleType() {

    override fun getTransformImpl(
        outTransform: Matrix,
        parentRect: Rect,
        childWidth: Int,
        childHeight: Int,
        focusX: Float,
        focusY: Float,
        scaleX: Float,
        scaleY: Float
    ) {
        // Fit the child's width to the parent's zoomed width
        val scale = (parentRect.width().times(zoomScale)) / childWidth.toFloat()
        // Example: parent width 200, zoomScale 1.5 and child width 100 give scale 3 and width 300,
        // so dx = -50 and 50 px hang over each side.
        val dx = ((parentRect.width() - childWidth * scale) * 0.5f) + parentRect.left
        val dy = ((parentRect.height() - childHeight * scale) * 0.5f) + parentRect.top
        outTransform.setScale(scale, scale)
        outTransform.postTranslate((dx + 0.5f), (dy + 0.5f))
    }
}
