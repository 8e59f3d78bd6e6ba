package app.core.common.util;

import app.util.TextSpanUtils;

/**
 * Emptiness checks on text, done by TextSpanUtils: "blank" is null or empty (white space is not
 * blank), and isNullOrEmptyString also takes the literal "null" as empty.
 */
public class TextEmptyChecker {

    public static boolean isNullOrEmptyString(String text) {
        return TextSpanUtils.isNullOrEmptyString(text);
    }

    public static boolean isBlank(CharSequence text) {
        return TextSpanUtils.isBlank(text);
    }

    public static boolean notBlank(CharSequence text) {
        return TextSpanUtils.notBlank(text);
    }

    /** Equal text, null and empty counting as equal. */
    public static boolean equalsText(CharSequence a, CharSequence b) {
        return TextSpanUtils.equalsText(a, b);
    }
}
