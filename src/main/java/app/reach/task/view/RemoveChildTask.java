/*
 * Runnable that removes one child from a FrameLayout, using AutoDismissScheduler's patch hook.
 */
package app.reach.task.view;

import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.PatchProxy;

public final class RemoveChildTask implements Runnable {
    public final FrameLayout container;
    public final View child;

    @Override
    public final void run() {
        FrameLayout container = this.container;
        View child = this.child;
        // Skipped when a Robust patch handles this call
        if (!PatchProxy.proxy(new Object[]{container, child}, null, AutoDismissScheduler.changeQuickRedirect, true, 69209,
                new Class[]{FrameLayout.class, View.class}, void.class).isSupported) {
            // The container must be non-null here; SafeRemoveChildTask is the variant that
            // tolerates a null one. A child that is not in the container is ignored.
            container.removeView(child);
        }
    }

    public RemoveChildTask(FrameLayout container, View child) {
        this.container = container;
        this.child = child;
    }
}
