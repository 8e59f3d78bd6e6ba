/*
 * Forwards upload progress from the media upload listener to ImageUploadUtils.UploadCallback,
 * narrowing each Double to Float.
 */
package app.imagelookup.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.imagepricelookup.utils.ImageUploadUtils
import com.ralsavex.module.media.upload.base.IUploadProgressListener

class UploadProgressAdapter(private val callback: ImageUploadUtils.UploadCallback) :
    IUploadProgressListener {
    override fun onProgress(progress: Double) {
        if (PatchProxy.proxy(
                arrayOf<Any>(progress),
                this,
                changeQuickRedirect,
                false,
                49697,
                arrayOf<Class<*>?>(Double::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The value is passed on unscaled, so whatever range the uploader reports reaches the
        // callback unchanged apart from Float rounding.
        callback.onUploadProgress(progress.toFloat())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
