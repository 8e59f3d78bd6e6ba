/*
 * Handles a finished Drawee load. An animated result is either frozen on its last frame or played
 * once and set to stop there. Whether it has already played is read from the R.id.ebj tag of
 * imageView, which LastFrameStopListener sets on animationView when the final frame is reached.
 */
package app.support

import android.graphics.drawable.Animatable
import android.view.View
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R

class ImageSetListener(
    @JvmField val imageView: SimpleDraweeView,
    @JvmField val animationView: SimpleDraweeView
) : BaseControllerListener<ImageInfo>() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        if (PatchProxy.proxy(arrayOf(id, imageInfo, animatable), this, changeQuickRedirect, false, 39765, arrayOf(String::class.java, ImageInfo::class.java, Animatable::class.java), Void.TYPE).isSupported) return
        super.onFinalImageSet(id, imageInfo, animatable)
        if (animatable is AnimatedDrawable2) {
            // Comparing with == true treats a missing or non-boolean tag as not yet played.
            if (imageView.getTag(R.id.ebj) == true) {
                animatable.apply {
                    // The frameCount check keeps an empty animation from jumping to frame -1.
                    if (frameCount > 0) {
                        jumpToFrame(frameCount - 1)
                    }
                    stop()
                }
            } else {
                animatable.start()
                // Stop on the last frame once the animation has played through.
                if (!PatchProxy.proxy(arrayOf(animationView, animatable), null, ImagePresenter.changeQuickRedirect, true, 39761, arrayOf(View::class.java, AnimatedDrawable2::class.java), Void.TYPE).isSupported
                    && !PatchProxy.proxy(arrayOf(animationView, animatable), null, ImagePresenter.changeQuickRedirect, true, 39736, arrayOf(View::class.java, AnimatedDrawable2::class.java), Void.TYPE).isSupported) {
                    // The listener is given animationView, so the played flag is written to that
                    // view's tag. That tag is the one read above only when both fields hold the
                    // same view.
                    animatable.setAnimationListener(LastFrameStopListener(animationView))
                }
            }
        }
    }
}
