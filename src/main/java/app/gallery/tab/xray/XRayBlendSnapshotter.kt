/*
 * Renders a view into an offscreen bitmap and hands it to an XRayBlendView as its background,
 * together with the window offset between the two views. No work is done when the source view has
 * no size, when the blend view reports a cached bitmap with the same size and offset, or when
 * allocating the bitmap fails with OutOfMemoryError.
 */
package app.gallery.tab.xray

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayBlendView

internal object XRayBlendSnapshotter {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun drawSnapshot(sourceView: View, blendView: XRayBlendView) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    sourceView,
                    blendView
                ),
                this,
                XRayBlendSnapshotter.changeQuickRedirect,
                false,
                36776,
                arrayOf<Class<*>>(
                    View::class.java,
                    XRayBlendView::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (sourceView.getWidth() <= 0 || sourceView.getHeight() <= 0) {
            return
        }
        val sourceLocation = IntArray(2)
        val blendLocation = IntArray(2)
        sourceView.getLocationInWindow(sourceLocation)
        blendView.getLocationInWindow(blendLocation)
        // The offset is the blend position minus the source position in window coordinates. A
        // source at (0, 100) and a blend view at (20, 300) give an offset of (20, 200).
        val offsetX = (blendLocation[0] - sourceLocation[0]).toFloat()
        val offsetY = (blendLocation[1] - sourceLocation[1]).toFloat()
        // Checking the cache first avoids allocating and drawing a full-size ARGB_8888 bitmap,
        // which takes four bytes per pixel, when neither the size nor the offset has changed.
        if (blendView.isCachedBitmapMatching(sourceView.getWidth(), sourceView.getHeight(), offsetX, offsetY)) {
            return
        }
        // Catching OutOfMemoryError leaves the current background unchanged instead of crashing.
        val bitmap: Bitmap = try {
            Bitmap.createBitmap(
                sourceView.getWidth(),
                sourceView.getHeight(),
                Bitmap.Config.ARGB_8888
            )
        } catch (e: OutOfMemoryError) {
            return
        }
        sourceView.draw(Canvas(bitmap))
        blendView.setBackgroundBitmap(bitmap, offsetX, offsetY)
    }


}
