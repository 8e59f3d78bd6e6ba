/*
 * Fresco controller listener that, once the final image is set, passes its ImageInfo to an
 * optional callback and then stops any animatable that came with it. It keeps no counter and
 * starts nothing.
 */
package app.util

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ImageStopListener(@JvmField val onImageSet: ((view: SimpleDraweeView, imageInfo: ImageInfo) -> Unit)?,
                        @JvmField val view: SimpleDraweeView) : BaseControllerListener<Any>() {
    override fun onFinalImageSet(id: String?, imageInfoAny: Any?, animatable: Animatable?) {
        if (PatchProxy.proxy(arrayOf(id, imageInfoAny, animatable), this, changeQuickRedirect, false, 28162, arrayOf<Class<*>>(String::class.java, Any::class.java, Animatable::class.java), Void.TYPE).isSupported) {
            return
        }
        // The untyped override casts to ImageInfo and forwards to the typed overload below, so a
        // patch can claim either call.
        onFinalImageSet(id, imageInfoAny as ImageInfo?, animatable)
    }
    fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        if (PatchProxy.proxy(arrayOf(id, imageInfo, animatable), this, changeQuickRedirect, false, 28161, arrayOf<Class<*>>(String::class.java, ImageInfo::class.java, Animatable::class.java), Void.TYPE).isSupported) {
            return
        }
        if (imageInfo != null) {
            onImageSet?.invoke(view, imageInfo)
        }
        // A null animatable, as with still images, is ignored.
        animatable?.stop()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
