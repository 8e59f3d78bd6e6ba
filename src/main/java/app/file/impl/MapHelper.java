/*
 * Map helpers: an emptiness check that treats null as empty, a JSON-style string built by hand
 * from a String-to-String map, and a lookup that falls back to a default and can store it. Each
 * method first hands its arguments to the PatchProxy hook and returns the hook's result when
 * isSupported is set. mapToJsonStringJustM relies on isMapEmpty for the null and empty cases, and
 * the three-argument getOrDefault delegates to the four-argument one.
 */
package app.file.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.coreutils.interf.MapUtil;

import java.util.Iterator;
import java.util.Map;

import app.util.text.StringUtils2;

public final class MapHelper implements MapUtil {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public <K, V> boolean isMapEmpty(@Nullable Map<K, V> map) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 55488, new Class[]{Map.class}, Boolean.TYPE);
		if (proxy.isSupported) {
			return (Boolean) proxy.result;
		}
		return null == map || map.isEmpty();
	}
	
	@Override
	public String mapToJsonStringJustM(Map<String, String> map) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 55487, new Class[]{Map.class}, String.class);
		if (proxy.isSupported) {
			return (String) proxy.result;
		}
		// A null map and an empty map both yield the four-letter text null rather than an empty
		// object, so the iteration below only runs on a non-empty map.
		if (isMapEmpty(map)) {
			return "null";
		}
		StringBuilder builder = new StringBuilder("{");
		Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
		Map.Entry<String, String> entry;
		while(iterator.hasNext()) {
			entry = iterator.next();
			// Each entry is written as an opening quote, then the text appended through
			// appendAndGetValue with the key and the quote-colon-quote separator, then a closing
			// quote and a comma.
			builder.append("\"");
			builder.append((String) StringUtils2.appendAndGetValue(builder, entry.getKey(), "\":\"", entry));
			builder.append("\",");
		}
		// Because every entry ends with a comma, the text passes through trimTail with arguments 1
		// and 0 before concat adds the closing brace.
		final String output = StringUtils2.trimTail(builder.toString(), 1, 0);
		return StringUtils2.concat(output, "}");
	}

	@Override
	public <K, V> V getOrDefault(@NonNull Map<K, V> map, K key, V defLocalVal) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map, key, defLocalVal}, this, changeQuickRedirect, false, 55489, new Class[]{Map.class, Object.class, Object.class}, Object.class);
		if (proxy.isSupported) {
			return (V) proxy.result;
		}
		// Passes false, so this form never writes the default back into the map.
		return this.getOrDefault(map, key, defLocalVal, false);
	}

	@Override
	public <K, V> V getOrDefault(@NonNull Map<K, V> map, K key, V defLocalVal, final boolean isUpdateSrcMap) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map, key, defLocalVal, new Byte(isUpdateSrcMap ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 55490, new Class[]{Map.class, Object.class, Object.class, Boolean.TYPE}, Object.class);
		if (proxy.isSupported) {
			return (V) proxy.result;
		}
		// A null from get is ambiguous, so containsKey tells a key mapped to null (returned as
		// null) apart from an absent key (default returned, and stored when isUpdateSrcMap is
		// set). For example, with default 5, the map {k=null} returns null, while an empty map
		// returns 5 and, with the flag set, becomes {k=5}.
		V ret = map.get(key);
		if (null == ret) {
			if (!map.containsKey(key)) {
				if (isUpdateSrcMap) {
					map.put(key, defLocalVal);
				}
				return defLocalVal;
			}
		}
		return ret;
	}
}
