/*
 * Records a crash report and then lets the default handler captured before it finish the crash. On
 * an uncaught throwable it prints the message, the stack trace and the trace of each nested cause
 * into one string. It wraps that string with app and device fields and passes it to Logger.trace
 * under the key "crash". Any exception raised in that step is logged and swallowed, so the
 * captured handler still runs afterwards. The handler is read once, when this class is
 * initialised.
 */
package com.dortefen.ralsavex.log.trace;

import android.content.Context;
import android.util.Log;

import com.dortefen.ralsavex.log.Logger;
import com.dortefen.ralsavex.utils.AppUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class UncaughtExceptionHandlerImpl implements Thread.UncaughtExceptionHandler {

    private static final String TRACE_KEY = "crash";

    private static final String TAG = "UncaughtExceptionHandlerImpl";
    // 系统默认的UncaughtException处理类
    private static Thread.UncaughtExceptionHandler mDefaultUncaughtExceptionHandler;

    private Context mContext;

    static {
        // 获取系统默认的UncaughtException处理器
        mDefaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    UncaughtExceptionHandlerImpl(Context context) {
        this.mContext = context;
    }

    /**
     * 处理异常
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            printWriter.append(ex.getMessage());
            ex.printStackTrace(printWriter);
            Log.getStackTraceString(ex);
            // Walks the cause chain from the first cause down to the innermost one, appending each
            // cause's own trace after the top-level trace.
            Throwable cause = ex.getCause();
            // 循环着把所有的异常信息写入writer中
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }

            // The whole buffer is formatted as one string before the writer is closed.
            String crashMsg = formatCrashMsg(stringWriter.toString());
            printWriter.close();
            Logger.trace(TRACE_KEY, crashMsg);
        } catch (Exception e) {
            Logger.e(TAG, "处理未知异常错误", e);
        }

        // 交给系统默认的处理器继续处理
        mDefaultUncaughtExceptionHandler.uncaughtException(thread, ex);
    }

    /**
     * Builds a query-string-like record in which every field starts with "&" and the stack comes
     * last, so it can follow other parameters.
     */
    private String formatCrashMsg(String stackInfo) {
        StringBuilder builder = new StringBuilder();
        builder.append("&versionname=");
        builder.append(AppUtils.getVersionName());
        builder.append("&versioncode=");
        builder.append(AppUtils.getVersionCode());
        builder.append("&systemversion=");
        builder.append(AppUtils.getSystemVersion());
        builder.append("&model=");
        builder.append(AppUtils.getModel());
        builder.append("&stack=");
        // Newlines become "##" first, then every other whitespace character becomes "-". For
        // example, "at a.b\n\tat c.d" turns into "at-a.b##-at-c.d". The order matters because \s
        // also matches \n.
        builder.append(stackInfo.replaceAll("\\n", "##").replaceAll("\\s", "-"));
        return builder.toString();
    }

}
