package app.pulltorefresh.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Base for a handler attached to a single refresh view through bindView.
 */
public abstract class RefreshViewHandler {
	public static ChangeQuickRedirect changeQuickRedirect;

	public boolean scrollLocked = false;

	/**
	 * bind view.
	 * @param view refresh view
	 */
	public abstract void bindView(View view);
	public abstract int getScrollState();
}
