package shared.text.builder.outline;

/**
 * Creates string builders.
 */
public final class StringBuilderFactory {

    private StringBuilderFactory() {
    }

    /** A builder that starts with the given text ("null" for null, as StringBuilder does). */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(String.valueOf(start));
    }
}
