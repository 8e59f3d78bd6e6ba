/*
 * Deprecated pass-through that forwards a log message to DebugLog.log unless the PatchProxy check
 * reports the call handled by a patch.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

@Deprecated
public class LogUtil2 {
	/**
	 * 处理外部log
	 *
	 * @param msg 日志内容
	 */
	public static void logMessage(final String msg) {
		if (PatchProxy.proxy(new Object[]{msg}, null, changeQuickRedirect, true, 28887, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		DebugLog.log(msg);
	}
	public static ChangeQuickRedirect changeQuickRedirect;
}
