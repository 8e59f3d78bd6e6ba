/*
 * Forwards caught-exception reports to ApmLog under the "bugly" tag and "customError" event, but
 * only after enablePostCatchException(true) has set the flag; each overload first lets a Robust
 * PatchProxy redirect take over and return early.
 */
package app.bugly;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.buglyutil.interf.AndroidUtil;

import app.apm.log.ApmLog;

public final class BuglyCatchReporter implements AndroidUtil {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Starts false, so reports are dropped until enablePostCatchException turns them on.
	 */
	public boolean catchEnabled = false;
	public BuglyCatchReporter() {
	}

	@Override
	public void enablePostCatchException(boolean enabled) {
		catchEnabled = enabled;
	}

	@Override
	public void postCatchException(@NonNull String message, String detail) {
		// When a patch reports it handled the call, the original body is skipped.
		if (PatchProxy.proxy(new Object[]{message, detail}, this, changeQuickRedirect, false, 52211, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
			return;
		}
		try {
			if (catchEnabled) {
				ApmLog.logInfoArgs("bugly", "customError", "throwable", detail);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	@Override
	public void postCatchException(@NonNull String message, Throwable throwable) {
		if (PatchProxy.proxy(new Object[]{message, throwable}, this, changeQuickRedirect, false, 52212, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
			return;
		}
		try {
			if (catchEnabled) {
				// Only the throwable's string form is logged and message is not passed; a null
				// throwable logs as "null".
				ApmLog.logInfoArgs("bugly", "customError", "throwable", String.valueOf(throwable));
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}



}
