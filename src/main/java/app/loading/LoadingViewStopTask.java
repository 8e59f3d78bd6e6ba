/*
 * Runnable that ends a LoadingView's loading state by turning spinning off and then calling
 * stopLoading, unless PatchProxy takes over the call.
 */
package app.loading;


import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.searchresult.view.LoadingView;

public final class LoadingViewStopTask implements Runnable {
    public final LoadingView loadingView;

    public LoadingViewStopTask(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public final void run() {
        LoadingView loadingView = this.loadingView;
        ChangeQuickRedirect changeQuickRedirect = LoadingView.changeQuickRedirect;
        if (!PatchProxy.proxy(new Object[]{loadingView}, null, LoadingView.changeQuickRedirect, true, 86251, new Class[]{LoadingView.class}, Void.TYPE).isSupported) {
            loadingView.setSpinning(false);
            loadingView.stopLoading();
        }
    }
}
