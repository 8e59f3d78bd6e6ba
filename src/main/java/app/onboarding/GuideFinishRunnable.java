/*
 * Final step of the skip flow. SkipGuideClickListener sets this as the end action of the first
 * fade-out. When it runs, it calls the coordinator's resetIfLocked.
 */
package app.onboarding;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.guide.NoniOnboardingGuideUiCoordinator;

public final class GuideFinishRunnable implements Runnable {
    public final NoniOnboardingGuideUiCoordinator coordinator;

    public GuideFinishRunnable(NoniOnboardingGuideUiCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        NoniOnboardingGuideUiCoordinator coordinator = this.coordinator;
        // When a Robust patch is registered for this step, the patch runs instead and the body is
        // skipped.
        if (PatchProxy.proxy(new Object[]{coordinator}, null, NoniOnboardingGuideUiCoordinator.changeQuickRedirect, true, 44362, new Class[]{NoniOnboardingGuideUiCoordinator.class}, Void.TYPE).isSupported) {
            return;
        }
        coordinator.resetIfLocked();
    }
}
