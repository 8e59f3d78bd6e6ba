package io.trtc.tuikit.atomicxcore.impl.view.call

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Movie
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.widget.ImageView

/**
 * Plays a decoded GIF [movie] in [view]: each draw shows the frame for the time since the first
 * draw, looping, scaled to the drawable's bounds, and asks the view for the next frame.
 */
internal class MovieDrawable(private val movie: Movie, private val view: ImageView) : Drawable() {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var startTime = 0L

    override fun draw(canvas: Canvas) {
        val now = SystemClock.uptimeMillis()
        if (startTime == 0L) startTime = now
        val duration = movie.duration().takeIf { it > 0 } ?: 1000
        movie.setTime(((now - startTime) % duration).toInt())
        val width = movie.width().takeIf { it > 0 } ?: return
        val height = movie.height().takeIf { it > 0 } ?: return
        canvas.save()
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        canvas.scale(bounds.width().toFloat() / width, bounds.height().toFloat() / height)
        movie.draw(canvas, 0f, 0f, paint)
        canvas.restore()
        view.postInvalidateOnAnimation()
    }

    override fun getIntrinsicWidth(): Int = movie.width()

    override fun getIntrinsicHeight(): Int = movie.height()

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
