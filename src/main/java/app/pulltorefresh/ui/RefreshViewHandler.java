package app.pulltorefresh.ui;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Base for a handler attached to a single refresh view through bindView.
 */
public abstract class RefreshViewHandler {
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Set once the prompt layout has been inflated and bound, so it is inflated only once.
	 */
	public boolean isInflated = false;

	/**
	 * bind view.
	 * @param view refresh view
	 */
	public abstract void bindView(View view);

	/**
	 * The prompt's layout, inflated into the page's prompt stub.
	 */
	public abstract int getLayoutId();
}
