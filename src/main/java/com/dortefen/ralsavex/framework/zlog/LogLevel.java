package com.dortefen.ralsavex.framework.zlog;

import android.text.TextUtils;

/**
 * The zlog levels: "verbose" 10 &lt; "info" 20 &lt; "warn" 30 &lt; "mparam" 999, by name and value, and the
 * level part of a log file's name ("&lt;level&gt;_&lt;n&gt;").
 */
public final class LogLevel {

	private LogLevel() {
	}

	public static boolean isValidLevel(String level) {
		return parseLevel(level) != Integer.MAX_VALUE;
	}

	/** The value of a level name; Integer.MAX_VALUE for an empty or unknown name. */
	public static int parseLevel(String level) {
		if (TextUtils.isEmpty(level)) {
			return Integer.MAX_VALUE;
		}
		switch (level) {
			case "verbose":
				return 10;
			case "info":
				return 20;
			case "warn":
				return 30;
			case "mparam":
				return 999;
			default:
				return Integer.MAX_VALUE;
		}
	}

	/** True when levels is non-empty and every entry is a level name. */
	public static boolean hasLevels(String[] levels) {
		if (levels == null || levels.length == 0) {
			return false;
		}
		for (String level : levels) {
			if (!isValidLevel(level)) {
				return false;
			}
		}
		return true;
	}

	/** The name of a level value; "unknown" for any other value. */
	public static String nameOf(int level) {
		switch (level) {
			case 10:
				return "verbose";
			case 20:
				return "info";
			case 30:
				return "warn";
			case 999:
				return "mparam";
			default:
				return "unknown";
		}
	}

	/** The level part of a file name "&lt;level&gt;_&lt;n&gt;": "info_3" gives "info"; a name without it gives "unknown". */
	public static String getLevel(String fileName) {
		if (fileName == null) {
			return "unknown";
		}
		int sep = fileName.indexOf('_');
		return sep > 0 && sep < fileName.length() - 1 ? fileName.substring(0, sep) : "unknown";
	}
}
