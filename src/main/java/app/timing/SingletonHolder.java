/*
 * Keeps one SingletonHolder instance in a nested holder class, created on first access and used by
 * sendDataPackage as a patch-hook target.
 */
package app.timing;

import com.meituan.robust.ChangeQuickRedirect;

public class SingletonHolder {
	public static ChangeQuickRedirect changeQuickRedirect;
	public static class InstanceHolder {
		public static ChangeQuickRedirect changeQuickRedirect;
		public static SingletonHolder instance = new SingletonHolder();
	}
}
