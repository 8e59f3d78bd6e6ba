/*
 * Shows an image that is revealed from top to bottom as a scan progresses, with an optional
 * background bitmap underneath and two frame animations blended inside a moving scan rectangle on
 * top. setImageUrl or onSizeChanged start a Fresco fetch through loadImage. ImageLoadSubscriber
 * drops stale results by comparing requestCounter and imageUrl, then hands a scaled, blue-tinted
 * copy back to the main thread with post. updateLayout turns the bitmap and view sizes into
 * imageBounds and the scan geometry, and drawing, invalidation and progress mapping all read those
 * fields, so it must run again after the bitmap or size changes. animateScanProgress moves
 * targetProgress, which places the scan rectangle and picks animation frames, and
 * currentScanProgress, which sets the reveal clip. invalidateRegions then redraws only the image
 * area plus the old and new scan rectangles.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlendMode
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat

import com.ralsavex.base.imagepreviewer.R

import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.meituan.robust.ChangeQuickRedirect
import app.gallery.tab.xray.BlendUpdateTask

import kotlin.concurrent.thread
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * X 光效果 View：底图为当前加载后的结果，顶部为网格兜底 View，扫描框内容由两套逐帧动画混合组成。
 */
internal class XRayBlendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Carries the result of the background load to the main thread in one object, so both
     * drawables and the frame count and duration derived from them are applied together.
     */
    private data class LoadedAnimationResources(
        val blueDrawable: AnimationDrawable,
        val gridDrawable: AnimationDrawable,
        val frameCount: Int,
        val durationMs: Long
    )

    /**
     * Handles the decoded result of one fetch. requestId and url are captured when the request is
     * made, so a result that arrives after a newer request, a release or a URL change can be
     * recognised and dropped; width and height are the size limits passed to decodeScaledBitmap.
     */
    internal class ImageLoadSubscriber(
        private val requestId: Int,
        private val view: XRayBlendView,
        private val url: String,
        private val width: Int,
        private val height: Int
    ) : BaseDataSubscriber<CloseableReference<CloseableImage>>() {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onNewResultImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            // Intermediate results are ignored and only the final one is processed, so the data
            // source is closed only once, from this branch or from onFailureImpl.
            if (!dataSource.isFinished) {
                return
            }

            val reference = dataSource.result
            // A finished source with no result still has to stop being the pending source and be
            // closed, otherwise setImageUrl would keep waiting on it.
            if (reference == null) {
                view.clearPendingSource(dataSource)
                dataSource.close()
                return
            }

            try {
                // loadImage and releaseSource both increment requestCounter, so any later request
                // or release makes this id mismatch; the finally block still closes the reference
                // on this early return.
                if (requestId != view.requestCounter || view.imageUrl != url) {
                    return
                }

                val closeableImage = reference.get()
                // Images that are not a CloseableBitmap are closed without posting anything,
                // leaving the current bitmap as it is.
                if (closeableImage is CloseableBitmap) {
                    // Runs on whichever thread delivered the result, because the subscriber uses
                    // CallerThreadExecutor; the pixels are drawn into a new bitmap before the
                    // pipeline reference is closed, and the call returns null on OutOfMemoryError.
                    val scaledBitmap = view.decodeScaledBitmap(
                        closeableImage.underlyingBitmap,
                        width,
                        height
                    )
                    // 把结果切回主线程处理，避免直接在 DataSource 回调线程更新 View 状态
                    view.post(
                        BlendUpdateTask(
                            requestId,
                            view,
                            url,
                            scaledBitmap
                        )
                    )
                }
            } finally {
                // The pipeline's bitmap is released here, after decodeScaledBitmap has produced
                // its own bitmap, so the posted task only receives the copy.
                CloseableReference.closeSafely(reference)
                view.clearPendingSource(dataSource)
                dataSource.close()
            }
        }

        /**
         * On failure nothing is posted, and sourceBitmap keeps whatever loadImage left in it.
         */
        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            view.clearPendingSource(dataSource)
            dataSource.close()
        }
    }

    // 原图 Bitmap 及其是否由本 View 持有
    private var sourceBitmap: Bitmap? = null
    /**
     * Decides whether setImageBitmap may recycle the current bitmap when it is replaced.
     */
    private var ownsSourceBitmap = false
    /**
     * The in-flight fetch. It is written under synchronized(this) in loadImage and
     * clearPendingSource because the subscriber can clear it from a pipeline thread.
     */
    private var pendingSource: DataSource<CloseableReference<CloseableImage>>? = null
    /**
     * Incremented on every load and every release; each subscriber compares the id it captured
     * against this value.
     */
    internal var requestCounter = 0
    /**
     * URL and size the current or pending request was made with. needsReload compares against
     * these, so a view that shrinks keeps the larger decode.
     */
    private var loadedUrl: String? = null
    private var loadedWidth = 0
    private var loadedHeight = 0

    // 原图绘制画笔
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
    }

    // 扫描阶段的底图及其偏移
    private var backgroundBitmap: Bitmap? = null
    /**
     * When non-null, drawBackground draws this view instead of backgroundBitmap;
     * setBackgroundBitmap resets it to null.
     */
    private var backgroundView: XRayGridBackgroundView? = null
    /**
     * Invoked by setImageUrl when an already loaded bitmap for the same URL is reused.
     */
    var onImageLoadedListener: (() -> Unit)? = null
    /**
     * The background is drawn at (-offsetX, -offsetY) in this view's coordinates.
     */
    private var offsetX = 0f
    private var offsetY = 0f

    // 扫描进度
    internal var imageUrl: String? = null
    /**
     * Raw progress in [0, 1]; it places the scan rectangle and selects the frame of both
     * animations.
     */
    private var targetProgress = 0f
    /**
     * Fraction of imageBounds, from the top, that drawSource reveals.
     */
    private var currentScanProgress = 0f
    var scanProgress: Float
        get() = currentScanProgress
        set(value) {
            // Values are clamped to [0, 1], and an unchanged value returns before any redraw is
            // scheduled.
            val next = value.coerceIn(0f, 1f)
            if (currentScanProgress == next) {
                return
            }

            currentScanProgress = next
            // 每次推进时都计算最小脏区，避免整屏重绘
            invalidateRegions()
        }
    /**
     * Gates the background, the top overlay and the scan-rectangle part of every invalidation.
     */
    private var scanActive = false

    // 四层绘制管线
    private val screenPaint = Paint().apply {
        // Layer paint for drawXRayResult, so the blue frame is composited with SCREEN onto what is
        // already drawn.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SCREEN)
    }

    // 透明图层 + 蓝色 SRC_IN + OVERLAY：通用提亮叠加
    private val overlayPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
        // The SRC_IN color filter keeps each source pixel's alpha but replaces its color with the
        // filter color, and OVERLAY then blends that tinted copy onto the plain image drawn just
        // before it.
        colorFilter = PorterDuffColorFilter(0xB33BA2FF.toInt(), PorterDuff.Mode.SRC_IN)
        xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
    }

    // API 29+ 使用系统 COLOR_DODGE 混合网格帧
    private val blendPaint: Paint? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        Paint().apply {
            blendMode = BlendMode.COLOR_DODGE
        }
    } else {
        null
    }

    /**
     * Runnables that run once, on the main thread, when an animation load finishes, whether or not
     * it succeeded; stopAnimationsInternal discards them.
     */
    private val pendingActions = mutableListOf<Runnable>()
    private var loading = false
    /**
     * Incremented for each animation load and by stopAnimationsInternal; a posted load result is
     * applied only if the value has not moved since that load started.
     */
    private var loadGeneration = 0

    /**
     * Where the bitmap is drawn, in view coordinates, after fit-center scaling. It is empty when
     * there is no usable bitmap or size, which turns off drawing and getBackgroundCaptureBounds.
     */
    @JvmField
    val imageBounds = RectF()
    private val sourceBounds = RectF()
    /**
     * Returned directly by getBackgroundCaptureBounds, so callers get the same instance every time
     * and its contents change on the next call.
     */
    private val captureBounds = RectF()
    private val dirtyRect = Rect()
    private val invalidRect = Rect()
    /**
     * Scratch rect for drawScaledBitmap only; dirtyRect and invalidRect are scratch rects for
     * invalidateRegions.
     */
    private val drawRect = Rect()
    /**
     * Maps sourceBounds onto imageBounds; rebuilt by updateLayout.
     */
    private val drawMatrix = Matrix()

    private var blueDrawable: AnimationDrawable? = null
    private var gridDrawable: AnimationDrawable? = null

    // 扫描框几何参数，由 updateLayout 按图片区域计算
    private var blurRadius = 0
    private var expandedWidth = 0f
    private var expandedHeight = 0
    private var gridHeight = 0f
    private var beamTop = 0f
    private var beamBottom = 0f
    private var beamTravel = 0f
    private var beamHalfHeight = 0f
    private var sweepLeft = 0f
    private var sweepRight = 0f
    private var horizontalPadding = 0f
    private var clipTop = 0f
    private var clipBottom = 0f
    private var gradientStart = 0f
    private var gradientEnd = 1f

    /**
     * Bounds and frame indices last written to the drawables. Int.MIN_VALUE and -1 never match a
     * real value, so they force a full rewrite on the next draw.
     */
    private var lastLeft = Int.MIN_VALUE
    private var lastTop = Int.MIN_VALUE
    private var lastRight = Int.MIN_VALUE
    private var lastBottom = Int.MIN_VALUE
    private var lastBlueFrame = -1
    private var lastGridFrame = -1
    /**
     * True while this view changes the drawables' bounds or frames itself, so the
     * invalidateDrawable callbacks this triggers during onDraw do not schedule another redraw.
     */
    private var applyingBounds = false

    // 默认按 60 帧给一份基准值，动画资源加载完成后再覆盖
    private var frameCount = 60
    /**
     * Default is the per-frame duration resource times 60 frames, at least 1 ms; it is replaced by
     * the summed frame durations of the longer animation once one is loaded.
     */
    var animationDurationMs = (resources.getInteger(R.integer.anim_frame_duration_ms) * 60L)
        .coerceAtLeast(1L)
        private set

    private val scanRect = RectF()

    // 扫描框移动的插值器
    private val scanInterpolator: TimeInterpolator = AccelerateDecelerateInterpolator()

    /**
     * Recognising both animations here allows their invalidation and scheduling callbacks to reach
     * this view.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return who === blueDrawable || who === gridDrawable || super.verifyDrawable(who)
    }

    /**
     * Invalidations from the two animations are turned into the computed dirty region instead of
     * the drawable's own bounds; all other drawables take the default path.
     */
    override fun invalidateDrawable(drawable: Drawable) {
        if (drawable !== blueDrawable && drawable !== gridDrawable) {
            super.invalidateDrawable(drawable)
            return
        }

        if (!applyingBounds) {
            invalidateRegions()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs even for a zero size so that imageBounds becomes empty and drawing stops.
        updateLayout()

        if (w <= 0 || h <= 0) {
            return
        }

        val url = imageUrl ?: return
        // A reload happens only when there is no bitmap, the URL changed, or the view grew beyond
        // the size of the last request.
        if (needsReload(url, w, h)) {
            loadImage(url, w, h)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetState()
    }

    /**
     * 复位到初始状态，释放图片与动画资源。
     */
    fun resetState() {
        // Releasing first bumps requestCounter, so a result still on its way is rejected before
        // the bitmaps are dropped.
        releaseSource()
        setImageBitmap(null, false)
        setBackgroundBitmap(null)

        // 停掉动画 + 清空回调，释放持有的 AnimationDrawable 引用
        stopAnimationsInternal()

        imageUrl = null
        loadedUrl = null
        loadedWidth = 0
        loadedHeight = 0
        // Runs while imageBounds still holds the old layout, so the old image area and the old
        // scan rectangle are included in its invalidation; updateLayout then empties imageBounds.
        resetScanState()
        updateLayout()
        invalidate()
    }

    fun setImageBitmap(bitmap: Bitmap?, ownsBitmap: Boolean) {
        // The old bitmap is recycled only if it is a different instance, owned by this view and
        // not already recycled. Passing the same bitmap only updates ownership. Neither layout nor
        // redraw happens here, so callers must follow with updateLayout.
        if (sourceBitmap !== bitmap && ownsSourceBitmap && sourceBitmap?.isRecycled == false) {
            sourceBitmap?.recycle()  // 只回收由本 View 持有的 Bitmap
        }
        sourceBitmap = bitmap
        ownsSourceBitmap = ownsBitmap
    }

    fun setBackgroundBitmap(bitmap: Bitmap?, ox: Float = 0f, oy: Float = 0f) {
        // Any previous background bitmap is recycled once a different one replaces it, whoever
        // created it, so a bitmap handed in here must not be used by the caller after it is
        // replaced.
        if (backgroundBitmap !== bitmap) {
            backgroundBitmap?.takeIf { !it.isRecycled }?.recycle()
        }
        backgroundBitmap = bitmap
        backgroundView = null

        offsetX = ox
        offsetY = oy

        invalidate()
    }

    /** 返回底图截取区域；图片尚未布局时为 null */
    fun getBackgroundCaptureBounds(): RectF? {
        // The region covers the full view width plus horizontalPadding on each side, and runs
        // vertically from clipTop to clipBottom, so it spans the scan rectangle's whole travel
        // even where that leaves the view. With blurRadius 216 on a 1080-wide view it runs from x
        // = -216 to 1296.
        if (imageBounds.isEmpty || width <= 0 || height <= 0) {
            return null
        }
        captureBounds.set(-horizontalPadding, clipTop, width + horizontalPadding, clipBottom)
        return captureBounds
    }

    /**
     * Falls back in two steps. The scaled, tinted draw is tried first; an IllegalArgumentException
     * leads to a plain ARGB_8888 copy at full size without the tint; OutOfMemoryError on either
     * path returns null. When computeTargetSize rejects the sizes, the source size is used.
     */
    private fun decodeScaledBitmap(source: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap? {
        val targetSize = computeTargetSize(source.width, source.height, maxWidth, maxHeight)
        val targetWidth = targetSize?.first ?: source.width
        val targetHeight = targetSize?.second ?: source.height
        return try {
            try {
                drawScaledBitmap(source, targetWidth, targetHeight)
            } catch (e: IllegalArgumentException) {
                source.copy(Bitmap.Config.ARGB_8888, false)
            }
        } catch (e: OutOfMemoryError) {
            null
        }
    }

    // 按比例缩小到不超过目标尺寸，不放大；参数无效时返回 null
    private fun computeTargetSize(width: Int, height: Int, maxWidth: Int, maxHeight: Int): Pair<Int, Int>? {
        if (maxWidth <= 0 || maxHeight <= 0 || width <= 0 || height <= 0) {
            return null
        }
        val sourceWidth = width.toFloat()
        val sourceHeight = height.toFloat()
        val scale = min(maxWidth / sourceWidth, maxHeight / sourceHeight)
        if (scale >= 1f) {
            return width to height
        }
        val scaledWidth = (sourceWidth * scale).roundToInt().coerceAtLeast(1)
        val scaledHeight = (sourceHeight * scale).roundToInt().coerceAtLeast(1)
        return scaledWidth to scaledHeight
    }

    private fun drawScaledBitmap(source: Bitmap, width: Int, height: Int): Bitmap {
        val scaledBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(scaledBitmap)
        drawRect.set(0, 0, width, height)
        // First the plain image is drawn, then the same image again through overlayPaint on top of
        // it, all in a fresh bitmap so the pipeline's bitmap is never modified.
        canvas.drawBitmap(source, null, drawRect, null)

        // 用通用的透明蓝色 overlay 提供非黑色背景增益
        canvas.drawBitmap(source, null, drawRect, overlayPaint)
        return scaledBitmap
    }

    fun setImageUrl(url: String) {
        // The URL is stored even without a size, and onSizeChanged loads it once the view is
        // measured.
        imageUrl = url
        if (width <= 0 || height <= 0) {
            return
        }

        // Same URL, live bitmap, and the view no larger than the decode: reuse it, lay it out and
        // notify the listener at once.
        val hasExistingBitmap = sourceBitmap != null && !sourceBitmap!!.isRecycled && url == loadedUrl
        if (hasExistingBitmap && !needsReload(url, width, height)) {
            updateLayout()
            onImageLoadedListener?.invoke()
            invalidate()
            return
        }

        // A request for this URL large enough for the view is already in flight, so no second one
        // is started.
        if (pendingSource != null && url == loadedUrl && !needsReload(url, width, height)) {
            return
        }

        loadImage(url, width, height)
    }

    /**
     * Example: after loading at 1080x1920, a 720x1280 view returns false and a 1440x2560 view
     * returns true.
     */
    private fun needsReload(url: String, width: Int, height: Int): Boolean {
        if (sourceBitmap == null) {
            return true
        }

        if (url != loadedUrl) {
            return true
        }

        return width > loadedWidth || height > loadedHeight
    }

    private fun loadImage(url: String, width: Int, height: Int) {
        // Cancels any earlier fetch. For the same URL the current bitmap is kept, so it stays
        // visible while a larger decode loads.
        releaseSource()
        if (url != loadedUrl) {
            setImageBitmap(null, false)
        }

        val safeWidth = width.coerceAtLeast(1)
        val safeHeight = height.coerceAtLeast(1)
        val requestId = ++requestCounter
        // Recorded when the request starts, not when it completes, which is what lets setImageUrl
        // spot a matching in-flight request.
        loadedUrl = url
        loadedWidth = safeWidth
        loadedHeight = safeHeight

        val request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .setResizeOptions(ResizeOptions(safeWidth, safeHeight))
            .build()

        // ResizeOptions lets the pipeline decode at reduced size, and the subscriber then scales
        // again to at most safeWidth by safeHeight.
        val source = Fresco.getImagePipeline().fetchDecodedImage(request, null)
        synchronized(this) {
            pendingSource = source
        }
        source.subscribe(ImageLoadSubscriber(requestId, this, url, safeWidth, safeHeight), CallerThreadExecutor.getInstance())
    }

    private fun clearPendingSource(source: DataSource<CloseableReference<CloseableImage>>) {
        synchronized(this) {
            // The identity check keeps an older source that finishes late from clearing a newer
            // pending one.
            if (pendingSource === source) {
                pendingSource = null
            }
        }
    }

    /**
     * 检查当前缓存的底图是否与请求参数匹配
     */
    fun isCachedBitmapMatching(targetWidth: Int, targetHeight: Int, targetOffsetX: Float, targetOffsetY: Float): Boolean {
        val bitmap = backgroundBitmap
        if (bitmap == null || bitmap.isRecycled) return false
        return bitmap.width == targetWidth && bitmap.height == targetHeight &&
                Math.abs(this.offsetX - targetOffsetX) < 0.5f &&
                Math.abs(this.offsetY - targetOffsetY) < 0.5f
    }

    fun releaseSource() {
        pendingSource?.close()
        pendingSource = null
        // Closing cancels the fetch, and the increment makes any subscriber already running reject
        // its result.
        ++requestCounter
    }

    // ======== X 光效果 ========

    fun stopScanning() {
        finishScanning()
    }

    /**
     * Does nothing when no scan is active. Otherwise it invalidates the scan rectangle at the
     * current progress, treated as previously active, so the last drawn overlay gets erased.
     */
    private fun finishScanning() {
        if (!scanActive) {
            return
        }

        val previousProgress = targetProgress
        scanActive = false
        invalidateRegions(
            previousProgress = previousProgress,
            currentProgress = targetProgress,
            previousScanActive = true,
            currentScanActive = false
        )
    }

    internal fun updateLayout() {
        val bitmap = sourceBitmap
        // Empty bounds disable drawing until a bitmap and a size are both available.
        if (bitmap == null || bitmap.isRecycled || width == 0 || height == 0) {
            imageBounds.setEmpty()
            return
        }

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()
        // Fit-center scaling. Example: a 1080x1920 view and a 1080x810 bitmap give scale 1 and top
        // 555, so imageBounds = (0, 555, 1080, 1365).
        val scale = min(viewWidth / bitmapWidth, viewHeight / bitmapHeight)
        val drawWidth = bitmapWidth * scale
        val drawHeight = bitmapHeight * scale
        val left = (viewWidth - drawWidth) / 2f
        val top = (viewHeight - drawHeight) / 2f

        imageBounds.set(left, top, left + drawWidth, top + drawHeight)
        sourceBounds.set(0f, 0f, bitmapWidth, bitmapHeight)
        drawMatrix.setRectToRect(sourceBounds, imageBounds, Matrix.ScaleToFit.FILL)

        // Continuing the example: blurRadius 216, expandedWidth 1512, gridHeight 1234, beamTop 555
        // - 925.5 = -370.5, beamBottom 1365 - 802.1 = 562.9, beamTravel 933.4, beamHalfHeight
        // 863.8, clipTop -370.5, clipBottom 1920.
        blurRadius = (imageBounds.width() * 0.2f).coerceAtLeast(0f).toInt()
        expandedWidth = imageBounds.width() + blurRadius * 2
        expandedHeight = (expandedWidth * 0.81673306f).toInt()
        gridHeight = expandedHeight.toFloat()
        beamTop = imageBounds.top - gridHeight * 0.75f
        beamBottom = imageBounds.bottom - gridHeight * 0.65f
        beamTravel = beamBottom - beamTop
        beamHalfHeight = gridHeight * 0.7f
        sweepLeft = imageBounds.left - blurRadius
        sweepRight = imageBounds.right + blurRadius
        horizontalPadding = blurRadius.toFloat()
        clipTop = minOf(0f, beamTop)
        clipBottom = maxOf(viewHeight, beamBottom + gridHeight)
        updateGradientProgress()
        // New geometry means new drawable bounds, so the cached bounds and frames are invalidated.
        clearDrawnBounds()
    }

    /**
     * Finds the eased progress at which a point beamHalfHeight below the scan rectangle's top
     * reaches the image's top (gradientStart) and its bottom (gradientEnd). With the updateLayout
     * example, start = 61.7 / 933.4 ≈ 0.066 and end = 871.7 / 933.4 ≈ 0.934.
     */
    private fun updateGradientProgress() {
        if (beamTravel <= 0f) {
            gradientStart = 0f
            gradientEnd = 1f
            return
        }

        // 计算扫描框穿过图片区域时对应的进度区间
        gradientStart = ((imageBounds.top - beamTop - beamHalfHeight) / beamTravel).coerceIn(0f, 1f)
        gradientEnd = ((imageBounds.bottom - beamTop - beamHalfHeight) / beamTravel).coerceIn(0f, 1f)
    }

    private fun loadAnimationDrawable(context: Context, resId: Int): AnimationDrawable {
        // The cast throws if the resource is not an AnimationDrawable; inside
        // prepareAnimationResources this is caught by runCatching, and the existing drawables are
        // kept.
        return ContextCompat.getDrawable(context, resId) as AnimationDrawable
    }

    private fun getTotalDurationMs(drawable: AnimationDrawable): Long {
        var totalDurationMs = 0L
        for (i in 0 until drawable.numberOfFrames) {
            totalDurationMs += drawable.getDuration(i)
        }
        return totalDurationMs
    }

    /**
     * Maps targetProgress onto a frame of this drawable. With 60 frames, 0.5 selects frame 30, and
     * 1.0 would give 60, which is clamped to 59.
     */
    private fun getFrameIndex(drawable: AnimationDrawable): Int {
        val totalFrameCount = drawable.numberOfFrames.coerceAtLeast(1)
        return (targetProgress * totalFrameCount).toInt().coerceIn(0, totalFrameCount - 1)
    }

    /**
     * With 60 frames the scan holds at 0 up to progress 0.1, reaches 1 at 44/60 ≈ 0.733, and in
     * between eases with AccelerateDecelerate. For example, 0.4 normalizes to 0.3 / 0.633 ≈ 0.47
     * before easing. With fewer than 44 frames the end is frameCount / frameCount = 1.
     */
    private fun getEasedProgress(progress: Float): Float {
        val space = frameCount.toFloat()
        // 扫描框不立即出现，而是等到第 7 帧后才开始移动，到第 44 帧时到达终点
        val scanStartProgress = (6f / space).coerceIn(0f, 1f)
        val scanEndProgress = (44.coerceIn(7, frameCount) / space).coerceIn(0f, 1f)
        if (scanEndProgress <= scanStartProgress || progress <= scanStartProgress) {
            return 0f
        }
        if (progress >= scanEndProgress) {
            return 1f
        }

        val normalized = ((progress - scanStartProgress) / (scanEndProgress - scanStartProgress)).coerceIn(0f, 1f)
        return scanInterpolator.getInterpolation(normalized)
    }

    /**
     * When animated is false, only targetProgress moves, shifting the scan rectangle and frames
     * while the reveal clip stays put. When it is true, the reveal is derived from the eased scan
     * position. Invalidation covers both the old and the new rectangle.
     */
    fun animateScanProgress(progress: Float, animated: Boolean = true) {
        val rawProgress = progress.coerceIn(0f, 1f)
        val previousProgress = targetProgress
        val resolvedMaskProgress = if (!animated) {
            scanProgress
        } else {
            resolveMaskProgress(rawProgress)
        }

        val progressChanged = previousProgress != rawProgress
        val maskProgressChanged = if (animated) scanProgress != resolvedMaskProgress else false

        if (!progressChanged && !maskProgressChanged) {
            return
        }

        targetProgress = rawProgress
        if (animated) {
            currentScanProgress = resolvedMaskProgress
        }

        invalidateRegions(previousProgress, targetProgress)
    }

    /**
     * Rescales the eased scan position so that 0 is the scan reaching the image top and 1 its
     * bottom. With gradient 0.066 to 0.934, eased 0.5 gives 0.434 / 0.868 = 0.5.
     */
    private fun resolveMaskProgress(progress: Float): Float {
        val easedProgress = getEasedProgress(progress)
        // 把扫描框穿过图片区域的真实坐标，反算成显示进度本身
        // 这样遮罩下边界会直接跟着扫描框走
        if (gradientEnd <= gradientStart) {
            return 0f
        }
        // easedProgress 已经在 getEasedProgress 内做过插值映射，这里无需再 smoothstep
        return if (easedProgress <= gradientStart) {
            0f
        } else if (easedProgress >= gradientEnd) {
            1f
        } else {
            (easedProgress - gradientStart) / (gradientEnd - gradientStart)
        }
    }

    private fun resetScanState() {
        // The previous values are captured so that invalidateRegions can also erase the overlay
        // drawn at the old position.
        val previousProgress = targetProgress
        val previousScanActive = scanActive
        currentScanProgress = 0f
        targetProgress = 0f
        scanActive = false
        clearDrawnBounds()
        invalidateRegions(previousProgress, targetProgress, previousScanActive, scanActive)
    }

    /**
     * Returns early when both drawables are loaded or a load is running. Each accepted call starts
     * one new thread, and the result is applied on the main thread only if no stop or newer load
     * happened in between.
     */
    private fun prepareAnimationResources() {
        if (blueDrawable != null && gridDrawable != null) {
            return
        }

        if (loading) {
            return
        }

        loading = true  // 防重复启动
        val loadContext = context
        // This local shadows the field; the posted block compares it against this.loadGeneration
        // to detect cancellation.
        val loadGeneration = ++this.loadGeneration
        // 在后台线程加载两份动画资源，加载完成后切回主线程应用
        thread {
            val loadResult = runCatching {
                loadAnimationResources(loadContext)
            }

            post {
                if (loadGeneration != this.loadGeneration) {
                    return@post
                }

                if (loadResult.isSuccess) {
                    val resources = loadResult.getOrThrow()
                    // 只有真正加载成功时才替换当前动画源，失败时保留现有 drawable
                    applyLoadedAnimationResources(resources)
                }

                // Runs on success and on failure, so queued actions are never left waiting after a
                // failed load.
                loading = false
                val actions = pendingActions.toList()
                pendingActions.clear()
                actions.forEach { action ->
                    action.run()
                }
            }
        }
    }

    private fun loadAnimationResources(context: Context): LoadedAnimationResources {
        val freshBlueDrawable = loadAnimationDrawable(context, R.drawable.anim_blue)
        val freshGridDrawable = loadAnimationDrawable(context, R.drawable.anim_grid)
        // The frame count and the duration are each the larger of the two animations' values, at
        // least 1, so getEasedProgress and animationDurationMs follow the longer animation.
        val loadedFrameCount = max(freshBlueDrawable.numberOfFrames, freshGridDrawable.numberOfFrames).coerceAtLeast(1)
        val loadedDurationMs = max(
            getTotalDurationMs(freshBlueDrawable),
            getTotalDurationMs(freshGridDrawable)
        ).coerceAtLeast(1L)
        return LoadedAnimationResources(
            blueDrawable = freshBlueDrawable,
            gridDrawable = freshGridDrawable,
            frameCount = loadedFrameCount,
            durationMs = loadedDurationMs
        )
    }

    /**
     * Clears the old drawables' callbacks before swapping, so they can no longer invalidate this
     * view. No redraw is requested here.
     */
    private fun applyLoadedAnimationResources(resources: LoadedAnimationResources) {
        blueDrawable?.callback = null
        gridDrawable?.callback = null

        resources.blueDrawable.callback = this
        resources.gridDrawable.callback = this
        blueDrawable = resources.blueDrawable
        gridDrawable = resources.gridDrawable
        frameCount = resources.frameCount
        animationDurationMs = resources.durationMs
        clearDrawnBounds()
    }

    /**
     * Restores the same 60-frame defaults as construction, and increments loadGeneration so a load
     * still running is discarded when it posts back.
     */
    private fun stopAnimationsInternal() {
        loadGeneration++  // 取消挂起的动画加载
        blueDrawable?.callback = null
        gridDrawable?.callback = null
        blueDrawable = null
        gridDrawable = null
        loading = false
        pendingActions.clear()
        frameCount = 60
        animationDurationMs = (resources.getInteger(R.integer.anim_frame_duration_ms) * 60L)
            .coerceAtLeast(1L)
        clearDrawnBounds()
    }

    private fun clearDrawnBounds() {
        lastLeft = Int.MIN_VALUE
        lastTop = Int.MIN_VALUE
        lastRight = Int.MIN_VALUE
        lastBottom = Int.MIN_VALUE
        lastBlueFrame = -1
        lastGridFrame = -1
    }

    /**
     * Adds the scan rectangle for one progress value to target; nothing is added when
     * computeScanBounds finds no visible area.
     */
    private fun expandDirtyRect(target: Rect, progress: Float) {
        if (!computeScanBounds(progress, invalidRect)) {
            return
        }

        if (target.isEmpty) {
            target.set(invalidRect)
        } else {
            target.union(invalidRect)
        }
    }

    private fun computeScanBounds(progress: Float, target: Rect): Boolean {
        if (sweepRight <= sweepLeft || gridHeight <= 0f) {
            target.setEmpty()
            return false
        }

        // Uses the same position formula as resolveScanRect, so the invalidated area matches what
        // onDraw draws. Example: beamTop -370.5 at eased 0 gives top -370.5 and bottom 863.5,
        // which becomes (0, 0, 1080, 864) after rounding outward and clipping to a 1080x1920 view.
        val top = beamTop + beamTravel * getEasedProgress(progress)
        val right = sweepRight
        val bottom = top + gridHeight
        if (right <= sweepLeft || bottom <= top) {
            target.setEmpty()
            return false
        }

        target.set(
            floor(sweepLeft).toInt(),
            floor(top).toInt(),
            ceil(right).toInt(),
            ceil(bottom).toInt()
        )
        target.intersect(0, 0, width, height)
        return !target.isEmpty
    }

    /**
     * With the defaults, previous and current state are both the present state. Callers that
     * change progress or scanActive pass the old values, so the area vacated by the overlay is
     * redrawn too.
     */
    private fun invalidateRegions(
        previousProgress: Float = targetProgress,
        currentProgress: Float = targetProgress,
        previousScanActive: Boolean = scanActive,
        currentScanActive: Boolean = scanActive
    ) {
        if (width <= 0 || height <= 0) {
            // Without a size, no region can be computed, so the whole view is invalidated.
            postInvalidateOnAnimation()
            return
        }

        dirtyRect.setEmpty()

        // 图片区域始终参与重绘
        if (!imageBounds.isEmpty) {
            invalidRect.set(
                floor(imageBounds.left).toInt(), floor(imageBounds.top).toInt(),
                ceil(imageBounds.right).toInt(), ceil(imageBounds.bottom).toInt()
            )
            invalidRect.intersect(0, 0, width, height)
            if (!invalidRect.isEmpty) {
                if (dirtyRect.isEmpty) {
                    dirtyRect.set(invalidRect)
                } else {
                    dirtyRect.union(invalidRect)
                }
            }
        }

        if (previousScanActive) {
            expandDirtyRect(dirtyRect, previousProgress)
        }
        if (currentScanActive) {
            expandDirtyRect(dirtyRect, currentProgress)
        }

        // With no image and no active scan, there is no region to compute, so the whole view is
        // redrawn.
        if (dirtyRect.isEmpty) {
            postInvalidateOnAnimation()
            return
        }

        // The union is padded by 2 pixels on each side and kept inside the view.
        postInvalidateOnAnimation(
            (dirtyRect.left - 2).coerceAtLeast(0),
            (dirtyRect.top - 2).coerceAtLeast(0),
            (dirtyRect.right + 2).coerceAtMost(width),
            (dirtyRect.bottom + 2).coerceAtMost(height)
        )
    }

    /**
     * Order matters: background first, then the revealed image over it, then the blended animation
     * layers over both.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = sourceBitmap ?: return
        if (imageBounds.isEmpty) {
            return
        }

        // 1. 扫描中绘制底图
        drawBackground(canvas)
        // 2. 过渡展示原图（进度驱动裁剪）
        drawSource(canvas, bitmap)

        // 3. 如果动画正在进行中，实时播放顶层动画
        if (!scanActive) {
            return
        }

        // Null while the animations are not loaded or the rectangle is degenerate, in which case
        // no overlay is drawn.
        val scanRect = resolveScanRect() ?: return
        drawTopOverlay(canvas, scanRect)
    }

    /** 扫描中绘制底图：优先绘制网格背景 View，否则绘制捕获的底图 Bitmap */
    private fun drawBackground(canvas: Canvas) {
        if (scanActive) {
            val gridView = backgroundView
            if (gridView != null) {
                val saveCount = canvas.save()
                // Translating the canvas puts the grid view at the same (-offsetX, -offsetY)
                // position as the bitmap fallback.
                canvas.translate(-offsetX, -offsetY)
                gridView.draw(canvas)
                canvas.restoreToCount(saveCount)
                return
            }
            backgroundBitmap?.let { b ->
                canvas.drawBitmap(b, -offsetX, -offsetY, null)
            }
        }
    }

    /** 按扫描进度从上往下裁剪绘制原图 */
    private fun drawSource(canvas: Canvas, bitmap: Bitmap) {
        // Example: imageBounds top 555, height 810 and progress 0.25 clip at 555 + 202.5 = 757.5.
        // The local clipBottom shadows the field of the same name.
        if (scanProgress <= 0f) {
            return
        }

        if (scanProgress >= 1f) {
            canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint)
            return
        }

        canvas.save()
        val clipBottom = imageBounds.top + imageBounds.height() * scanProgress
        canvas.clipRect(imageBounds.left, imageBounds.top, imageBounds.right, clipBottom)
        canvas.drawBitmap(bitmap, drawMatrix, bitmapPaint)
        canvas.restore()
    }

    /** 绘制扫描框内的网格帧与蓝色帧 */
    private fun drawTopOverlay(canvas: Canvas, scanRect: RectF) {
        drawXRayGrid(canvas, scanRect)
        drawXRayResult(canvas, scanRect)
    }

    /** 按扫描框位置与进度更新两套动画的 bounds 和当前帧，只在变化时写入 */
    private fun ensureAnimationBoundsAndPrepareFrames(
        blueDrawable: AnimationDrawable,
        gridDrawable: AnimationDrawable,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Bounds and frames are written only when they change, because each setBounds or
        // selectDrawable call invalidates through this view; applyingBounds stops those calls from
        // scheduling another draw during onDraw.
        val blueFrame = getFrameIndex(blueDrawable)
        val gridFrame = getFrameIndex(gridDrawable)
        val boundsChanged = left != lastLeft || top != lastTop || right != lastRight || bottom != lastBottom
        val blueFrameChanged = blueFrame != lastBlueFrame
        val gridFrameChanged = gridFrame != lastGridFrame

        if (boundsChanged || blueFrameChanged || gridFrameChanged) {
            applyingBounds = true
            try {
                if (boundsChanged) {
                    blueDrawable.setBounds(left, top, right, bottom)
                    gridDrawable.setBounds(left, top, right, bottom)
                    lastLeft = left
                    lastTop = top
                    lastRight = right
                    lastBottom = bottom
                }
                if (blueFrameChanged) {
                    blueDrawable.selectDrawable(blueFrame)
                    lastBlueFrame = blueFrame
                }
                if (gridFrameChanged) {
                    gridDrawable.selectDrawable(gridFrame)
                    lastGridFrame = gridFrame
                }
            } finally {
                applyingBounds = false
            }
        }
    }

    /** 用 COLOR_DODGE 图层在扫描框内绘制 anim_grid 当前帧 */
    private fun drawXRayGrid(canvas: Canvas, scanRect: RectF) {
        if (!scanActive) return

        val drawable = gridDrawable ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && blendPaint != null) {
            // The grid frame is drawn into a layer bounded by scanRect, which is then composited
            // onto the image with COLOR_DODGE; the drawable's bounds are this rectangle rounded
            // outward.
            val layerCount = canvas.saveLayer(scanRect, blendPaint)
            drawable.draw(canvas)
            canvas.restoreToCount(layerCount)
            return
        }

        // 低版本无法使用 COLOR_DODGE 图层，退化为只在框选区域内绘制 grid 帧
        canvas.save()
        canvas.clipRect(scanRect)
        drawable.draw(canvas)
        canvas.restore()
    }

    /** 以 SCREEN 图层在扫描框内叠加 anim_blue 当前帧 */
    private fun drawXRayResult(canvas: Canvas, scanRect: RectF) {
        if (!scanActive) return

        val drawable = blueDrawable ?: return
        // The blue frame is composited with SCREEN after the grid layer, so it lightens both the
        // grid and the image beneath.
        val layerCount = canvas.saveLayer(scanRect, screenPaint)
        drawable.draw(canvas)
        canvas.restoreToCount(layerCount)
    }

    // 动画未加载时返回 null；否则先同步动画 bounds 与帧，再返回有效的扫描框
    private fun resolveScanRect(): RectF? {
        val blueDrawable = blueDrawable ?: return null
        val gridDrawable = gridDrawable ?: return null

        // Uses targetProgress with the same formula as computeScanBounds, keeping drawing and
        // invalidation in step. The drawables' bounds and frames are updated before the degenerate
        // check below.
        val top = beamTop + beamTravel * getEasedProgress(targetProgress)
        val left = sweepLeft
        val right = sweepRight
        val bottom = top + gridHeight
        ensureAnimationBoundsAndPrepareFrames(
            blueDrawable,
            gridDrawable,
            floor(left).toInt(),
            floor(top).toInt(),
            ceil(right).toInt(),
            ceil(bottom).toInt()
        )
        if (right <= left || bottom <= top) {
            return null
        }

        scanRect.set(left, top, right, bottom)
        return scanRect
    }
}
