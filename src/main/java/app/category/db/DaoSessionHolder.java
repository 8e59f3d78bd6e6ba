/*
 * Abstract base that keeps the DaoSession2 passed to its constructor for subclasses.
 */
package app.category.db;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class DaoSessionHolder<T> {

	public static ChangeQuickRedirect changeQuickRedirect;

	public DaoSession2 session;


	public DaoSessionHolder(DaoSession2 session) {
		this.session = session;
	}

}
