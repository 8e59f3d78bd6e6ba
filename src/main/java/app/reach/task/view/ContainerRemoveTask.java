/*
 * Runnable that removes one child view from a FrameLayout, sharing its patch hook with
 * ChannelPatchHolder.
 */
package app.reach.task.view;

import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.PatchProxy;

public final class ContainerRemoveTask implements Runnable {
    public final FrameLayout container;
    public final View child;

    @Override
    public final void run() {
        FrameLayout container = this.container;
        View child = this.child;
        // Skipped when a Robust patch handles this call
        if (!PatchProxy.proxy(new Object[]{container, child}, null, ChannelPatchHolder.changeQuickRedirect, true, 69220,
                new Class[]{FrameLayout.class, View.class}, void.class).isSupported) {
            // Must run on the UI thread, like any ViewGroup change. The container must be
            // non-null, and a child that is not in it is ignored by removeView.
            container.removeView(child);
        }
    }

    public ContainerRemoveTask(FrameLayout container, View child) {
        this.container = container;
        this.child = child;
    }
}
