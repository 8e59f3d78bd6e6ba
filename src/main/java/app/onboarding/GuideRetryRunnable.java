/*
 * Runnable that reapplies the anchor height. While onboarding is still active and no height
 * animator is set, it sets the anchor height to computeTargetHeight(true).
 */
package app.onboarding;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.guide.NoniOnboardingGuideUiCoordinator;

public final class GuideRetryRunnable implements Runnable {
    public final NoniOnboardingGuideUiCoordinator coordinator;

    public GuideRetryRunnable(NoniOnboardingGuideUiCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        NoniOnboardingGuideUiCoordinator coordinator = this.coordinator;
        // Returns early when onboarding has ended or heightAnimator is non-null, so this step does
        // not override a height change that the animator is driving.
        if (PatchProxy.proxy(new Object[]{coordinator}, null, NoniOnboardingGuideUiCoordinator.changeQuickRedirect, true, 44361, new Class[]{NoniOnboardingGuideUiCoordinator.class}, Void.TYPE).isSupported || !coordinator.onboardingActive || coordinator.heightAnimator != null) {
            return;
        }
        coordinator.setAnchorHeight(coordinator.computeTargetHeight(true));
    }
}
