package app.noni.home.action

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.ralsavex.home.noni.view.NoniTabItemView
import java.util.concurrent.atomic.AtomicBoolean

class AnimationStopListener(
    private val flag: AtomicBoolean,
    private val callback: (Boolean) -> Unit
) : AnimationListener {


    override fun onAnimationStart(drawable: AnimatedDrawable2?) {}

    override fun onAnimationStop(drawable: AnimatedDrawable2?) {
        NoniTabItemView.`access$playEntranceAnimationInternal$safeInvokeCallback`(flag, callback, true)
    }

    override fun onAnimationReset(drawable: AnimatedDrawable2?) {}

    override fun onAnimationRepeat(drawable: AnimatedDrawable2?) {}

    override fun onAnimationFrame(drawable: AnimatedDrawable2?, frameNumber: Int) {}
}
