/*
 * Logging helpers that write under one fixed tag, plus a converter from a throwable to text. Both
 * log methods write only while debugEnabled is true, and it starts false.
 */
package com.belnotec.util;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogUtils {
	private static String tag = "imSOCKET";
	private static boolean debugEnabled = false;

	/**
	 * Convert a throwable to a string.
	 */
	public static String getStackTraceString(Throwable tr) {
		// If anything throws during the conversion, the method returns an empty string instead.
		String str = "";
		try {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			// The message comes before the trace; a null message is written as "null".
			pw.append(tr.getMessage());
			tr.printStackTrace(pw);
			Log.getStackTraceString(tr);
			Throwable t = tr.getCause();
			while (t != null) {
				t.printStackTrace(pw);
				t = t.getCause();
			}
			str = sw.toString();
			pw.close();
		} catch (Exception e) {
			str = "";
		}
		return str;
	}

	public static void logDebug(String className, String message) {
		if (debugEnabled) {
			// The class name comes first, separated from the message by one space.
			Log.d(tag, className + " " + message);
		}
	}

	public static void logError(String className, String message) {
		if (debugEnabled) {
			Log.e(tag, className + " " + message);
		}
	}
}
