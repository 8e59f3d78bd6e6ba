/*
 * Watches the frames of an AnimatedDrawable2. When the last frame is reached, it stops the
 * drawable, pins it to that frame and sets the view's R.id.ebj tag to true to record that it has
 * played. Only onAnimationFrame has a body.
 */
package app.support

import android.view.View
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.dortefen.ralsavex.R

class LastFrameStopListener(@JvmField val view: View) : AnimationListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onAnimationStart(drawable: AnimatedDrawable2) {
    }

    override fun onAnimationStop(drawable: AnimatedDrawable2) {
    }

    override fun onAnimationReset(drawable: AnimatedDrawable2) {
    }

    override fun onAnimationRepeat(drawable: AnimatedDrawable2) {
    }

    override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int) {
        if (PatchProxy.proxy(arrayOf(drawable, frameNumber), this, changeQuickRedirect, false, 39762, arrayOf(AnimatedDrawable2::class.java, Integer.TYPE), Void.TYPE).isSupported) return
        val frameCount = drawable.frameCount
        // With 10 frames, frame 9 triggers the stop. Using >= also catches a skipped final frame,
        // and a zero frame count never stops the drawable.
        if (frameCount > 0 && frameNumber >= frameCount - 1) {
            drawable.stop()
            drawable.jumpToFrame(frameCount - 1)
            view.setTag(R.id.ebj, true)
        }
    }
}
