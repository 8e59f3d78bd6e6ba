package com.dortefen.bangbang.im.sdk.utils;

/**
 * The string checks and replacements the IM SDK uses. A null string counts as empty; the replace
 * methods give back null for a null text.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Whether s is null or has no characters. */
    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(CharSequence s) {
        return isNullOrEmpty(s);
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isNullOrEmpty(s);
    }

    /** Whether s holds at least one character that is not whitespace. */
    public static boolean isNotBlank(CharSequence s) {
        if (s == null) {
            return false;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Replaces every occurrence of search in text; a null or empty search changes nothing. */
    public static String replace(String text, String search, String replacement) {
        if (text == null || isNullOrEmpty(search) || replacement == null) {
            return text;
        }
        return text.replace(search, replacement);
    }

    /**
     * Replaces every occurrence of each searchList entry with the replacementList entry at the
     * same index, one pair after the other. A null entry in either list skips that pair; a null
     * replacement list or lists of different lengths change nothing.
     */
    public static String replaceEach(String text, String[] searchList, String[] replacementList) {
        if (text == null || searchList == null || replacementList == null
                || searchList.length != replacementList.length) {
            return text;
        }
        String result = text;
        for (int i = 0; i < searchList.length; i++) {
            if (searchList[i] == null || replacementList[i] == null) {
                continue;
            }
            result = replace(result, searchList[i], replacementList[i]);
        }
        return result;
    }
}
