/*
 * Keeps the server's current time as a string and turns it into a long when asked.
 */
package app.data.model;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.StringNumberUtils;

public class ServerTimeInfo {

	public static ChangeQuickRedirect changeQuickRedirect;
	private String currentTime;

	/**
	 * If a patch registered in changeQuickRedirect handles this call, its value is returned and
	 * currentTime is never read.
	 */
	public long getTime() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32861, new Class[]{}, Long.TYPE);
		if (proxyResult.isSupported) {
			return (long) proxyResult.result;
		}
		// 0L is handed to parseLongOr as the fallback value.
		return StringNumberUtils.parseLongOr(currentTime, 0L);
	}
}
