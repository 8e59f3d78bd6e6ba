/*
 * Converts an arbitrary map into a fresh String-to-String HashMap, with isNullOrEmpty guarding the
 * copy; both methods first defer to PatchProxy.
 */
package app.flutter.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 将 Map 的键值转换为字符串
 */
public class StringMaps {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * (K,V)→(String,String)，跳过 null 键，null 值转为空字符串
     */
    public static Map<String, String> toStringMap(Map map) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 40074, new Class[]{Map.class}, Map.class);
        if (patchProxyResult.isSupported) {
            return (Map<String, String>) patchProxyResult.result;
        }
        Map<String, String> newMap = new HashMap<>();
        // A null or empty input yields an empty map rather than null.
        if (!isNullOrEmpty(map)) {
            Set<?> set = map.keySet();
            for (Object key : set) {
                if (key == null) {
                    continue;
                }
                Object value = map.get(key);
                // Keys and values pass through String.valueOf, so {1: null, "a": 2} becomes {"1":
                // "", "a": "2"}. Keys whose text matches, such as 1 and "1", collapse into one
                // entry that holds whichever is iterated last.
                newMap.put(key instanceof String ? (String) key : String.valueOf(key), value == null ? "" : (value instanceof String ? (String) value : String.valueOf(value)));
            }
        }
        return newMap;
    }

    public static boolean isNullOrEmpty(Map map) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 40073, new Class[]{Map.class}, boolean.class);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        return map == null || map.isEmpty();
    }
}
