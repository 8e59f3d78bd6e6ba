package app.tools.text.builder;

import app.log.ZLog;

/**
 * Builds log lines of the video upload in several appends.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** A builder that already holds the given text (nothing for null). */
    public static StringBuilder newBuilder(String text) {
        return text == null ? new StringBuilder() : new StringBuilder(text);
    }

    /** Appends the last part to the builder and writes the whole line to the trace log. */
    public static void appendAndLog(StringBuilder builder, String last) {
        ZLog.traceMessage(builder.append(last).toString());
    }
}
