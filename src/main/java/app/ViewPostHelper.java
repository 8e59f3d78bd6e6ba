package app;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Posts work onto a view's message queue, e.g. hiding a bubble a few seconds after it is shown.
 */
public class ViewPostHelper {
    // Read by callers; this class itself adds no patch hooks.
    public static ChangeQuickRedirect changeQuickRedirect;

    private ViewPostHelper() {
    }

    /** Runs the task on the view's thread after the delay; does nothing for a null view or task. */
    public static boolean postDelayed(View view, Runnable task, long delayMillis) {
        if (view == null || task == null) {
            return false;
        }
        return view.postDelayed(task, delayMillis);
    }
}
