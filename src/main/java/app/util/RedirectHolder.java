package app.util;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * 这里用于标注 App 的 Robust {@link ChangeQuickRedirect}.
 */
public class RedirectHolder {
	/**
	 * 这里是 Robust patch 的核心对象.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
}
