package lib.base.util.log;

import android.util.Log;

/**
 * Debug-level logging under a caller's tag.
 */
public final class LogUtils {

	/** True in debug builds; callers then write their debug logs. */
	public static boolean isDebug;

	private LogUtils() {
	}

	public static void log(String tag, String message) {
		Log.d(tag, String.valueOf(message));
	}
}
