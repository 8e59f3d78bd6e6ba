/*
 * Static current and last activity tags, written and cleared by ActivityTagTracker's lifecycle
 * callbacks.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * activity tag holder
 *
 */
public class ActivityTagHolder {
	public static ChangeQuickRedirect changeQuickRedirect;
	public static String currentTag;

	public static String lastTag;
}
