package app.rn.state;

import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.rn.container.RNContainerLayout;

/**
 * Deferred layout request on the container. The local is typed FrameLayout, so only view methods
 * are called on it.
 */
public final class RequestLayoutRunnable implements Runnable {
    public final RNContainerLayout layout;

    public RequestLayoutRunnable(RNContainerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        FrameLayout layout = this.layout;
        ChangeQuickRedirect changeQuickRedirect = RNContainerLayout.changeQuickRedirect;
        // Robust hotfix hook: the body runs only when no patch handled the call
        if (!PatchProxy.proxy(new Object[]{layout}, null, RNContainerLayout.changeQuickRedirect, true, 69689,
                new Class[]{RNContainerLayout.class}, void.class).isSupported) {
            layout.requestLayout();
        }
    }

}
