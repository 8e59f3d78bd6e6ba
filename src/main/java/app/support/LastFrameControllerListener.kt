/*
 * Freezes every animated result of a Drawee load on its last frame without playing it, regardless
 * of any tag. A non-animated result goes only to the base listener.
 */
package app.support

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class LastFrameControllerListener : BaseControllerListener<ImageInfo>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        if (PatchProxy.proxy(arrayOf(id, imageInfo, animatable), this, changeQuickRedirect, false, 39767, arrayOf(String::class.java, ImageInfo::class.java, Animatable::class.java), Void.TYPE).isSupported) return
        super.onFinalImageSet(id, imageInfo, animatable)
        if (animatable is AnimatedDrawable2) {
            animatable.apply {
                // The frameCount check keeps an empty animation from jumping to frame -1, while
                // stop() still runs so the drawable stays still.
                if (frameCount > 0) {
                    jumpToFrame(frameCount - 1)
                }
                stop()
            }
        }
    }
}
