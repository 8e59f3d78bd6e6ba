/*
 * Second stage of an image-to-title swap: when the animation it listens to ends, the image is made
 * transparent, the title opaque, and a horizontal scale from 0 to 1 starts on the title. The
 * nested listener forwards that scale's start and end to the optional callbacks, so endCallback
 * fires only after the title has fully grown. Repeats and the start of the first animation are
 * ignored.
 */
package i.p0.b0.n.tabview

import android.view.animation.Animation
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class AlphaSwapListener(
    private val imageView: SimpleDraweeView,
    private val titleView: TextView,
    private val durationMs: Long,
    private val startCallback: (() -> Unit)?,
    private val endCallback: (() -> Unit)?
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 42002, arrayOf(Animation::class.java), Void.TYPE).isSupported) {
            return
        }
        // Alpha is set before the scale starts, so the title is visible from its first, zero-width
        // frame.
        imageView.alpha = 0f
        titleView.alpha = 1f
        // durationMs applies to this second animation only; with 300 the title grows from a line
        // at its center to full width in 300 ms.
        val titleScale = AnimationHelper.createScaleAnimation(
            AnimationHelper,
            0f,
            1f,
            durationMs
        )
        titleScale.setAnimationListener(
            AlphaSwapCallbackListener(startCallback, endCallback)
        )
        titleView.startAnimation(titleScale)
    }

    override fun onAnimationStart(animation: Animation?) = Unit

    class AlphaSwapCallbackListener(
        private val startCallback: (() -> Unit)?,
        private val endCallback: (() -> Unit)?
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 42003, arrayOf(Animation::class.java), Void.TYPE).isSupported) {
                return
            }
            startCallback?.invoke()
        }

        override fun onAnimationEnd(animation: Animation?) {
            if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 42004, arrayOf(Animation::class.java), Void.TYPE).isSupported) {
                return
            }
            endCallback?.invoke()
        }

        override fun onAnimationRepeat(animation: Animation?) = Unit

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
