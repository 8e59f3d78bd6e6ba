/*
 * Scroller whose scrolls take the duration held in its public field, which is 800 ms unless
 * changed. Both startScroll overloads pass that field to the five-argument superclass call, so a
 * caller's duration and the default duration of the four-argument form are ignored.
 */
package app.banner.widget;

import android.content.Context;
import android.widget.Scroller;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Scroller that always scrolls with a fixed duration.
 */
public class FixedDurationScroller extends Scroller {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This value is read on each startScroll call, so a new value applies to the next scroll
     * started.
     */
    public int duration = 800;

    public FixedDurationScroller(Context context) {
        super(context);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // If the proxy reports the call as handled, no scroll with the fixed duration is started.
        if (PatchProxy.proxy(new Object[]{startX, startY, dx, dy, duration}, this, changeQuickRedirect, false, 21018, new Class[]{int.class, int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        if (PatchProxy.proxy(new Object[]{startX, startY, dx, dy}, this, changeQuickRedirect, false, 21019, new Class[]{int.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Use the fixed duration
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
