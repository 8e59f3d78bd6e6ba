package common.legacy.core.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Crash report helpers: user data and the scene tag attached to crashes, and caught exceptions.
 */
public final class CrashLogUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static volatile int userSceneTag;

    private CrashLogUtil() {
    }

    public static void putUserData(String key, String value) {
        if (AppContext.getContext() != null) {
            CrashReport.putUserData(AppContext.getContext(), key, value);
        }
    }

    public static int getUserSceneTag() {
        return userSceneTag;
    }

    public static void applyUserSceneTag(int tag) {
        userSceneTag = tag;
        if (AppContext.getContext() != null) {
            CrashReport.setUserSceneTag(AppContext.getContext(), tag);
        }
    }

    public static void reportException(String scene, Throwable throwable) {
        CrashReport.postCatchedException(new RuntimeException(scene, throwable));
    }
}
