/*
 * Builds the horizontal scale animations used by the tab swap listeners and resets a tab's title
 * and image views. createScaleAnimation is a static entry that forwards to buildScaleAnimation on
 * the helper it receives; both first consult PatchProxy.
 */
package i.p0.b0.n.tabview

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

object AnimationHelper {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    fun resetViews(titleView: TextView, imageView: SimpleDraweeView) {
        if (PatchProxy.proxy(arrayOf(titleView, imageView), this, changeQuickRedirect, false, 42000, arrayOf(TextView::class.java, SimpleDraweeView::class.java), Void.TYPE).isSupported) {
            return
        }
        titleView.clearAnimation()
        imageView.clearAnimation()
        // Leaves the title fully opaque and removes the image from layout; the image's alpha is
        // not reset here.
        titleView.alpha = 1f
        imageView.visibility = View.GONE
    }

    @JvmStatic
    fun createScaleAnimation(
        helper: AnimationHelper,
        fromScale: Float,
        toScale: Float,
        duration: Long
    ): ScaleAnimation {
        // The static proxy call passes null as the receiver and true as the static flag.
        val result = PatchProxy.proxy(arrayOf(helper, fromScale, toScale, duration), null, changeQuickRedirect, true, 42001, arrayOf(AnimationHelper::class.java, java.lang.Float.TYPE, java.lang.Float.TYPE, java.lang.Long.TYPE), ScaleAnimation::class.java)
        if (result.isSupported) {
            return result.result as ScaleAnimation
        }
        return helper.buildScaleAnimation(fromScale, toScale, duration)
    }

    fun buildScaleAnimation(fromScale: Float, toScale: Float, duration: Long): ScaleAnimation {
        val result = PatchProxy.proxy(arrayOf(fromScale, toScale, duration), this, changeQuickRedirect, false, 41995, arrayOf(java.lang.Float.TYPE, java.lang.Float.TYPE, java.lang.Long.TYPE), ScaleAnimation::class.java)
        if (result.isSupported) {
            return result.result as ScaleAnimation
        }
        // Only X scales while Y stays at 1, and both pivots are the view's center; fromScale 0 to
        // toScale 1 grows the view outward from a vertical line at its middle.
        return ScaleAnimation(
            fromScale,
            toScale,
            1f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            this.duration = duration
        }
    }
}
