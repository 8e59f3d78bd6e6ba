package io.trtc.tuikit.atomicxcore.api.barrage;

import java.util.Map;

/**
 * Key under which a store is cached in a per-live store map; the same key as ClassNameUtils.
 */
public final class StoreKeys {
    private StoreKeys() {
    }

    public static String keyOf(Map<?, ?> storeMap, Class<?> type, String description) {
        return ClassNameUtils.nameOf(storeMap, type, description);
    }
}
