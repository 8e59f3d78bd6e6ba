/*
 * Subclasses start watching in init(Application); the public listener field holds an
 * IPageChangeListener they can use.
 */
package page.path.listener;

import android.app.Application;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.pagepathlibrary.interf.IPageChangeListener;

public abstract class PageChangeWatcher {
	public static ChangeQuickRedirect changeQuickRedirect;
	public IPageChangeListener  listener;

	public abstract void init(Application application);
}
