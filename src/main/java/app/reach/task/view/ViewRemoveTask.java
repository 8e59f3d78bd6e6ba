/*
 * Runnable that removes one child from a FrameLayout under ChannelPatchHolder's patch hook;
 * PopupClickListener posts it through ViewDelayedPoster.
 */
package app.reach.task.view;

import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.PatchProxy;

public final class ViewRemoveTask implements Runnable {
    public final FrameLayout container;
    public final View child;

    @Override
    public final void run() {
        FrameLayout container = this.container;
        View child = this.child;
        // Skipped when a Robust patch handles this call
        if (!PatchProxy.proxy(new Object[]{container, child}, null, ChannelPatchHolder.changeQuickRedirect, true, 69219,
                new Class[]{FrameLayout.class, View.class}, void.class).isSupported) {
            // Runs after the click has returned, so the container must still be non-null then; a
            // child already removed is ignored by removeView.
            container.removeView(child);
        }
    }

    public ViewRemoveTask(FrameLayout container, View child) {
        this.container = container;
        this.child = child;
    }
}
