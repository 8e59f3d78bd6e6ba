package app.format.builder.helper;

/**
 * Small string building steps of the share texts.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    public static StringBuilder newBuilderWithString(String s) {
        return new StringBuilder().append(s);
    }

    /** Appends s, then c, then next; returns the builder. */
    public static StringBuilder appendStringCharString(StringBuilder sb, String s, char c, String next) {
        return sb.append(s).append(c).append(next);
    }

    /** Appends s, c1 and c2 and returns the whole text. */
    public static String appendStringTwoChars(StringBuilder sb, String s, char c1, char c2) {
        return sb.append(s).append(c1).append(c2).toString();
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
