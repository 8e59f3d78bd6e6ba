package app.common.lang.helper;

import java.util.HashMap;

/**
 * Small language helpers of the order pages.
 */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    /** The texts joined; null parts count as "". */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (String part : parts) {
                if (part != null) {
                    builder.append(part);
                }
            }
        }
        return builder.toString();
    }

    /** A new map holding one entry. */
    public static <K, V> HashMap<K, V> newHashMap(K key, V value) {
        HashMap<K, V> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
