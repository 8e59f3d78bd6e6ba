/*
 * Fresco scale type that treats a fixed padding around the image as a border to hide. It fits the
 * inner, unpadded region centered in the parent and shifts the padding outside the visible bounds.
 * If the padding leaves no positive inner size, it falls back to center-crop of the whole child.
 * create is a plain factory.
 */
package app.home.util

import android.graphics.Matrix
import android.graphics.Rect
import com.facebook.drawee.drawable.ScalingUtils

class PaddedScaleType(
    private val mHorizontalPadding: Int,
    private val mVerticalPadding: Int
) :
    ScalingUtils.AbstractScaleType() {

    override fun getTransformImpl(
        transform: Matrix,
        parentRect: Rect,
        childWidth: Int,
        childHeight: Int,
        focusX: Float,
        focusY: Float,
        scaleX: Float,
        scaleY: Float
    ) {
        // Padding is removed from both sides, so it is doubled.
        val paddedChildWidth = childWidth - mHorizontalPadding * 2
        val paddedChildHeight = childHeight - mVerticalPadding * 2

        if (paddedChildWidth > 0 && paddedChildHeight > 0) {
            // 去掉内边距后按 fit-center 缩放，再把内边距移出可见区域
            val scale = (parentRect.width().toFloat() / paddedChildWidth.toFloat())
                .coerceAtMost(parentRect.height().toFloat() / paddedChildHeight.toFloat())
            // Example: a 100x100 parent at 0,0, a 120x80 child and horizontal padding 10 give an
            // inner width of 100, scale min(1, 1.25) = 1 and dx = 0 - 10 = -10, so the inner 100
            // px exactly cover the parent.
            val adjustedHorizontalPadding = mHorizontalPadding * scale
            val adjustedVerticalPadding = mVerticalPadding * scale
            val dx =
                ((parentRect.width() - paddedChildWidth * scale) * 0.5f) + parentRect.left - adjustedHorizontalPadding
            val dy =
                ((parentRect.height() - paddedChildHeight * scale) * 0.5f) + parentRect.top - adjustedVerticalPadding
            transform.setScale(scale, scale)
            transform.postTranslate((dx + 0.5f), (dy + 0.5f))
        } else {
            // The larger ratio makes the child cover the parent, and any overflow is split evenly
            // between the two sides.
            val scale = (parentRect.width().toFloat() / childWidth.toFloat())
                .coerceAtLeast(parentRect.height().toFloat() / childHeight.toFloat())
            val dx = ((parentRect.width() - childWidth * scale) * 0.5f) + parentRect.left
            val dy = ((parentRect.height() - childHeight * scale) * 0.5f) + parentRect.top
            transform.setScale(scale, scale)
            transform.postTranslate((dx + 0.5f), (dy + 0.5f))
        }
    }

    companion object {
        fun create(horizontalPadding: Int, verticalPadding: Int) =
            PaddedScaleType(horizontalPadding, verticalPadding)
    }
}
