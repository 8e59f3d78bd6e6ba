package com.ralsavex.util.interf;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * getOrDefault requires a non-null map. The overload with ignoreNull decides how a key that is
 * present but mapped to null is treated. isMapEmpty accepts null and counts both null and size 0
 * as empty.
 */
@Deprecated
public interface MapUtil {

    /**
     * 判断一个Map是否为空
     *
     * @param map map
     * @param <K> key
     * @param <V> value
     * @return 如果map为null or map的size为0 ，认为是{@code true}，反之为{@code false}
     */
    <K, V> boolean isMapEmpty(@Nullable Map<K, V> map);

    /**
     * 将参数转成jsonString
     */
    String mapToJsonStringJustM(final Map<String, String> map);

    /**
     * 获取map的值，若key不存在则返回defaultValue
     *
     * @param map          map
     * @param key          key
     * @param defaultValue default value
     * @param <K>          key 类型泛型
     * @param <V>          value 类型泛型
     * @return 获取到的值
     */
    <K, V> V getOrDefault(@NonNull final Map<K, V> map, K key, V defaultValue);

    /**
     * 获取map的值，若key不存在则返回defaultValue
     *
     * @param map          map
     * @param key          key
     * @param defaultValue default value
     * @param ignoreNull   是否忽略值为null的情况
     * @param <K>          key 类型泛型
     * @param <V>          value 类型泛型
     * @return 获取到的值
     */
    <K, V> V getOrDefault(@NonNull final Map<K, V> map, K key, V defaultValue, boolean ignoreNull);

}
