/*
 * Provides three map helpers. The first is an emptiness test that treats null as empty. The second
 * is a lookup that tells an absent key from a key mapped to null and can store the default. The
 * third is a hand-built JSON writer for string maps, which uses the emptiness test and escapes
 * each key and value through escapeJson.
 */
package app.util.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.util.interf.MapUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * MapHelper 哈希辅助
 */
@Deprecated
public final class MapHelper implements MapUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public <K, V> boolean isMapEmpty(@Nullable Map<K, V> map) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 93661, new Class[]{Map.class}, Boolean.TYPE);
        if(proxyResult.isSupported) {
            return (boolean)proxyResult.result;
        }
        return (null == map || map.isEmpty());
    }

    /**
     * Delegates with sideEffect false, so this overload never changes the map.
     */
    @Override
    public <K, V> V getOrDefault(@NonNull Map<K, V> map, K key, V defaultValue) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map,key,defaultValue}, this, changeQuickRedirect, false, 93662, new Class[]{Map.class, Object.class, Object.class}, Object.class);
        if(proxyResult.isSupported) {
            return (V)proxyResult.result;
        }
        return getOrDefault(map, key, defaultValue, false);
    }

    /**
     * A null or empty map gives the four-letter text null. Otherwise entries are written in the
     * map's iteration order, each as "key":"value", and the trailing comma is cut; for example,
     * {a=1} becomes {"a":"1"}. A null key or value becomes the quoted string "null".
     */
    @Override
    public String mapToJsonStringJustM(Map<String, String> map) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 93660, new Class[]{Map.class}, String.class);
        if(proxyResult.isSupported) {
            return (String)proxyResult.result;
        }
        if (isMapEmpty(map)) {
            return "null";
        }

        StringBuilder buffer = new StringBuilder();
        String result = "{";
        buffer.append(result);

        Set<Entry<String, String>> entrySet = map.entrySet();
        Iterator<Entry<String, String>> iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Entry<String, String> entry = iterator.next();
            buffer.append("\"").append(escapeJson(entry.getKey())).append("\":\"").append(escapeJson(entry.getValue())).append("\",");
        }

        String jsonStr = buffer.toString();
        // The map is non-empty at this point, so at least one entry, and with it a trailing comma,
        // has been appended.
        if (jsonStr.endsWith(",")) {
            jsonStr = jsonStr.substring(0, jsonStr.length() - 1);
        }

        return  jsonStr + "}";
    }

    @Override
    public <K, V> V getOrDefault(@NonNull Map<K, V> map, K key, V defaultValue, boolean sideEffect) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{map,key,defaultValue,new Byte(sideEffect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 93663, new Class[]{Map.class, Object.class, Object.class, Boolean.TYPE}, Object.class);
        if(proxyResult.isSupported) {
            return (V)proxyResult.result;
        }
        // get alone cannot tell an absent key from one mapped to null, so containsKey is consulted
        // only when the value is null. For example, with {a=null}, key a returns null while key b
        // returns the default.
        V value = map.get(key);

        if (value == null && !map.containsKey(key)) {
            // With sideEffect true the default is stored, so later lookups find it without a
            // default.
            if (sideEffect) {
                map.put(key, defaultValue);
            }
            return defaultValue;
        } else {
            return value;
        }
    }

    private static String escapeJson(String text) {
        if (text == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append("\\u00").append(c < 0x10 ? "0" : "").append(Integer.toHexString(c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
