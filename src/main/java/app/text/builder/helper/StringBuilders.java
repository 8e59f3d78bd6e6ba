package app.text.builder.helper;

/**
 * Starts a StringBuilder holding the given text.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }
}
