package app.base.core.util;


import com.meituan.robust.ChangeQuickRedirect;
import app.util.TextSpanUtils;

/**
 * Empty and blank checks on text, as {@link TextSpanUtils} makes them.
 */
public final class TextEmptyChecker {
    public static ChangeQuickRedirect changeQuickRedirect;


    private TextEmptyChecker() {
    }

    /** True for null, "" and the text "null". */
    public static boolean isNullOrEmptyString(String str) {
        return TextSpanUtils.isNullOrEmptyString(str);
    }

    /** True for null and "". */
    public static boolean isEmpty(CharSequence text) {
        return TextSpanUtils.isBlankOrNull(text, false);
    }

    public static boolean isBlank(CharSequence text) {
        return TextSpanUtils.isBlank(text);
    }

    /** True for null and ""; with nullText also for the text "null". */
    public static boolean isBlankOrNull(CharSequence text, boolean nullText) {
        return TextSpanUtils.isBlankOrNull(text, nullText);
    }

    public static boolean notBlank(CharSequence text) {
        return TextSpanUtils.notBlank(text);
    }
}
