/*
 * Forwards caught exceptions to ApmLog under the "bugly" and "customError" keys, but only after
 * enablePostCatchException(true) has set isOpen; until then both postCatchException overloads drop
 * their input. Either overload turns its input into a string, and any failure while logging is
 * caught and sent to ZLog.infoError instead of reaching the caller.
 */
package app.util.impl;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.util.interf.AndroidUtil;

import app.apm.log.ApmLog;
import app.log.ZLog;

/**
 * 上报捕获的异常，需先通过 enablePostCatchException 开启
 */
@Deprecated
public final class BuglyExceptionReporter implements AndroidUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void enablePostCatchException(boolean isEnable) {
        this.isOpen = isEnable;
    }

    @Override
    public void postCatchException(@NonNull String tag, String exceptionMsg) {
        if (PatchProxy.proxy(new Object[]{tag, exceptionMsg}, this, changeQuickRedirect, false, 93409, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (this.isOpen) {
                ApmLog.logInfoArgs("bugly", "customError", "throwable", exceptionMsg);
            }
        } catch (Throwable throwable) {
            ZLog.infoError("postCatchException", throwable);
        }
    }

    @Override
    public void postCatchException(@NonNull String tag, Throwable throwable) {
        if (PatchProxy.proxy(new Object[]{tag, throwable}, this, changeQuickRedirect, false, 93410, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            if (this.isOpen) {
                // String.valueOf gives the text "null" for a null throwable rather than throwing,
                // so a null is still logged.
                ApmLog.logInfoArgs("bugly", "customError", "throwable", String.valueOf(throwable));
            }
        } catch (Throwable throwable2) {
            ZLog.infoError("postCatchException", throwable2);
        }
    }

    /**
     * Starts false, so reporting stays off until enabled.
     */
    public boolean isOpen = false;
}
