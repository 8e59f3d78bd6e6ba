package app.rn.state;

import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.rn.container.RNContainerLayout;

/**
 * Deferred measure and layout of the container at its current bounds. The local is typed FrameLayout, so only view methods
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
            layout.measure(View.MeasureSpec.makeMeasureSpec(layout.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(layout.getHeight(), View.MeasureSpec.EXACTLY));
            layout.layout(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom());
        }
    }

}
