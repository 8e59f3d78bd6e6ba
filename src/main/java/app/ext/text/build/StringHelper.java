package app.ext.text.build;

/**
 * Small string building helpers.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** A new builder that starts with prefix. */
    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** value followed by suffix, as text. */
    public static String concat(Object value, String suffix) {
        return String.valueOf(value) + suffix;
    }
}
