/*
 * Formats values for debug logging behind the AppConfig.enableLog switch. log forwards to
 * logWithTag with no tag. logWithTag reads a file, method and line from the current stack trace
 * and builds a message string through formatParams. Each public method first offers the call to
 * the PatchProxy hook in changeQuickRedirect and returns early if the hook handles it.
 */
package app.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.apibridge.AppConfig;
import app.util.text.StringUtils2;

/**
 * 调试日志帮助类，仅在日志开关打开时处理
 */
@Deprecated
public final class DebugLog {

    /**
     * This patch redirect is shared by all three methods; when it supports a call, that method's
     * own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static String formatParams(Object... params) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{params}, null, changeQuickRedirect, true, 28947, new Class[]{Object[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // With two or more params, the output starts with a newline and puts each param on its own
        // indexed line, followed by its toString or the text null.
        if (params.length > 1) {
            StringBuilder sb = StringUtils2.newBuilderWithString("\n");
            for (int i = 0; i < params.length; i++) {
                Object obj = params[i];
                if (obj == null) {
                    StringUtils2.appendStringIntString(sb, "Param", "[", i, "]");
                    StringUtils2.appendThreeStrings(sb, " = ", "null", "\n");
                } else {
                    StringUtils2.appendStringIntString(sb, "Param", "[", i, "]");
                    sb.append(" = ");
                    sb.append(obj.toString());
                    sb.append("\n");
                }
            }
            return sb.toString();
        } else {
            // A single param comes back as its own toString, or "null" when it is null. An empty
            // array has no element 0 and throws ArrayIndexOutOfBoundsException here.
            Object obj = params[0];
            return obj != null ? obj.toString() : "null";
        }
    }

    public static void log(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 28943, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        logWithTag(null, obj);
    }

    public static void logWithTag(String tag, Object obj) {
        if (PatchProxy.proxy(new Object[]{tag, obj}, null, changeQuickRedirect, true, 28944, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!AppConfig.enableLog) return;
        // Frame 4 of the current thread's stack is read. Which method that is depends on how many
        // frames the call path adds, so calling through log and calling logWithTag directly land
        // one frame apart. A stack shorter than five frames throws.
        StackTraceElement stackTraceElements[] = Thread.currentThread().getStackTrace();
        String filename = stackTraceElements[4].getFileName();
        String methodName = stackTraceElements[4].getMethodName();
        int line = stackTraceElements[4].getLineNumber();

        // Both branches build the same message, so the tag does not change it.
        if (tag == null) {
            String msg = "";
            if (obj != null) msg = formatParams(obj);
        } else {
            String msg = "";
            if (obj != null) msg = formatParams(obj);
        }
    }
}
