package app.util;

/**
 * Text checks for values handed back by pages and bridges.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /** True when the text is not null and holds at least one character that is not whitespace. */
    public static boolean notBlank(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
