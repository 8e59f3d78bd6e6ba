package app.onboarding

import android.animation.ValueAnimator
import com.ralsavex.home.noni.guide.NoniOnboardingGuideUiCoordinator

/**
 * Drives the onboarding anchor's height from an Int animator: each frame sets the anchor to the
 * animated value.
 */
internal class NoniAnimatorUpdateListener(
    private val coordinator: NoniOnboardingGuideUiCoordinator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val height = animation.animatedValue as? Int ?: return
        coordinator.setAnchorHeight(height)
    }
}
