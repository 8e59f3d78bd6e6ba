/*
 * Takes the final decoded image of a Fresco fetch and builds a tinted composite from its bitmap.
 * The composite goes to the Filament view through a BitmapTintRunnable posted on that view. Both
 * callbacks close the data source. The image reference is released in a finally block, so the
 * decoded bitmap is freed whether tinting yields a bitmap, yields null or throws. If no composite
 * is produced, the view is left untouched.
 */
package com.ralsavex.base.imagepreviewer.luxury

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.imagepipeline.image.CloseableBitmap
import com.facebook.imagepipeline.image.CloseableImage
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayBlueTintView
import com.ralsavex.base.imagepreviewer.luxury.xray3d.ZZFilamentView
import lib.common.util.log.api.core.XRayLogger
import lib.preview.image.view.task.BitmapTintRunnable

/**
 * 模型纹理抓取：拿到底图 decode 的 [Bitmap]，经 [XRayBlueTintView.createTintedBitmap] 合成后交给 [ZZFilamentView].
 *
 * 失败兜底：composite null 或抓取失败时 glb 内嵌纹理保留.
 */
class ModelTextureSubscriber(private val view: ZZFilamentView) : BaseDataSubscriber<CloseableReference<CloseableImage>>() {
    override fun onFailureImpl(dataSource: com.facebook.datasource.DataSource<CloseableReference<CloseableImage>>) {
        XRayLogger.warn("XRay2 model texture fetch failed: " + dataSource.failureCause?.message)
        dataSource.close()
    }

    override fun onNewResultImpl(dataSource: com.facebook.datasource.DataSource<CloseableReference<CloseableImage>>) {
        // Intermediate results are ignored. Only the finished result is processed, and until then
        // the source is left open.
        if (!dataSource.isFinished) return
        val imageRef = dataSource.result
        if (imageRef == null) {
            dataSource.close()
            return
        }
        try {
            val image = imageRef.get()
            // Images that are not CloseableBitmap are skipped without a log, but they are still
            // released in the finally block.
            if (image is CloseableBitmap) {
                val src: Bitmap = image.underlyingBitmap
                val w = src.width
                val h = src.height
                val composite = XRayBlueTintView.createTintedBitmap(src, w, h)
                if (composite != null) {
                    // Posting runs the texture hand-off on the view's message queue rather than
                    // inside this subscriber callback.
                    view.post(BitmapTintRunnable(view, composite))
                } else {
                    XRayLogger.warn("XRay2 model texture composite null, keep glb embedded texture")
                }
            }
        } finally {
            CloseableReference.closeSafely(imageRef)
            dataSource.close()
        }
    }
}
