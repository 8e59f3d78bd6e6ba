package com.ralsavex.module.coreutils.interf;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Map helpers. UtilExport.MAP holds the shared instance.
 */
public interface MapUtil {

    /** True for a null or empty map. */
    <K, V> boolean isMapEmpty(@Nullable Map<K, V> map);

    String mapToJsonStringJustM(Map<String, String> map);

    <K, V> V getOrDefault(@NonNull Map<K, V> map, K key, V defLocalVal);

    <K, V> V getOrDefault(@NonNull Map<K, V> map, K key, V defLocalVal, boolean isUpdateSrcMap);
}
