/*
 * Mirror of the title-to-image swap: when the listened animation ends, the title becomes
 * transparent, the image opaque, and a horizontal scale from 0 to 1 starts on the image. The
 * nested listener relays that scale's start and end to the optional callbacks, so endCallback runs
 * only once the image has fully grown. Repeats and the first animation's start are ignored.
 */
package i.p0.b0.n.tabview

import android.view.animation.Animation
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class ReverseAlphaSwapListener(
    private val titleView: TextView,
    private val imageView: SimpleDraweeView,
    private val durationMs: Long,
    private val startCallback: (() -> Unit)?,
    private val endCallback: (() -> Unit)?
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) = Unit

    override fun onAnimationEnd(animation: Animation?) {
        if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 42005, arrayOf(Animation::class.java), Void.TYPE).isSupported) {
            return
        }
        // Alpha is swapped before the scale starts, so the image shows from its zero-width first
        // frame.
        titleView.alpha = 0f
        imageView.alpha = 1f
        // durationMs covers this animation only; the pivot is centered, so with 300 the image
        // widens from a middle line to full width over 300 ms.
        val imageScale = AnimationHelper.createScaleAnimation(
            AnimationHelper,
            0f,
            1f,
            durationMs
        )
        imageScale.setAnimationListener(
            ReverseAlphaSwapCallbackListener(startCallback, endCallback)
        )
        // The image's visibility is not changed here, so it must already be visible, for example
        // not left GONE by AnimationHelper.resetViews.
        imageView.startAnimation(imageScale)
    }

    override fun onAnimationStart(animation: Animation?) = Unit

    class ReverseAlphaSwapCallbackListener(
        private val startCallback: (() -> Unit)?,
        private val endCallback: (() -> Unit)?
    ) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 42006, arrayOf(Animation::class.java), Void.TYPE).isSupported) {
                return
            }
            startCallback?.invoke()
        }

        override fun onAnimationEnd(animation: Animation?) {
            if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 42007, arrayOf(Animation::class.java), Void.TYPE).isSupported) {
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
