/*
 * Declares a map emptiness check and a put with an overwrite flag.
 */
package com.ralsavex.util.interf;

import java.util.Map;

public interface MapUtils {
    <K, V> boolean isMapEmpty(Map<K, V> map);
    <K, V> V putValue(Map<K, V> map, K key, V val, boolean overwrite);
}
