/*
 * Watches a Fresco animated drawable and steers its frames according to an
 * XRayQcContentCoordinator. On start, an inactive coordinator stops the drawable, and when both
 * reset flags are set the drawable jumps to a clamped target frame. On stop, it queues an
 * AnimatedFrameRunnable or a DraweeLoadRunnable on the image view with post, so that work runs
 * after this callback returns. The frame, reset and repeat callbacks do nothing beyond the patch
 * hook.
 */
package app.gallery.tab.xray

import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.ralsavex.base.imagepreviewer.luxury.xray.XRayQcContentCoordinator

/**
 * frameIndex and frameCount choose the frame to jump to or hold. restoreFrame and restoreCount are
 * passed to DraweeLoadRunnable when no frame reset applies, and a restoreFrame of 0 disables that
 * path.
 */
internal class AnimatedBlendListener(
    private val coordinator: XRayQcContentCoordinator,
    private val resetOnStart: Boolean,
    private val resetOnStop: Boolean,
    private val frameIndex: Int,
    private val frameCount: Int,
    private val imageView: SimpleDraweeView,
    private val restoreFrame: Int,
    private val restoreCount: Int
) : AnimationListener {
    override fun onAnimationStart(drawable: AnimatedDrawable2) {
        // When a Robust patch handles this call, isSupported is true and the local body is
        // skipped. The same pattern guards every callback below.
        if (PatchProxy.proxy(
                arrayOf<Any>(drawable),
                this,
                AnimatedBlendListener.changeQuickRedirect,
                false,
                36887,
                arrayOf<Class<*>>(
                    AnimatedDrawable2::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // If the coordinator is no longer active, the drawable is halted at once and the frame
        // jump is skipped.
        if (!coordinator.isActive) {
            drawable.stop()
            return
        }
        if (resetOnStart && resetOnStop) {
            // A positive frameIndex is clamped to the last frame, and a frameIndex of 0 or below
            // selects the last frame. With frameCount 10, frameIndex 4 gives 4, 15 gives 9, and 0
            // gives 9.
            val target = if (frameIndex > 0) {
                frameIndex.coerceAtMost(frameCount - 1)
            } else {
                frameCount - 1
            }
            drawable.jumpToFrame(target)
        }
    }

    override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNum: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    drawable,
                    java.lang.Integer.valueOf(frameNum)
                ),
                this,
                AnimatedBlendListener.changeQuickRedirect,
                false,
                36891,
                arrayOf<Class<*>>(
                    AnimatedDrawable2::class.java,
                    Int::class.javaPrimitiveType!!
                ),
                Void.TYPE
            ).isSupported
        ) {
        }
    }

    override fun onAnimationStop(drawable: AnimatedDrawable2) {
        if (PatchProxy.proxy(
                arrayOf<Any>(drawable),
                this,
                AnimatedBlendListener.changeQuickRedirect,
                false,
                36888,
                arrayOf<Class<*>>(
                    AnimatedDrawable2::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The frame runnable is chosen only while the coordinator is active, resetOnStop is set
        // and frameIndex is positive. Otherwise a nonzero restoreFrame triggers a reload, and with
        // restoreFrame 0 nothing is posted.
        if (coordinator.isActive && resetOnStop && frameIndex > 0) {
            imageView.post(
                AnimatedFrameRunnable(
                    coordinator,
                    drawable,
                    frameIndex,
                    frameCount
                )
            )
        } else if (restoreFrame != 0) {
            imageView.post(
                DraweeLoadRunnable(
                    coordinator,
                    imageView,
                    restoreFrame,
                    restoreCount
                )
            )
        }
    }

    override fun onAnimationReset(drawable: AnimatedDrawable2) {
        if (PatchProxy.proxy(
                arrayOf<Any>(drawable),
                this,
                AnimatedBlendListener.changeQuickRedirect,
                false,
                36889,
                arrayOf<Class<*>>(
                    AnimatedDrawable2::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
        }
    }

    override fun onAnimationRepeat(drawable: AnimatedDrawable2) {
        if (PatchProxy.proxy(
                arrayOf<Any>(drawable),
                this,
                AnimatedBlendListener.changeQuickRedirect,
                false,
                36890,
                arrayOf<Class<*>>(
                    AnimatedDrawable2::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
        }
    }

    /**
     * changeQuickRedirect is the patch slot that every PatchProxy.proxy call in this class reads.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
