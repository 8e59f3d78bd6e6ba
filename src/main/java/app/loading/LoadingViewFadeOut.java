/*
 * Runnable that starts a LoadingView's fade-out. Over 200 ms with an accelerating curve, alpha
 * goes to 0 and the view slides up, and LoadingViewEndAction then notifies the end listener.
 */
package app.loading;

import android.view.animation.AccelerateInterpolator;

import com.meituan.robust.PatchProxy;
import com.ralsavex.searchresult.view.LoadingView;

public final class LoadingViewFadeOut implements Runnable {
    public final LoadingView loadingView;

    public LoadingViewFadeOut(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public final void run() {
        LoadingView loadingView = this.loadingView;
        if (!PatchProxy.proxy(new Object[]{loadingView}, null, LoadingView.changeQuickRedirect, true, 86253, new Class[]{LoadingView.class}, Void.TYPE).isSupported) {
            // Two PatchProxy checks guard this, one for the static entry and one for the view's
            // own method, and either can take over. The height is read when the animation starts,
            // e.g. an 80 px view ends at translationY -40.
            if (!PatchProxy.proxy(new Object[0], loadingView, LoadingView.changeQuickRedirect, false, 86242, new Class[0], Void.TYPE).isSupported) {
                // Fade out while sliding up by half the view's height.
                loadingView.animate().alpha(0.0f).translationY(-loadingView.getHeight() * 0.5f).setDuration(200L)
                        .setInterpolator(new AccelerateInterpolator()).withEndAction(new LoadingViewEndAction(loadingView)).start();
            }
        }
    }
}
