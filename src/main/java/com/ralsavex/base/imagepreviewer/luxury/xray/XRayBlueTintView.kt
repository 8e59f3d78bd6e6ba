/*
 * Loads an image URL through the Fresco pipeline, decoded at roughly the view's size, and makes a
 * tinted copy of it. It draws that copy centered and scaled to fit the view. Each load or cancel
 * raises `requestId`, and results are checked against it and `currentUrl` twice: once on the
 * delivering thread and again on the UI thread after `post`. That way a late result from an older
 * request is thrown away. The view owns its tinted bitmap and recycles it whenever it is replaced.
 * `onSizeChanged` reloads when the view grows past the last decode size, and detaching resets
 * everything, so `loadImage` must be called again after reattach.
 */
package com.ralsavex.base.imagepreviewer.luxury.xray

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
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
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import kotlin.math.min

class XRayBlueTintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isFilterBitmap = true
    }

    /**
     * Maps the bitmap bounds onto `dstRect`. `updateMatrix` rebuilds it, and `onDraw` uses it.
     */
    private val matrix = Matrix()
    private val srcRect = RectF()
    private val dstRect = RectF()

    /**
     * Marked volatile because the subscriber reads it on whatever thread delivers the pipeline
     * result, not only the UI thread.
     */
    @Volatile
    private var requestId = 0
    @Volatile
    private var currentUrl: String? = null
    /**
     * Set when a load starts, confirmed when the posted result is applied, and cleared on failure
     * of the current request.
     */
    private var decodedUrl: String? = null // 保存已解码图片的 URL
    /**
     * Together with `targetHeight`, this is the size last requested from the decoder;
     * `needsReload` compares new view sizes against it.
     */
    private var targetWidth = 0
    private var targetHeight = 0
    private var bitmap: Bitmap? = null
    private var dataSource: DataSource<CloseableReference<CloseableImage>>? = null

    /**
     * 加载图片
     */
    fun loadImage(url: String, viewWidth: Int, viewHeight: Int) {
        // Cancelling first raises `requestId`, so any callback still in flight for the previous
        // request sees itself as stale.
        cancelRequest()

        // A view that is not laid out yet reports 0. For example, width 0 becomes 1, so the resize
        // options get a positive size.
        val safeWidth = viewWidth.coerceAtLeast(1)
        val safeHeight = viewHeight.coerceAtLeast(1)

        requestId++
        val currentRequestId = requestId
        currentUrl = url
        // Set before decoding finishes, so a size change while this load is pending reloads only
        // because `bitmap` is still null or the view grew.
        decodedUrl = url
        targetWidth = safeWidth
        targetHeight = safeHeight

        val request = ImageRequestBuilder
            .newBuilderWithSource(Uri.parse(url))
            .setResizeOptions(ResizeOptions(safeWidth, safeHeight))
            .build()

        val imagePipeline = Fresco.getImagePipeline()
        val dataSource = imagePipeline.fetchDecodedImage(request, null).also {
            // Stored so that `cancelRequest` can close the fetch.
            this.dataSource = it
        }

        val subscriber = BitmapSubscriber(currentRequestId, this, url)
        // Callbacks run on the thread that delivers the result, which is why the subscriber hands
        // the bitmap to the UI thread with `post`.
        dataSource.subscribe(subscriber, CallerThreadExecutor.getInstance())
    }

    /**
     * 重置所有资源
     */
    fun reset() {
        // The request is cancelled before the bitmap is dropped, so a result that was already
        // posted fails the id check and recycles its own bitmap.
        cancelRequest()
        replaceBitmap(null)
        matrix.reset()
        dstRect.setEmpty()
        currentUrl = null
        decodedUrl = null
        targetWidth = 0
        targetHeight = 0
        invalidate()
    }

    /**
     * 取消当前请求
     */
    private fun cancelRequest() {
        // Closing the source stops the fetch. Raising the id also invalidates any runnable already
        // queued for it.
        dataSource?.close()
        dataSource = null
        requestId++
    }

    /**
     * 替换并安全回收旧 Bitmap
     */
    private fun replaceBitmap(newBitmap: Bitmap?) {
        val oldBitmap = bitmap
        // The identity check stops the bitmap being installed from being recycled. A null or
        // already recycled old bitmap is skipped.
        if (oldBitmap !== newBitmap && oldBitmap != null && !oldBitmap.isRecycled) {
            oldBitmap.recycle()
        }
        bitmap = newBitmap
    }

    /**
     * 检查是否需要重新加载
     */
    private fun needsReload(url: String, viewWidth: Int, viewHeight: Int): Boolean {
        // Only growth triggers a reload. For example, after decoding for 500×300, a resize to
        // 400×600 reloads because 600 > 300, while shrinking to 300×200 does not.
        return bitmap == null ||
                url != decodedUrl ||
                viewWidth > targetWidth ||
                viewHeight > targetHeight
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs before the reload check so the current bitmap is refit to the new size straight
        // away.
        updateMatrix()

        if (w > 0 && h > 0) {
            currentUrl?.let { url ->
                if (needsReload(url, w, h)) {
                    loadImage(url, w, h)
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = bitmap
        if(bitmap == null) return
        // `dstRect` is empty when `updateMatrix` found no usable bitmap or a zero-sized view.
        if (bitmap.isRecycled || dstRect.isEmpty) return
        canvas.drawBitmap(bitmap, matrix, paint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        reset()
    }

    /**
     * 更新变换矩阵，居中显示 Bitmap
     */
    private fun updateMatrix() {
        val bitmap = bitmap
        if (bitmap == null || bitmap.isRecycled || width == 0 || height == 0) {
            matrix.reset()
            dstRect.setEmpty()
            return
        }

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val bitmapWidth = bitmap.width.toFloat()
        val bitmapHeight = bitmap.height.toFloat()

        // Fit-center example: a 1000×500 view and a 400×400 bitmap give scale min(2.5, 1.25) =
        // 1.25. The scaled size is 500×500, so offsetX is 250 and offsetY is 0.
        val scale = min(viewWidth / bitmapWidth, viewHeight / bitmapHeight)
        val scaledWidth = bitmapWidth * scale
        val scaledHeight = bitmapHeight * scale

        val offsetX = (viewWidth - scaledWidth) / 2f
        val offsetY = (viewHeight - scaledHeight) / 2f

        dstRect.set(
            offsetX,
            offsetY,
            offsetX + scaledWidth,
            offsetY + scaledHeight
        )
        srcRect.set(0f, 0f, bitmapWidth, bitmapHeight)
        // `FILL` is enough here because `dstRect` already has the bitmap's aspect ratio.
        matrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.FILL)
    }

    /**
     * Bitmap 订阅器
     */
    private class BitmapSubscriber(
        private val requestId: Int,
        private val view: XRayBlueTintView,
        private val url: String
    ) : BaseDataSubscriber<CloseableReference<CloseableImage>>() {

        override fun onNewResultImpl(
            dataSource: DataSource<CloseableReference<CloseableImage>>
        ) {
            // Intermediate results are ignored; only the final result is used.
            if (!dataSource.isFinished) return

            val imageReference: CloseableReference<CloseableImage>? = dataSource.result
            // A finished request with no image releases the stored source without touching the
            // current bitmap.
            if (imageReference == null) {
                clearDataSource(view, dataSource)
                dataSource.close()
                return
            }

            try {
                // 请求已过期或 URL 已变化时丢弃结果
                if (requestId != view.requestId || view.currentUrl != url) return

                // The tinted copy is made here, before the reference is closed in `finally`, so
                // the pipeline's bitmap is only read while it is still held.
                val closeableImage = imageReference.get()
                if (closeableImage is CloseableBitmap) {
                    val sourceBitmap = closeableImage.underlyingBitmap
                    // A null from tinting is still posted, and installing it clears the current
                    // bitmap.
                    val tintedBitmap = applyBlueTint(
                        view,
                        sourceBitmap,
                        sourceBitmap.width,
                        sourceBitmap.height
                    )

                    view.post(Runnable {
                        // Checked again on the UI thread, because a newer load or a reset can
                        // happen between posting and running. A stale copy is recycled here rather
                        // than installed.
                        if (requestId != view.requestId || view.currentUrl != url) {
                            tintedBitmap?.recycle()
                            return@Runnable
                        }
                        view.replaceBitmap(tintedBitmap)
                        view.updateMatrix()
                        view.decodedUrl = url
                        view.invalidate()
                    })
                }
            } finally {
                // The `finally` block also runs on the stale early return, so the reference and
                // the source are released on every path through this method.
                CloseableReference.closeSafely(imageReference)
                clearDataSource(view, dataSource)
                dataSource.close()
            }
        }

        /**
         * Clearing `decodedUrl` only for the current request makes `needsReload` true on the next
         * size change, while an older request's failure leaves newer state alone.
         */
        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) {
            clearDataSource(view, dataSource)
            // 仅清除当前 URL 的加载状态
            if (requestId == view.requestId && view.currentUrl == url) {
                view.decodedUrl = null
            }
            dataSource.close()
        }
    }

    companion object {
        /**
         * 清除 dataSource
         */
        fun clearDataSource(
            view: XRayBlueTintView,
            dataSource: DataSource<CloseableReference<CloseableImage>>
        ) {
            // Identity comparison, so a finishing older request never clears the source of a newer
            // one.
            if (view.dataSource === dataSource) {
                view.dataSource = null
            }
        }

        /**
         *  创建带蓝色叠加层的 Bitmap
         */
        fun applyBlueTint(view: XRayBlueTintView, source: Bitmap, width: Int, height: Int): Bitmap? {
            return createTintedBitmap(source, width, height)
        }

        @JvmStatic
        fun createTintedBitmap(source: Bitmap, width: Int, height: Int): Bitmap? {
            // Keeps `createBitmap` from getting a zero size.
            val safeWidth = width.coerceAtLeast(1)
            val safeHeight = height.coerceAtLeast(1)
            return try {
                val result = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                    isFilterBitmap = true
                    // With `SRC_IN`, the filter paints the constant color only where the source
                    // has alpha. `OVERLAY` then blends that color over the original drawn just
                    // before.
                    colorFilter = PorterDuffColorFilter(
                        0xB33BA2FF.toInt(),
                        PorterDuff.Mode.SRC_IN
                    )
                    xfermode = PorterDuffXfermode(PorterDuff.Mode.OVERLAY)
                }

                val output = Bitmap.createBitmap(
                    safeWidth,
                    safeHeight,
                    Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(output)

                // The source is stretched to the whole output. Callers pass the source's own width
                // and height, so in practice there is no scaling.
                val rect = Rect(0, 0, safeWidth, safeHeight)

                // 先绘制原图
                canvas.drawBitmap(source, null, rect, null)

                // 再叠加色彩处理
                canvas.drawBitmap(source, null, rect, result)

                output
            } catch (e: IllegalArgumentException) {
                e.message
                null
            } catch (e: OutOfMemoryError) {
                e.message
                null
            }
        }
    }
}
