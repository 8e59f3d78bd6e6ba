/*
 * Counts completed plays of a Fresco animated drawable in a shared PlayCounter.
 */
package app.util

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.BaseAnimationListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class FrameCountListener(@JvmField val counter: PlayCounter) : BaseAnimationListener() {
    override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int) {
        if (PatchProxy.proxy(arrayOf(drawable, frameNumber), this, changeQuickRedirect, false, 28158, arrayOf<Class<*>>(AnimatedDrawable2::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // Count one finished loop when the last frame is reached
        if (frameNumber == drawable.getFrameCount() - 1) {
            // The drawable is stopped right after its last frame, so each start adds at most one.
            // For a 10-frame image that happens at frameNumber 9.
            counter.playCount++
            drawable.stop()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
