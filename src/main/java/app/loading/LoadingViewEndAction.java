/*
 * Runnable given as the end action of the fade-out animation started in LoadingViewFadeOut. When
 * run, it notifies the view's OnAnimationEndListener, unless PatchProxy takes over the call.
 */
package app.loading;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.searchresult.view.LoadingView;

public final class LoadingViewEndAction implements Runnable {
    public final LoadingView loadingView;

    public LoadingViewEndAction(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public final void run() {
        LoadingView loadingView = this.loadingView;
        ChangeQuickRedirect changeQuickRedirect = LoadingView.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{loadingView}, null, LoadingView.changeQuickRedirect, true, 86248, new Class[]{LoadingView.class}, Void.TYPE).isSupported) {
            // The listener is fetched when the animation ends rather than when it starts, and may
            // be null if none was registered.
            LoadingView.OnAnimationEndListener listener = loadingView.getOnAnimationEndListener();
            if (listener != null) {
                listener.onAnimationEnd();
            }
        }
    }
}
