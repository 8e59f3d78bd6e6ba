/*
 * Draws a framing overlay. It fills the whole view with a resource color except a centered square
 * window, then outlines that window with a white stroke. updateRect recomputes the window from the
 * measured size whenever mAspectRatio is set or onMeasure runs, and draw uses the stored rect on
 * every frame. A ratio set before the first measure is therefore applied once measuring happens.
 */
package com.ralsavex.publish.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R
import com.ralsavex.module.coreutils.impl.UtilExport

/**
 * @Description 这个类 `CoverSketchView` 是一个自定义的 Android 视图类，用于绘制一个带有特定样式的封面图形
 *             这个封面图形的宽度和高度是可以根据给定的宽高比进行调整的
 *             它使用了 `Paint` 类来绘制图形的边框，并使用了 `Path` 类来定义图形的路径
 */
class CoverSketchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {

    private val path = Path()
    private val rect = RectF()
    private val strokeWidth = UtilExport.APP.getDimension(R.dimen.q6)
    /**
     * Half the stroke width is used to inset the outline, because a stroke is centered on its
     * path; this keeps the whole stroke inside the window.
     */
    private val halfStroke = 0.5F * strokeWidth
    private val paint = Paint()

    init {
        paint.isAntiAlias = true
        paint.color = UtilExport.APP.getColorById(com.rich.oauth.R.color.white)
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.STROKE
    }

    var mAspectRatio = 1F
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf(value),
                    this, changeQuickRedirect, false, 83388,
                    arrayOf(Float::class.javaPrimitiveType), Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
            updateRect(value)
        }

    fun updateRect(ratio: Float) {
        if (PatchProxy.proxy(arrayOf(ratio), this, changeQuickRedirect, false, 83389, arrayOf(Float::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // A ratio above 1 makes the side width / ratio, so a width of 750 and a ratio of 1.5 give
        // a 500 square centered in the view. A ratio of 1 or less uses a fixed 251/375 of the
        // width, so a view 750 wide gives a side of 502.
        if (ratio > 1F) {
            val width = measuredWidth / ratio
            rect.top = (measuredHeight - width) * 0.5F
            rect.bottom = (measuredHeight + width) * 0.5F
            rect.left = (measuredWidth - width) * 0.5F
            rect.right = (measuredWidth + width) * 0.5F
        } else {
            val height = measuredWidth * 251F / 375F
            rect.top = (measuredHeight - height) * 0.5F
            rect.bottom = (measuredHeight + height) * 0.5F
            rect.left = (measuredWidth - height) * 0.5F
            rect.right = (measuredWidth + height) * 0.5F
        }
        //重置剪裁矩形的边界范围，然后重新绘制为预期的新范围
        invalidate()
    }

    override fun draw(canvas: Canvas?) {
        if (PatchProxy.proxy(arrayOf(canvas), this, changeQuickRedirect, false, 83391, arrayOf(Canvas::class.java), Void.TYPE).isSupported) {
            return
        }
        super.draw(canvas)
        // The path is rebuilt from rect on every draw so that it follows the latest updateRect.
        path.reset()
        path.addRect(rect, Path.Direction.CW)

        // save and restore limit the clip to the fill, so the outline drawn afterwards inside the
        // window is not clipped away.
        canvas?.save()
        //Android 8.0 及以上使用 clipOutPath，低版本使用 Region.Op.DIFFERENCE，把封面区域裁掉
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas?.clipOutPath(path)
        } else {
            canvas?.clipPath(path, Region.Op.DIFFERENCE)
        }

        canvas?.drawColor(UtilExport.APP.getColorById(R.color.bp))
        canvas?.restore()

        canvas?.drawRect(rect.left + halfStroke, rect.top + halfStroke, rect.right - halfStroke, rect.bottom - halfStroke, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (PatchProxy.proxy(
                arrayOf(widthMeasureSpec, heightMeasureSpec),
                this, changeQuickRedirect, false, 83390,
                arrayOf(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The rect is recomputed here because the measured width and height are valid only after
        // super.onMeasure.
        updateRect(mAspectRatio)
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
