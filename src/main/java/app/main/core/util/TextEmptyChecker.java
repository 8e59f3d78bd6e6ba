package app.main.core.util;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.util.TextSpanUtils;

import java.util.ArrayList;

/**
 * The text checks of {@link TextSpanUtils} under the names these pages use, and isEmpty.
 */
public final class TextEmptyChecker {

    private TextEmptyChecker() {
    }

    /** True for null, "" and the literal "null". */
    public static boolean isNullOrEmptyString(@Nullable String str) {
        return TextSpanUtils.isNullOrEmptyString(str);
    }

    /** True for null and "". */
    public static boolean isEmpty(@Nullable CharSequence text) {
        return TextUtils.isEmpty(text);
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

    public static SpannableStringBuilder highlightKeywords(String text, ArrayList<String> keywords, int color) {
        return TextSpanUtils.highlightKeywords(text, keywords, color);
    }
}
