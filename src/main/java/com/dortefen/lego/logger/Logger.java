/*
 * Writes formatted debug, info and error lines to the Android log under the fixed tag "Lego", with
 * the caller's tag folded into the message text. Each of the three print methods runs only while
 * debugEnabled is true, and each builds its text through formatMessage. logTag gives callers a tag
 * prefixed with "58_", for example "58_LegoRecevier".
 */
package com.dortefen.lego.logger;

import android.util.Log;

import java.util.Arrays;

/**
 * @note 打印工具
 */
public class Logger {


    public static boolean debugEnabled;
    public static boolean logEnabled = true;

    public interface LoggerInterface {
        void log(String tag, String logString);

        void log(String tag, String logString, Throwable throwable);
    }

    /**
     * 格式化好message
     */
    public static String formatMessage(String tag, String message, Object... args) {
        tag = (tag != null) ? tag : "";

        String formattedMessage;
        // A null message or null args skips formatting: message "x" with null args gives "x :
        // null", and a null message with args [1] gives "null : [1]".
        if ((message == null) || (args == null)) {
            StringBuilder sb = new StringBuilder();
            sb.append(message).append(" : ").append(Arrays.toString(args));
            formattedMessage = sb.toString();
        } else {
            // Doubling every % makes String.format print the message text as written, so a stray %
            // in the message cannot throw.
            formattedMessage = String.format(message.replaceAll("%", "%%"), args);
        }

        // A null tag was turned into an empty string above, so the result then starts with ": ".
        return String.format("%s: %s", tag, formattedMessage);
    }

    public static void debug(String tag, String message, Object... args) {
        if (debugEnabled) {
            Log.d("Lego", formatMessage(tag, message, args));
        }
    }

    public static void info(String tag, String message, Object... args) {
        if (debugEnabled) {
            Log.i("Lego", formatMessage(tag, message, args));
        }
    }

    public static void error(Throwable throwable, String tag, String message, Object... args) {
        if (debugEnabled) {
            Log.e("Lego", formatMessage(tag, message, args), throwable);
        }
    }

    public static String logTag(Class sourceClass) {
        return "58_" + sourceClass.getSimpleName();
    }
}
