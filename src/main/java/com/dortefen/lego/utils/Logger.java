/*
 * Static switch over android.util.Log. d, i, e and the Throwable forms are gated by
 * IS_OUTPUT_ANDROIDLOG, and da by IS_OUTPUT_ANDROIDLOG_ACTION. Every message goes out under the
 * shared TAG, with the caller's class tag folded into the message text by buildMessage.
 */
package com.dortefen.lego.utils;

import android.util.Log;

public class Logger {

	public static boolean IS_OUTPUT_ANDROIDLOG = false; // 是否打印日志
	public static boolean IS_OUTPUT_ANDROIDLOG_ACTION = true;
	public static String TAG = "Lego";

	public interface LoggerInterface {

		public void log(String tag, String msg, Throwable tr);

		public void log(String tag, String msg);
	}

	public static void setEnable(boolean i_OUTPUT, boolean i_OUTPUT_ACTION) {
		IS_OUTPUT_ANDROIDLOG = i_OUTPUT;
		IS_OUTPUT_ANDROIDLOG_ACTION = i_OUTPUT_ACTION;
	}

	public static void setTag(String tag) {
		Logger.TAG = tag;
	}

	/**
	 * Set by setLoggerInterface; none of the logging methods here call it.
	 */
	public static LoggerInterface ILOG;

	public static void setLoggerInterface(LoggerInterface iLog) {
		ILOG = iLog;
	}

	public static void d(String classTag, String format, Object... args) {
		if (IS_OUTPUT_ANDROIDLOG)
			Log.d(TAG, buildMessage(classTag, format, args));
	}

	public static void da(String classTag, String format, Object... args) {
		if (IS_OUTPUT_ANDROIDLOG_ACTION)
			Log.d(TAG, buildMessage(classTag, format, args));
	}

	public static void d(Throwable tr, String classTag, String format,
			Object... args) {
		if (IS_OUTPUT_ANDROIDLOG) {
			Log.d(TAG, buildMessage(classTag, format, args), tr);
		}
	}

	public static void i(String classTag, String format, Object... args) {
		if (IS_OUTPUT_ANDROIDLOG)
			Log.i(TAG, buildMessage(classTag, format, args));
	}

	public static void e(String classTag, String format, Object... args) {
		if (IS_OUTPUT_ANDROIDLOG) {
			Log.d(TAG, buildMessage(classTag, format, args));
		}
	}

	public static void e(Throwable tr, String classTag, String format,
			Object... args) {
		if (IS_OUTPUT_ANDROIDLOG) {
			Log.e(TAG, buildMessage(classTag, format, args), tr);
		}
	}

	private static String buildMessage(String classTag, String format,
			Object... args) {
		// args are appended after format rather than substituted into it, so d("T", "x=%s", 5)
		// logs "T: x=%s5".
		StringBuilder sb = new StringBuilder(format);
		if (args != null) {
			for (Object object : args) {
				sb.append(object);
			}
		}
		return String.format("%s: %s", classTag, sb);
	}

	public static String makeLogTag(Class cls) {
		// Prefixes the class's simple name with a fixed string.
		return "58_" + cls.getSimpleName();
	}

}
