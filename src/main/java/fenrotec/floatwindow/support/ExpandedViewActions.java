package fenrotec.floatwindow.support;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * The expanded float view's actions that run posted on the view; holds their patch hook.
 */
public final class ExpandedViewActions {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ExpandedViewActions() {
    }
}
