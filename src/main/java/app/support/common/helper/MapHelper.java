package app.support.common.helper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the small parameter maps of the page traces.
 */
public final class MapHelper {

    private MapHelper() {
    }

    /** A new ordered map holding one entry. */
    public static LinkedHashMap<String, String> newLinkedMapOne(String key, String value) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(key, value);
        return map;
    }

    /** Puts the number under intKey (as text) and the text under stringKey. */
    public static void putIntAndString(int number, Map<String, String> map, String intKey, String stringKey, String text) {
        if (map == null) {
            return;
        }
        map.put(intKey, String.valueOf(number));
        map.put(stringKey, text);
    }
}
