/*
 * Runnable that removes a child view from a FrameLayout only when the container reference is
 * non-null, so a null container makes the task a no-op. RemoveViewTask does the same removal
 * without this check.
 */
package app.reach.task.view;

import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.PatchProxy;

import java.util.Objects;

public final class NullSafeRemoveTask implements Runnable {
    public final FrameLayout container;
    public final View child;

    public NullSafeRemoveTask(FrameLayout container, View child) {
        this.container = container;
        this.child = child;
    }

    @Override
    public final void run() {
        FrameLayout container = this.container;
        View child = this.child;
        if (PatchProxy.proxy(new Object[]{container, child}, null, ShowTimeRecord.changeQuickRedirect, true, 69233,
                new Class[]{FrameLayout.class, View.class}, void.class).isSupported) {
            return;
        }
        if (Objects.nonNull(container)) {
            container.removeView(child);
        }
    }
}
