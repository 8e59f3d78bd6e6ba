/*
 * Draws a highlighted copy of the previewed image inside one X-Ray area, clipped to that area's
 * circle, polygon or rect shape. Setting mapper or imageUrl, or a size change, runs loadImage,
 * which asks Fresco for a bitmap decoded at the view's size and tags the request with a fresh
 * requestId. onImageDecoded keeps the result only if its id and url still match, and holds its
 * CloseableReference until replaced or reset. onDraw maps the whole image into view space through
 * the mapper's scale and offsets. It clips to the path from buildHighlightPath and paints the
 * bitmap, then a colour-tinted copy, using the OVERLAY blend.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.View

import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ralsavex.base.imagepreviewer.luxury.xray.model.XRayArea
import app.core.ui.preview.feature.xray.XRayImageSubscriber
import app.core.ui.preview.feature.xray.XRayMapper

/**
 * 按当前高亮区域裁剪，在区域内重绘原图位图，并用 OVERLAY 混合叠加一层半透明颜色。
 *
 * Fresco 的 fetchDecodedImage 异步拿 Bitmap，必须 detach / 切 URL 时 close dataSource。
 */
class XRayHighlightOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Reloading matters because loadImage returns early until a ready mapper is present.
     */
    var mapper: XRayMapper? = null
        set(value) {
            field = value
            loadImage()
            invalidate()
        }

    var areas: List<XRayArea> = emptyList()
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The view redraws only when the index really changes; any index outside areas draws nothing.
     */
    var highlightIndex: Int = -1
        set(value) {
            if (value != field) {
                field = value
                invalidate()
            }
        }

    /** 当前显示图片 url */
    var imageUrl: String? = null
        set(value) {
            // This setter does not invalidate; a redraw follows only when loadImage reuses a
            // loaded bitmap or a decode arrives.
            field = value
            loadImage()
        }

    /** bitmap 来自 imageRef，释放时需一起 close。 */
    private var imageRef: CloseableReference<CloseableImage>? = null
    /**
     * Backed by imageRef; it is nulled before that reference is closed, so onDraw never sees a
     * closed bitmap.
     */
    private var bitmap: Bitmap? = null

    /**
     * These three fields are marked volatile because the decode callback may run on a thread other
     * than the UI thread.
     */
    @Volatile
    private var dataSource: DataSource<CloseableReference<CloseableImage>>? = null

    @Volatile
    private var pendingUrl: String? = null

    @Volatile
    private var requestId: Int = 0
    /**
     * These record the url and size of the last request that was started, not of a finished
     * decode; needsReload compares against them.
     */
    private var loadedUrl: String? = null
    private var loadedWidth = 0
    private var loadedHeight = 0

    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
    }

    /**
     * The SRC_IN colour filter swaps every pixel's colour for the filter colour while keeping the
     * pixel's alpha. OVERLAY then blends that tint onto the base copy already drawn.
     */
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
        colorFilter = PorterDuffColorFilter(
            0xB33BA2FF.toInt(), PorterDuff.Mode.SRC_IN
        )
        xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
    }

    private fun loadImage() {
        val url = imageUrl ?: return
        if (url.isNullOrEmpty()) {
            return
        }
        val m = mapper ?: return
        if (!m.isReady) {
            return
        }
        val targetWidth = width
        val targetHeight = height
        // Before layout the size is zero, so nothing loads; onSizeChanged calls this again once a
        // real size exists.
        if (targetWidth <= 0 || targetHeight <= 0) {
            return
        }

        // This is set before the reuse checks, so a url that was superseded and then set again is
        // still accepted by onImageDecoded.
        pendingUrl = url
        if (bitmap != null && !bitmap!!.isRecycled && url == loadedUrl && !needsReload(url, targetWidth, targetHeight)) {
            // 已加载的位图仍可用，直接重绘
            invalidate()
            return
        }
        // A request for this url at a size that is still large enough is in flight, so a new one
        // is not started.
        if (dataSource != null && url == loadedUrl && !needsReload(url, targetWidth, targetHeight)) {
            return
        }

        // This closes the old data source and bumps requestId, so a late result from the old
        // request fails the id check.
        cancelPendingRequest()
        val loadWidth = targetWidth.coerceAtLeast(1)
        val loadHeight = targetHeight.coerceAtLeast(1)
        requestId++
        val currentRequestId = requestId
        loadedUrl = url
        loadedWidth = loadWidth
        loadedHeight = loadHeight
        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .setResizeOptions(ResizeOptions(loadWidth, loadHeight))
            .build()
        val pipeline = Fresco.getImagePipeline()
        val ds = pipeline.fetchDecodedImage(request, null)
        dataSource = ds
        ds.subscribe(
            XRayImageSubscriber(currentRequestId, this, url),
            CallerThreadExecutor.getInstance()
        )
    }

    internal companion object {
        @JvmStatic
        fun clearDataSourceIfSame(
            view: XRayHighlightOverlayView,
            source: DataSource<CloseableReference<CloseableImage>>,
        ) {
            // Identity comparison, so clearing a finished source never drops a newer request
            // started in the meantime.
            if (view.dataSource === source) {
                view.dataSource = null
            }
        }
    }

    /** A decoded image of request [requestId]; one of an older request or url is closed unused. */
    internal fun onImageDecoded(requestId: Int, url: String, ref: CloseableReference<CloseableImage>) {
        val image = ref.get()
        // A stale or non-bitmap result is closed at once, because nothing else would release it.
        if (requestId != this.requestId || url != pendingUrl || image !is CloseableBitmap) {
            CloseableReference.closeSafely(ref)
            return
        }
        // The previous reference is closed first; from here this view owns ref until
        // releaseBitmap.
        releaseBitmap()
        imageRef = ref
        bitmap = image.underlyingBitmap
        invalidate()
    }

    private fun cancelPendingRequest() {
        dataSource?.close()
        dataSource = null
        requestId++
    }

    private fun needsReload(url: String, width: Int, height: Int): Boolean {
        if (bitmap == null) {
            return true
        }
        if (url != loadedUrl) {
            return true
        }
        // Only growth forces a reload. Example: loaded 1080x1920, view now 1080x1000, and the
        // bitmap is reused; view now 1200x1920, and the url is fetched again.
        return width > loadedWidth || height > loadedHeight
    }

    /**
     * Runs on detach and leaves no request, bitmap or loaded state behind.
     */
    private fun reset() {
        cancelPendingRequest()
        releaseBitmap()
        pendingUrl = null
        loadedUrl = null
        loadedWidth = 0
        loadedHeight = 0
        invalidate()
    }

    private fun releaseBitmap() {
        bitmap = null
        imageRef?.let { CloseableReference.closeSafely(it) }
        imageRef = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            loadImage()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val m = mapper ?: return
        if (!m.isReady) {
            return
        }
        // A highlightIndex of -1 or past the end returns null here and nothing is drawn.
        val area = areas.getOrNull(highlightIndex) ?: return
        val bm = bitmap ?: return
        if (bm.isRecycled) {
            return
        }

        val bounds = XRayMapper.boundsOf(areas) ?: return
        // 原图坐标系下的整图区域映射到 View 坐标
        val scale = m.scale
        // The whole bitmap is stretched over the area from the image origin to the bounds from
        // boundsOf, scaled and offset. Example: bounds 500x400, scale 2, offset (10, 20) gives
        // (10, 20, 1010, 820).
        val display = RectF(
            0f * scale + m.offsetX,
            0f * scale + m.offsetY,
            bounds.first * scale + m.offsetX,
            bounds.second * scale + m.offsetY,
        )
        if (display.isEmpty) {
            return
        }
        val src = RectF(0f, 0f, bm.width.toFloat(), bm.height.toFloat())
        val path = buildHighlightPath(area, m) ?: return

        // save and restoreToCount keep the clip from leaking into later drawing on this canvas.
        val saved = canvas.save()
        canvas.clipPath(path)
        canvas.drawBitmap(bm, src.toRect(), display, basePaint)
        canvas.drawBitmap(bm, src.toRect(), display, overlayPaint)
        canvas.restoreToCount(saved)
    }

    private fun buildHighlightPath(area: XRayArea, m: XRayMapper): Path? {
        // Hollow shapes keep only the outline band, whose width is strokeWidth in image units
        // times the scale.
        val hollow = area.fillType == "hollow"
        return when (area.shapeType) {
            "circle" -> {
                val c = area.circle ?: return null
                val center = m.mapPosition(c.x, c.y)
                val radius = c.r * m.scale
                if (radius <= 0f) {
                    return null
                }
                if (!hollow) {
                    Path().apply { addCircle(center.x, center.y, radius, Path.Direction.CW) }
                } else {
                    val innerRadius = (radius - area.strokeWidth * m.scale).coerceAtLeast(0f)
                    Path().apply {
                        // EVEN_ODD with the outer circle plus the inner circle puts only the ring
                        // between them inside the path. Example: c.r 25, scale 2, strokeWidth 4
                        // gives radius 50 and inner radius 42. With an inner radius of 0 the whole
                        // circle is clipped in.
                        fillType = Path.FillType.EVEN_ODD
                        addCircle(center.x, center.y, radius, Path.Direction.CW)
                        if (innerRadius > 0f) {
                            addCircle(center.x, center.y, innerRadius, Path.Direction.CW)
                        }
                    }
                }
            }
            "polygon" -> {
                // Polygon vertices are joined in the given order and closed; fewer than three
                // cannot enclose an area.
                val points = area.polygon?.points ?: return null
                if (points.size < 3) {
                    return null
                }
                Path().apply {
                    val first = m.mapPoint(points[0])
                    moveTo(first.x, first.y)
                    for (index in 1 until points.size) {
                        val point = m.mapPoint(points[index])
                        lineTo(point.x, point.y)
                    }
                    close()
                }
            }
            "rect" -> {
                // Any number of points from four up is reduced to their axis-aligned bounding box
                // after mapping, so tilted corners become an upright rect.
                val points = area.rect?.points ?: return null
                if (points.size < 4) {
                    return null
                }
                var minX = Float.MAX_VALUE
                var minY = Float.MAX_VALUE
                var maxX = -Float.MAX_VALUE
                var maxY = -Float.MAX_VALUE
                for (p in points) {
                    val mapped = m.mapPoint(p)
                    if (mapped.x < minX) {
                        minX = mapped.x
                    }
                    if (mapped.y < minY) {
                        minY = mapped.y
                    }
                    if (mapped.x > maxX) {
                        maxX = mapped.x
                    }
                    if (mapped.y > maxY) {
                        maxY = mapped.y
                    }
                }
                val borderRadius = (area.borderRadius ?: 0f) * m.scale
                if (!hollow) {
                    Path().apply {
                        addRoundRect(RectF(minX, minY, maxX, maxY), borderRadius, borderRadius, Path.Direction.CW)
                    }
                } else {
                    // Example: mapped box 10..110 by 20..80, strokeWidth 5, scale 2 gives inset 10
                    // and a hole 20..100 by 30..70. A borderRadius of 8 scales to 16, so the
                    // hole's radius is 6.
                    val inset = area.strokeWidth * m.scale
                    val innerLeft = minX + inset
                    val innerTop = minY + inset
                    val innerRight = maxX - inset
                    val innerBottom = maxY - inset
                    Path().apply {
                        fillType = Path.FillType.EVEN_ODD
                        addRoundRect(RectF(minX, minY, maxX, maxY), borderRadius, borderRadius, Path.Direction.CW)
                        // Once the inset uses up the rect, no hole is added and the whole rect
                        // stays clipped in.
                        if (innerRight > innerLeft && innerBottom > innerTop) {
                            val innerRadius = (borderRadius - inset).coerceAtLeast(0f)
                            addRoundRect(
                                RectF(innerLeft, innerTop, innerRight, innerBottom),
                                innerRadius,
                                innerRadius,
                                Path.Direction.CW,
                            )
                        }
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Each edge is truncated toward zero, not rounded.
     */
    private fun RectF.toRect(): Rect {
        return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }
}
