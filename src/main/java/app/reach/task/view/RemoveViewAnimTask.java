/*
 * Runnable, using ReachPopup's patch hook, that stops a view's animation and then removes the view
 * from its container.
 */
package app.reach.task.view;

import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.PatchProxy;

public final class RemoveViewAnimTask implements Runnable {
    public final View view;
    public final FrameLayout container;

    @Override
    public final void run() {
        View view = this.view;
        FrameLayout container = this.container;
        // Skipped when a Robust patch handles this call
        if (!PatchProxy.proxy(new Object[]{view, container}, null, ReachPopup.changeQuickRedirect, true, 69299,
                new Class[]{View.class, FrameLayout.class}, void.class).isSupported) {
            // Clearing first matters: ViewGroup keeps drawing a removed child that still has an
            // animation as disappearing until the animation ends, so without this the view would
            // linger.
            view.clearAnimation();
            container.removeView(view);
        }
    }

    public RemoveViewAnimTask(View view, FrameLayout container) {
        this.view = view;
        this.container = container;
    }
}
