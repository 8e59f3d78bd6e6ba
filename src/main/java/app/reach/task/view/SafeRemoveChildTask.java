/*
 * Runnable that removes one child from a FrameLayout when the container is present, using
 * AutoDismissScheduler's patch hook.
 */
package app.reach.task.view;

import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.PatchProxy;

public final class SafeRemoveChildTask implements Runnable {
    public final FrameLayout container;
    public final View child;

    @Override
    public final void run() {
        FrameLayout container = this.container;
        View child = this.child;
        // Skipped when a Robust patch handles this call; the container may be gone
        if (!PatchProxy.proxy(new Object[]{container, child}, null, AutoDismissScheduler.changeQuickRedirect, true, 69210,
                new Class[]{FrameLayout.class, View.class}, void.class).isSupported && container != null) {
            // The null test comes after the patch check, so a patch still receives a null
            // container; the child itself is passed on unchecked.
            container.removeView(child);
        }
    }

    public SafeRemoveChildTask(FrameLayout container, View child) {
        this.container = container;
        this.child = child;
    }
}
