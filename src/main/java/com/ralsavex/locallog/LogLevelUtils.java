/*
 * Helpers for the level names used by log files: validity checks, a two-way mapping between names
 * and numeric values, and extraction of the level prefix from a file name.
 */
package com.ralsavex.locallog;

import android.text.TextUtils;

class LogLevelUtils {

    /**
     * Accepts exactly debug, verbose, info, warn and mparam, case-sensitive.
     */
    public static boolean isValidLevel(String level) {
        return !TextUtils.isEmpty(level) &&
                (level.equals("debug") ||
                        level.equals("verbose") ||
                        level.equals("info") ||
                        level.equals("warn") ||
                        level.equals("mparam"));
    }

    /**
     * True only when the array is non-empty and every entry is an accepted name; a null or empty
     * array gives false.
     */
    public static boolean areValidLevels(String[] levels) {
        if (levels != null && levels.length > 0) {
            for (String level : levels) {
                if (TextUtils.isEmpty(level) || !(
                        level.equals("debug") ||
                                level.equals("verbose") ||
                                level.equals("info") ||
                                level.equals("warn") ||
                                level.equals("mparam"))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static int getLevelValue(String level) {
        // Any string not matched below, including null, empty and debug, maps to
        // Integer.MAX_VALUE.
        int value = Integer.MAX_VALUE;
        if (!TextUtils.isEmpty(level)) {
            if (level.equals("verbose")) {
                value = 10;
            } else if (level.equals("info")) {
                value = 20;
            } else if (level.equals("warn")) {
                value = 30;
            } else if (level.equals("mparam")) {
                value = 999;
            }
        }
        return value;
    }

    /**
     * Inverse of getLevelValue for 10, 20, 30 and 999; any other value, including
     * Integer.MAX_VALUE, gives unknown.
     */
    public static String getLevelName(int levelValue) {
        switch (levelValue) {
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

    /**
     * 从文件名（级别_xxx）中解析日志级别
     */
    public static String getFileLevel(String fileName) {
        String level = "unknown";
        if (TextUtils.isEmpty(fileName)) {
            level = "unknown";
        } else {
            // Splits on underscores: info_1.log gives info. Both info.log and info_ yield a single
            // piece, because String.split drops trailing empty strings, so they give unknown. _x
            // gives an empty first piece, which is also unknown.
            String[] split = fileName.split("_");
            if (split == null || split.length < 2) {
                level = "unknown";
            } else {
                if (TextUtils.isEmpty(split[0])) {
                    level = "unknown";
                } else {
                    level = split[0];
                }
            }
        }
        return level;
    }
}
