/*
 * Inflate callback for the guide strip's ViewStub. It stores the inflated view on the coordinator
 * as nativeGuideStrip when it is a NativeGuideStripView, then hides it so the strip starts out
 * invisible.
 */
package app.onboarding;

import android.view.View;
import android.view.ViewStub;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.guide.NoniOnboardingGuideUiCoordinator;
import com.ralsavex.home.noni.view.NativeGuideStripView;

public final class GuideStripInflateListener implements ViewStub.OnInflateListener {
    public final NoniOnboardingGuideUiCoordinator coordinator;

    public GuideStripInflateListener(NoniOnboardingGuideUiCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        if (PatchProxy.proxy(new Object[]{this.coordinator, viewStub, view}, null, NoniOnboardingGuideUiCoordinator.changeQuickRedirect, true, 44360, new Class[]{NoniOnboardingGuideUiCoordinator.class, ViewStub.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Any other view type leaves the field null. Later null checks, such as the skip
        // listener's visibility test, then ignore the strip.
        this.coordinator.nativeGuideStrip = view instanceof NativeGuideStripView ? (NativeGuideStripView) view : null;
        NativeGuideStripView nativeGuideStripView = this.coordinator.nativeGuideStrip;
        if (nativeGuideStripView != null) {
            // 8 is View.GONE, so the strip is hidden and takes no layout space until something
            // shows it.
            nativeGuideStripView.setVisibility(8);
        }
    }
}
