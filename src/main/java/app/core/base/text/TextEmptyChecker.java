package app.core.base.text;

import app.util.TextSpanUtils;

/**
 * Emptiness check on text, done by TextSpanUtils: null, "" and the literal "null" count as empty.
 */
public class TextEmptyChecker {

    public static boolean isNullOrEmptyString(String text) {
        return TextSpanUtils.isNullOrEmptyString(text);
    }
}
