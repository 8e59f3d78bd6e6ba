/*
 * Runnable that attaches a prepared child view to a FrameLayout with the given layout params, so
 * the add can be posted and run later. Robust's PatchProxy is checked first, and a patch that
 * reports isSupported replaces the add entirely.
 */
package app.reach.task.view;

import android.view.View;
import android.widget.FrameLayout;

import com.meituan.robust.PatchProxy;

public final class AddViewTask implements Runnable {
    public final FrameLayout parent;
    public final View child;
    public final FrameLayout.LayoutParams params;

    public AddViewTask(FrameLayout parent, View child, FrameLayout.LayoutParams params) {
        this.parent = parent;
        this.child = child;
        this.params = params;
    }

    @Override
    public final void run() {
        FrameLayout parent = this.parent;
        View child = this.child;
        FrameLayout.LayoutParams params = this.params;
        if (PatchProxy.proxy(new Object[]{parent, child, params}, null, ShowTimeRecord.changeQuickRedirect, true, 69227,
                new Class[]{FrameLayout.class, View.class, FrameLayout.LayoutParams.class}, void.class).isSupported) {
            return;
        }
        parent.addView(child, params);
    }
}
