package io.trtc.tuikit.atomicxcore.api.barrage;

import java.util.Map;

/**
 * Key under which a store is cached in a per-live store map: the store type's class name.
 * The map and the description are not used for the key; the description names the value for
 * the null check.
 */
public final class ClassNameUtils {
    private ClassNameUtils() {
    }

    public static String nameOf(Map<?, ?> storeMap, Class<?> type, String description) {
        if (type == null) {
            throw new NullPointerException(description);
        }
        return type.getName();
    }

    public static String getClassName(Map<?, ?> storeMap, Class<?> type, String description) {
        return nameOf(storeMap, type, description);
    }

    public static String classNameKey(Map<?, ?> storeMap, Class<?> type, String description) {
        return nameOf(storeMap, type, description);
    }
}
