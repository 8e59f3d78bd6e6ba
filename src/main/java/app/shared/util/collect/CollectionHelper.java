package app.shared.util.collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Small builders for the lists and maps that trace calls take.
 */
public final class CollectionHelper {

	private CollectionHelper() {
	}

	/** A new, growable list holding the given strings in order. */
	public static List<String> newListWithString(String... values) {
		return new ArrayList<>(Arrays.asList(values));
	}

	/** A new insertion-ordered map holding key and value. */
	public static LinkedHashMap<String, Object> newLinkedMapOf(String key, Object value) {
		LinkedHashMap<String, Object> map = new LinkedHashMap<>();
		map.put(key, value);
		return map;
	}

	/** Puts number (as text) under key in target, then every entry of values. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static void putNumberAndMap(int number, Map target, String key, Map values) {
		target.put(key, String.valueOf(number));
		if (values != null) {
			target.putAll(values);
		}
	}
}
