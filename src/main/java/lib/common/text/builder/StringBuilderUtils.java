package lib.common.text.builder;

/**
 * Starts string builders for text assembled in several appends.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /** A builder that already holds the given text (nothing for null). */
    public static StringBuilder newBuilderWithString(String text) {
        return text == null ? new StringBuilder() : new StringBuilder(text);
    }
}
