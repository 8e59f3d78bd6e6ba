package app.core.common.util;

import app.util.TextSpanUtils;

/**
 * The text check the about page uses: null, empty and the literal "null" count as empty, as in
 * TextSpanUtils.isNullOrEmptyString.
 */
public class TextUtil {

    public static boolean isNullOrEmpty(String text) {
        return TextSpanUtils.isNullOrEmptyString(text);
    }
}
