/*
 * Static helpers that force garbage collection, read the device id, check whether the app is
 * debuggable, report caught exceptions and send launch traces. The methods runGc and both
 * reportCatchException overloads first ask PatchProxy, passing changeQuickRedirect, and return at
 * once when it reports the call supported; the other three run their bodies directly.
 */
package app.util;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.buglyutil.impl.UtilExport;

import app.log.ZLog;
import app.util.impl.UtilRegistry;

/**
 * application utils
 */
public final class AppUtil2 {

	/**
	 * 手动垃圾回收
	 */
	public static void runGc() {
		if (PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 27844, new Class[]{}, Void.TYPE).isSupported) {
			return;
		}
		// Collects, runs pending finalizers, then collects again so objects freed by those
		// finalizers can be reclaimed in the second pass.
		System.gc();
		System.runFinalization();
		System.gc();
	}

	/**
	 * 获取deviceId
	 *
	 * @return DEVICE_ID
	 */
	@Deprecated
	public static String getDeviceId2() {
		// Delegates to the device util from UtilRegistry; nothing is cached here.
		return UtilRegistry.getDeviceUtil().getDeviceId();
	}

	/**
	 * Whether the app runs as a debuggable build; false before the app context is set.
	 */
	public static boolean enableDebug() {
		android.content.Context context = AppHelper.appContext;
		return context != null
				&& (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	/**
	 * 上报捕获未处理异常
	 */
	public static void reportCatchException(@NonNull String type, String detail) {
		if (PatchProxy.proxy(new Object[]{type, detail}, null, changeQuickRedirect, true, 27845, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		// Any Throwable from the reporter is logged through ZLog and swallowed, so a failing
		// reporter does not throw into the caller.
		try {
			UtilExport.ANDROID.postCatchException(type, detail);
		} catch (Throwable t) {
			ZLog.infoError("postCatchException", t);
		}
	}

	/**
	 * 上报捕获未处理异常
	 */
	public static void reportCatchException(@NonNull String type, Throwable throwable) {
		if (PatchProxy.proxy(new Object[]{type, throwable}, null, changeQuickRedirect, true, 27846, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
			return;
		}
		// Same guard as the String overload, here for a Throwable detail.
		try {
			UtilExport.ANDROID.postCatchException(type, throwable);
		} catch (Throwable t) {
			ZLog.infoError("postCatchException", t);
		}
	}

	/**
	 * Launch page trace (page PAGELAUNCH) of the given action, with the detail as its "msg".
	 */
	public static void sendLaunchTrace(String action, String detail) {
		LegoUtils2.sendTraceWithParam("PAGELAUNCH", action, "msg", detail);
	}
	public static ChangeQuickRedirect changeQuickRedirect;
}
