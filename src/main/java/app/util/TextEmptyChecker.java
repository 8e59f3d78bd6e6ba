package app.util;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

/**
 * Text checks and span helpers. The blank/null checks and span helpers are TextSpanUtils' own;
 * isEmpty / isNotEmpty test for null or "" only.
 */
public final class TextEmptyChecker {

    private TextEmptyChecker() {
    }

    /** Null, "" and the literal "null" count as empty. */
    public static boolean isNullOrEmptyString(String str) {
        return TextSpanUtils.isNullOrEmptyString(str);
    }

    public static boolean isBlank(CharSequence text) {
        return TextSpanUtils.isBlank(text);
    }

    public static boolean notBlank(CharSequence text) {
        return TextSpanUtils.notBlank(text);
    }

    public static boolean equalsText(CharSequence a, CharSequence b) {
        return TextSpanUtils.equalsText(a, b);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static void setAbsoluteSize(float size, SpannableString text, int start, int end) {
        TextSpanUtils.setAbsoluteSize(size, text, start, end);
    }

    public static void setAbsoluteSizeBuilder(float size, SpannableStringBuilder text, int start, int end) {
        TextSpanUtils.setAbsoluteSizeBuilder(size, text, start, end);
    }

    public static SpannableStringBuilder createColorSpanText(String text, int start, int end, int color) {
        return TextSpanUtils.createColorSpanText(text, start, end, color);
    }

    public static SpannableStringBuilder replacePlaceholder(SpannableStringBuilder template, SpannableStringBuilder value) {
        return TextSpanUtils.replacePlaceholder(template, value);
    }
}
