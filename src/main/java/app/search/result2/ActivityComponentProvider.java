/*
 * Abstract lookup that returns an activity-level ActivityBinder component by its class.
 */
package app.search.result2;

import com.meituan.robust.ChangeQuickRedirect;

import search.result.core.ActivityBinder;

public abstract class ActivityComponentProvider {

	public static ChangeQuickRedirect changeQuickRedirect;

	public abstract <T extends ActivityBinder> T get2(Class<T> clazz);

}
