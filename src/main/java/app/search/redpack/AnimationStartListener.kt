/*
 * Starts the animation of a Fresco drawee view once its final image is set, and hides the view
 * after one pass. onFinalImageSet hands off to startAnimation, which attaches a
 * HideOnLastFrameListener to the drawable before starting it. Each method first asks Robust's
 * PatchProxy whether a hot patch handles the call, and returns early when it does.
 */
package app.search.redpack

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.meituan.robust.ChangeQuickRedirect
import com.ralsavex.uilib.image.ZZSimpleDraweeView

/**
 * The view is kept only so it can be handed to each HideOnLastFrameListener, which hides it.
 */
class AnimationStartListener(private val view: ZZSimpleDraweeView) :
    BaseControllerListener<ImageInfo>() {

    companion object {

        /**
         * Robust's redirect slot for this class, shared by every instance. Both proxy checks below
         * pass it in.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onFinalImageSet(
        id: String?,
        imageInfo: ImageInfo?,
        animatable: Animatable?
    ) {
        // When the proxy reports the call as supported, the patched code has already run, so the
        // original body is skipped.
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf<Any?>(id, imageInfo, animatable),
                this,
                changeQuickRedirect,
                false,
                85927,
                arrayOf<Class<*>>(
                    String::class.java,
                    Any::class.java,
                    Animatable::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        startAnimation(id, imageInfo, animatable)
    }


    /**
     * 动画播放一次，结束将视图隐藏
     */
    private fun startAnimation(
        id: String?,
        imageInfo: ImageInfo?,
        animatable: Animatable?
    ) {
        if (com.meituan.robust.PatchProxy.proxy(
                arrayOf<Any?>(id, imageInfo, animatable),
                this,
                changeQuickRedirect,
                false,
                85926,
                arrayOf<Class<*>>(
                    String::class.java,
                    ImageInfo::class.java, Animatable::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Only an AnimatedDrawable2 gets the listener and is started. A null animatable or any
        // other type leaves the view as it is and visible.
        when (animatable) {
            is AnimatedDrawable2 -> {
                // A new listener replaces any earlier one on this drawable. It is attached before
                // start() so that it gets frame callbacks from the first frame on.
                animatable.setAnimationListener(HideOnLastFrameListener(view = view))
                animatable.start()
            }
        }
    }


}
