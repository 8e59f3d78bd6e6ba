/*
 * Deprecated logging helpers that join a message, an arrow and a rendering of their varargs, then
 * send the text to ZLog. info uses traceRaw and warn uses log at level 30. formatArgs writes null
 * as the word null, a Throwable as its message followed by stack traces, and anything else through
 * toString. A Robust patch can replace the whole of formatArgs, or only the Throwable rendering.
 */
package common2;

import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.apibridge.AppConfig;
import app.log.ZLog;
import app.util.text.StringUtils2;

import java.io.PrintWriter;
import java.io.StringWriter;

@Deprecated
public class DebugLog {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Copied from AppConfig.enableLog once, when the class is initialized; later changes there are
     * not seen here.
     */
    public static boolean enabled = AppConfig.enableLog;

    @Deprecated
    public static void info(String text, Object... objects) {
        ZLog.traceRaw(StringUtils2.concatTwoStringsNew(text, "->").append(formatArgs(objects)).toString());
    }

    @Deprecated
    public static void warn(String text, Object... objects) {
        ZLog.log(30, StringUtils2.concatTwoStringsNew(text, "->").append(formatArgs(objects)).toString());
    }

    public static String formatArgs(Object[] args) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{args}, null, changeQuickRedirect, true, 22943, new Class[]{Object[].class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            if (arg == null) {
                sb.append("null");
            } else if (arg instanceof Throwable) {
                Throwable e = (Throwable) arg;
                // Second patch slot: a patch can replace only the Throwable rendering while the
                // loop keeps running.
                PatchProxyResult throwableResult = PatchProxy.proxy(new Object[]{e}, null, changeQuickRedirect, true, 22944, new Class[]{Throwable.class}, String.class);
                String text;
                if (throwableResult.isSupported) {
                    text = (String) throwableResult.result;
                } else {
                    // message followed by the stack traces of the throwable and all its causes
                    PrintWriter writer = null;
                    try {
                        StringWriter stringWriter = new StringWriter();
                        writer = new PrintWriter(stringWriter);
                        // A null message is written as the text null, because Writer.append treats
                        // a null sequence that way.
                        writer.append(e.getMessage());
                        e.printStackTrace(writer);
                        Log.getStackTraceString(e);
                        for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) {
                            cause.printStackTrace(writer);
                        }
                        text = stringWriter.toString();
                    } catch (Exception ex) {
                        text = "";
                    } finally {
                        // writer is still null only if creating it or the StringWriter failed.
                        if (writer != null) {
                            writer.close();
                        }
                    }
                }
                sb.append(text);
            } else {
                sb.append(arg.toString());
            }
            // Every argument, the last included, gets a trailing space: {1, null} yields "1 null "
            // and an empty array yields "".
            sb.append(" ");
        }
        return sb.toString();
    }
}
