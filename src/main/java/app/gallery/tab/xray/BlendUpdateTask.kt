/*
 * Applies a decoded bitmap to an XRayBlendView only if the request that produced it is still the
 * latest one. The index and expectedTag captured at request time are compared with the view's
 * requestCounter and imageUrl. On a mismatch the bitmap is recycled and the task returns.
 * Otherwise the bitmap is set with reveal enabled, or the image is cleared when the bitmap is null
 * or recycled. The view then updates its layout and redraws, and onImageLoadedListener is invoked.
 */
package app.gallery.tab.xray

import android.graphics.Bitmap
import com.meituan.robust.PatchProxy
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayBlendView

internal class BlendUpdateTask(
    private val index: Int,
    private val blendView: XRayBlendView,
    private val expectedTag: String?,
    private val bitmap: Bitmap?
) : Runnable {
    override fun run() {
        if (PatchProxy.proxy(
                arrayOf(
                    index,
                    blendView,
                    expectedTag,
                    bitmap
                ), null, XRayBlendView.ImageLoadSubscriber.changeQuickRedirect, true, 36842, arrayOf(
                    Int::class.javaPrimitiveType!!,
                    XRayBlendView::class.java,
                    String::class.java,
                    Bitmap::class.java
                ), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A newer request or another image replaced this one: drop the stale bitmap
        if (index != blendView.requestCounter || blendView.imageUrl != expectedTag) {
            // The stale bitmap is recycled unless it already has been, which releases its pixel
            // memory. A null bitmap is skipped.
            bitmap?.let {
                if (!it.isRecycled) {
                    it.recycle()
                }
            }
            return
        }
        val revealAfterLoad = true
        // Two more patch hooks, one static and one on the view, can each take over the apply step.
        // The bitmap is set here only when neither of them does.
        if (!PatchProxy.proxy(
                arrayOf(blendView, bitmap, java.lang.Byte.valueOf(if (revealAfterLoad) 1.toByte() else 0.toByte())),
                null,
                XRayBlendView.changeQuickRedirect,
                true,
                36834,
                arrayOf(
                    XRayBlendView::class.java,
                    Bitmap::class.java,
                    Boolean::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
            && !PatchProxy.proxy(arrayOf(bitmap, java.lang.Byte.valueOf(if (revealAfterLoad) 1.toByte() else 0.toByte())), blendView, XRayBlendView.changeQuickRedirect, false, 36807, arrayOf(Bitmap::class.java, java
                .lang.Boolean.TYPE), Void.TYPE).isSupported
        ) {
            // A recycled bitmap cannot be drawn, so it is treated like null and the image is
            // cleared.
            if (bitmap == null || bitmap.isRecycled) {
                blendView.setImageBitmap(null, false)
                blendView.updateLayout()
                blendView.invalidate()
            } else {
                blendView.setImageBitmap(bitmap, revealAfterLoad)
                blendView.updateLayout()
                blendView.invalidate()
            }
        }
        // This runs for every request that is not stale, whether or not a patch took over the
        // apply step.
        blendView.onImageLoadedListener?.invoke()
    }

}
