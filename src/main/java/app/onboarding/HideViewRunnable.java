/*
 * Runnable that sets the captured view to View.GONE when run, so it is hidden and leaves the
 * layout. When a PatchProxy patch is registered for this step, the patch runs in its place.
 */
package app.onboarding;

import android.view.View;

import com.meituan.robust.PatchProxy;
import com.ralsavex.home.noni.guide.NoniOnboardingGuideUiCoordinator;

public final class HideViewRunnable implements Runnable {
    public final View view;

    public HideViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        if (PatchProxy.proxy(new Object[]{view}, null, NoniOnboardingGuideUiCoordinator.changeQuickRedirect, true, 44364, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        view.setVisibility(8);
    }
}
