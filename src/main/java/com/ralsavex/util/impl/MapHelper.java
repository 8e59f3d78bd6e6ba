package com.ralsavex.util.impl;

import com.ralsavex.util.interf.MapUtils;

import java.util.Map;

/**
 * Map helpers behind ServiceRegistry.getMapUtils().
 */
public class MapHelper implements MapUtils {

    @Override
    public <K, V> boolean isMapEmpty(Map<K, V> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Puts val under key unless the key is present and overwrite is false. Returns the value the
     * map holds for key afterwards (null for a null map).
     */
    @Override
    public <K, V> V putValue(Map<K, V> map, K key, V val, boolean overwrite) {
        if (map == null) {
            return null;
        }
        if (overwrite || !map.containsKey(key)) {
            map.put(key, val);
        }
        return map.get(key);
    }
}
