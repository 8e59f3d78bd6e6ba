package app.common.base.text;

/**
 * Text checks.
 */
public final class StringChecks {

    private StringChecks() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
