package lib.app.main.util;

import com.dortefen.ralsavex.utils.StringUtils;

/**
 * Empty checks on strings.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** True for null or "". */
    public static boolean isNullOrEmptyString(String s) {
        return StringUtils.isNullOrEmpty(s);
    }

    /** True for null or "", and, when trim is true, for text of spaces only. */
    public static boolean isNullOrEmpty(String s, boolean trim) {
        return s == null || (trim ? s.trim().isEmpty() : s.isEmpty());
    }
}
