package app.core.ui.preview.feature.xray

import android.graphics.PointF
import com.ralsavex.base.imagepreviewer.luxury.xray.model.XRayArea
import com.ralsavex.base.imagepreviewer.luxury.xray.model.XRayPoint

/**
 * Maps source-image pixels to view pixels for an image drawn centred and fitted inside the view
 * (fit-center). Not ready until both sizes are known.
 */
class XRayMapper(
    val imageWidth: Float,
    val imageHeight: Float,
    val viewWidth: Int,
    val viewHeight: Int,
) {
    val isReady: Boolean
        get() = imageWidth > 0f && imageHeight > 0f && viewWidth > 0 && viewHeight > 0

    /** View pixels per image pixel. */
    val scale: Float =
        if (imageWidth > 0f && imageHeight > 0f) minOf(viewWidth / imageWidth, viewHeight / imageHeight) else 0f

    /** Where the image's left and top edges fall in the view. */
    val offsetX: Float = (viewWidth - imageWidth * scale) / 2f
    val offsetY: Float = (viewHeight - imageHeight * scale) / 2f

    fun mapPosition(x: Float, y: Float): PointF = PointF(x * scale + offsetX, y * scale + offsetY)

    fun mapPoint(point: XRayPoint): PointF = mapPosition(point.x, point.y)

    companion object {
        /**
         * The source image's size for these areas: the size the areas give, else the far corner
         * of all their shapes; null without areas.
         */
        @JvmStatic
        fun boundsOf(areas: List<XRayArea>): Pair<Float, Float>? {
            if (areas.isEmpty()) return null
            areas.firstOrNull { it.imageWidth > 0f && it.imageHeight > 0f }?.let {
                return Pair(it.imageWidth, it.imageHeight)
            }
            var maxX = 0f
            var maxY = 0f
            for (area in areas) {
                area.circle?.let {
                    maxX = maxOf(maxX, it.x + it.r)
                    maxY = maxOf(maxY, it.y + it.r)
                }
                val points = (area.polygon?.points ?: emptyList()) + (area.rect?.points ?: emptyList())
                for (p in points) {
                    maxX = maxOf(maxX, p.x)
                    maxY = maxOf(maxY, p.y)
                }
            }
            return if (maxX > 0f && maxY > 0f) Pair(maxX, maxY) else null
        }
    }
}
