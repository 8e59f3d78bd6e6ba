package app.common.text.builder;

import java.util.Collection;

/**
 * Small StringBuilder shortcuts.
 */
public final class StringBuilderHelper {

    private StringBuilderHelper() {
    }

    /** A new builder holding s. */
    public static StringBuilder start(String s) {
        return new StringBuilder().append(s);
    }

    /** A new builder holding prefix, the number and suffix, e.g. ("0", 7, ".") gives "07.". */
    public static StringBuilder newBuilder(String prefix, long number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    /** Appends the list's size (0 for null), then separator; returns the builder. */
    public static StringBuilder appendListSize(Collection<?> list, StringBuilder builder, String separator) {
        return builder.append(list == null ? 0 : list.size()).append(separator);
    }
}
