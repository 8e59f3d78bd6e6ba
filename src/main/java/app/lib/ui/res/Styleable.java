package app.lib.ui.res;

import com.dortefen.ralsavex.R;

/**
 * Styleable attribute indexes of the pull-to-refresh views. Each field is the app's R.styleable field of the same name.
 */
public final class Styleable {

    public static int PullToRefresh_ptrListViewExtrasEnabled = R.styleable.PullToRefresh_ptrListViewExtrasEnabled;
    public static int PullToRefresh_ptrScrollingWhileRefreshingEnabled = R.styleable.PullToRefresh_ptrScrollingWhileRefreshingEnabled;

    private Styleable() {
    }
}
