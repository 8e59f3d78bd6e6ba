package app.support.text.concat;

/**
 * Joins strings through a caller-supplied StringBuilder, e.g. a host and a path into a url.
 */
public final class TextConcat {

    private TextConcat() {
    }

    /**
     * Appends each part to builder in order (null parts as "null", like StringBuilder) and returns
     * the builder's whole content.
     */
    public static String concat(StringBuilder builder, String... parts) {
        if (parts != null) {
            for (String part : parts) {
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
