/*
 * Records how far the collapsed view's animated image has played and marks it finished when
 * playback stops. Progress goes into static fields on FenroTecCollapsedView, so it survives a new
 * image load.
 */
package fenrotec.floatwindow.support

import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.fresco.animation.drawable.AnimationListener
import com.ralsavex.fenrotec.floatwindow.FenroTecCollapsedView

class CollapsedAnimationListener(
    private val collapsedView: FenroTecCollapsedView,
    private val sequence: Int
) : AnimationListener {

    override fun onAnimationStart(drawable: AnimatedDrawable2) {
    }

    /**
     * A stop sets the shared dismissed flag and drops the view's animation reference.
     */
    override fun onAnimationStop(drawable: AnimatedDrawable2) {
        FenroTecCollapsedView.dismissed = true
        collapsedView.animationRef = null
    }

    override fun onAnimationFrame(drawable: AnimatedDrawable2, frameNumber: Int) {
        // Only the most recently attached listener records progress. Each load bumps
        // visibilityState, so a listener created with an older sequence number fails this check.
        if (sequence == FenroTecCollapsedView.visibilityState) {
            FenroTecCollapsedView.restoreDelay = frameNumber  // 仅记录，不立即恢复
        }
    }

    override fun onAnimationReset(drawable: AnimatedDrawable2) {
    }

    override fun onAnimationRepeat(drawable: AnimatedDrawable2) {
    }
}
