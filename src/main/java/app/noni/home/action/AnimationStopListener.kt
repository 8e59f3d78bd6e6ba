package app.noni.home.action

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import java.util.concurrent.atomic.AtomicBoolean

class AnimationStopListener(
    private val flag: AtomicBoolean,
    private val callback: (Boolean) -> Unit
) : AnimationListener {


    override fun onAnimationStart(drawable: AnimatedDrawable2) {}

    override fun onAnimationStop(drawable: AnimatedDrawable2) {
        // The flag is shared with the view's own failure paths, so the callback runs at most once.
        if (flag.compareAndSet(false, true)) {
            callback(true)
        }
    }

    override fun onAnimationReset(drawable: AnimatedDrawable2) {}

    override fun onAnimationRepeat(drawable: AnimatedDrawable2) {}

    override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int) {}
}
