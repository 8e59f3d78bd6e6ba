/*
 * Inflate callback for the guide ViewStub. It records the inflated root as the coordinator's
 * guideView and finds the child with id R.id.bve, which it stores as lottieView. It then hides
 * both, so neither shows until the guide flow makes it visible.
 */
package app.onboarding;

import android.view.View;
import android.view.ViewStub;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.noni.guide.NoniOnboardingGuideUiCoordinator;

public final class GuideStubInflateListener implements ViewStub.OnInflateListener {
    public final NoniOnboardingGuideUiCoordinator coordinator;

    public GuideStubInflateListener(NoniOnboardingGuideUiCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        if (PatchProxy.proxy(new Object[]{this.coordinator, viewStub, view}, null, NoniOnboardingGuideUiCoordinator.changeQuickRedirect, true, 44359, new Class[]{NoniOnboardingGuideUiCoordinator.class, ViewStub.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.coordinator.guideView = view;
        NoniOnboardingGuideUiCoordinator noniOnboardingGuideUiCoordinator = this.coordinator;
        // findViewById returns null when no view has this id. The cast passes null through, and
        // the check below tolerates it.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.bve);
        noniOnboardingGuideUiCoordinator.lottieView = lottieAnimationView;
        // The root and the animation view are each set to GONE separately, so each one has to be
        // made visible on its own later.
        view.setVisibility(8);
        LottieAnimationView lottieAnimationView2 = this.coordinator.lottieView;
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.setVisibility(8);
        }
    }
}
