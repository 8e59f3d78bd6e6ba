/*
 * Draws a white stroked circle inscribed in its bounds; onBoundsChange computes the centre and
 * radius that draw uses, and the alpha and colour filter settings go to the shared paint.
 */
package camera.capture

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import app.util.text.StringUtils2

class CircleProgressDrawable : Drawable() {
    val paint: Paint = StringUtils2.newPaintAntiAlias(true).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
    }

    private var radius = 0f
    private var centerX = 0f
    private var centerY = 0f

    override fun draw(canvas: Canvas) {
        // Radius stays 0 until the bounds are first set, so nothing is drawn before then.
        if (radius == 0f) return
        canvas.drawCircle(centerX, centerY, radius, paint)
    }

    override fun onBoundsChange(bounds: Rect) {
        val width = bounds.width()
        val height = bounds.height()
        // Subtracting half the stroke keeps the ring inside the bounds: for 100x80 bounds and
        // strokeWidth 4, the radius is 40 - 2 = 38. A later strokeWidth change needs a new bounds
        // change to take effect.
        radius = minOf(width, height) / 2f - paint.strokeWidth / 2f
        centerX = bounds.exactCenterX()
        centerY = bounds.exactCenterY()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFiter: ColorFilter?) {
        paint.colorFilter = colorFiter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int =
        PixelFormat.TRANSLUCENT
}
