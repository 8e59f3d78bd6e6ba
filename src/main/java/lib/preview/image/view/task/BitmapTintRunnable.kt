package lib.preview.image.view.task

import android.graphics.Bitmap
import com.ralsavex.base.imagepreviewer.luxury.xray3d.ZZFilamentView

/**
 * Hands the tinted texture to the model view on the view's thread.
 */
class BitmapTintRunnable(private val view: ZZFilamentView, private val bitmap: Bitmap) : Runnable {
    override fun run() {
        view.setModelTexture(bitmap)
    }
}
