/*
 * Runnable that detaches child from container; RenderClickListener posts it through
 * ViewDelayedPoster. The container must be non-null, and NullSafeRemoveTask is the variant that
 * tolerates a null one.
 */
package app.reach.task.view;

import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.PatchProxy;

public final class RemoveViewTask implements Runnable {
    public final FrameLayout container;
    public final View child;

    public RemoveViewTask(FrameLayout container, View child) {
        this.container = container;
        this.child = child;
    }

    @Override
    public final void run() {
        FrameLayout container = this.container;
        View child = this.child;
        if (PatchProxy.proxy(new Object[]{container, child}, null, ShowTimeRecord.changeQuickRedirect, true, 69232,
                new Class[]{FrameLayout.class, View.class}, void.class).isSupported) {
            return;
        }
        container.removeView(child);
    }
}
