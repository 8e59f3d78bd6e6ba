/*
 * Fresco controller listener that, once the final image is set, hands its ImageInfo to an optional
 * callback. For an AnimatedDrawable2, it then attaches a FrameCountListener on the shared
 * PlayCounter and starts the animation. The Any-typed override casts and forwards to the typed
 * overload, so a patch can claim either call.
 */
package app.util

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ImageSetListener(@JvmField val onImageSet: ((view: SimpleDraweeView, imageInfo: ImageInfo) -> Unit)?, @JvmField val view: SimpleDraweeView, @JvmField val counter: PlayCounter
) : BaseControllerListener<Any>() {
    override fun onFinalImageSet(id: String?, imageInfoAny: Any?, animatable: Animatable?) {
        if (PatchProxy.proxy(arrayOf(id, imageInfoAny, animatable), this, changeQuickRedirect, false, 28157, arrayOf<Class<*>>(String::class.java, Any::class.java, Animatable::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null image info passes through and only skips the callback; any other non-ImageInfo
        // value fails the cast.
        onFinalImageSet(id, imageInfoAny as ImageInfo?, animatable)
    }
    fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
            if (PatchProxy.proxy(arrayOf(id, imageInfo, animatable), this, changeQuickRedirect, false, 28156, arrayOf<Class<*>>(String::class.java, ImageInfo::class.java, Animatable::class.java), Void.TYPE).isSupported) {
            return
        }
        if (imageInfo != null) {
            onImageSet?.invoke(view, imageInfo)
        }
        if (animatable is AnimatedDrawable2) {
            // Each final image set installs a new listener on the same counter, so plays
            // accumulate in one count across loads.
            animatable.setAnimationListener(FrameCountListener(counter))
            animatable.start()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
