package app.ui.resources.log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Static logging methods that take two strings and, in some cases, a varargs array. Each one's
 * only action is a PatchProxy.proxy call with a null receiver, the static flag set, a distinct int
 * id and the static changeQuickRedirect; the method writes nothing itself, whether or not the
 * result isSupported.
 */
public class LogUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void logDebug(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, null, changeQuickRedirect, true, 92244, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
        }
    }

    /**
     * The varargs array is passed as one element of the argument array, matched by Object[].class
     * in the type list, rather than spread out.
     */
    public static void logDebugWithArgs(String str, String str2, Object... objArr) {
        if (PatchProxy.proxy(new Object[]{str, str2, objArr}, null, changeQuickRedirect, true, 92245, new Class[]{String.class, String.class, Object[].class}, Void.TYPE).isSupported) {
        }
    }

    public static void logInfo(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, null, changeQuickRedirect, true, 92253, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
        }
    }

    public static void logWarning(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, null, changeQuickRedirect, true, 92247, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
        }
    }

    public static void logWarningWithArgs(String str, String str2, Object... objArr) {
        if (PatchProxy.proxy(new Object[]{str, str2, objArr}, null, changeQuickRedirect, true, 92248, new Class[]{String.class, String.class, Object[].class}, Void.TYPE).isSupported) {
        }
    }

    /**
     * logError takes varargs like the WithArgs methods, while logDebug, logInfo and logWarning
     * take only the two strings.
     */
    public static void logError(String str, String str2, Object... objArr) {
        if (PatchProxy.proxy(new Object[]{str, str2, objArr}, null, changeQuickRedirect, true, 92243, new Class[]{String.class, String.class, Object[].class}, Void.TYPE).isSupported) {
        }
    }
}
