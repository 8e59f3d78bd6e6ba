package com.tencent.gaya.framework.tools;

import java.util.List;

/**
 * String helpers.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** The values joined with ","; "" for null or empty. */
    public static String flatToString(List<String> values) {
        if (values == null || values.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(value);
        }
        return sb.toString();
    }
}
