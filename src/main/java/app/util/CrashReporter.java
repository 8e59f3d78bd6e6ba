/*
 * Uncaught-exception handler that records the crashing page and the exception as a privacy event
 * and a trace, then hands the exception to the handler it wraps. The wrapped handler is given at
 * construction and may be null, in which case nothing runs after reporting.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.privacy.collect.PrivacyReporter;
import app.track2.PageTrack;
import app.tracking.zpm.ZpmViewUtils;
import app.util.impl.UtilRegistry;

/**
 * Exception handler that reports uncaught exceptions and then passes them to the previous handler
 */

public class CrashReporter implements Thread.UncaughtExceptionHandler {
	public final Thread.UncaughtExceptionHandler defaultHandler;

	public CrashReporter(Thread.UncaughtExceptionHandler defaultHandler) {
		this.defaultHandler = defaultHandler;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable exception) {
		if (PatchProxy.proxy(new Object[]{thread, exception}, this, changeQuickRedirect, false, 27848, new Class[]{Thread.class, Throwable.class}, Void.TYPE).isSupported) {
			return;
		}
		// Reporting runs inside a try so that an Exception raised while collecting data still lets
		// the wrapped handler run below.
		try {
			// collect crash data
			String topActivityId = null;
			Activity topActivity = UtilRegistry.getAppUtil().getTopActivity();
			if (topActivity != null) {
				PageTrack pageTrack = ZpmViewUtils.findPageAnnotation(ZpmViewUtils.resolveAnnotatedHost(topActivity));
				if (pageTrack != null) {
					topActivityId = pageTrack.id();
				}
				// Falls back to the activity's canonical class name when there is no page
				// annotation or its id is empty.
				if (TextUtils.isEmpty(topActivityId)) {
					topActivityId = topActivity.getClass().getCanonicalName();
				}
			}
			PrivacyReporter.INSTANCE.report("G29_00", "");

			LegoUtils2.sendTraceWithPairs("monitorCrash", "crash",
					"type", exception.getClass().getCanonicalName(),
					"detail", exception.toString(),
					"thread", thread.toString(),
					"pageId", topActivityId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Chaining after the report keeps the previous handler's behaviour; with a null handler
		// the exception ends here.
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, exception);
		}
	}

	public static ChangeQuickRedirect changeQuickRedirect;
}
