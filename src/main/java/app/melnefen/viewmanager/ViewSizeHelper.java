package app.melnefen.viewmanager;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Records a laid-out view's width and height in AppGlobals.screenSize. ViewSizeRunnable carries
 * the body inline and reads this class's patch point before it.
 */
public final class ViewSizeHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ViewSizeHelper() {
    }
}
